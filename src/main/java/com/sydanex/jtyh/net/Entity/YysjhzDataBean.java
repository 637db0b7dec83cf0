/*
 * Holds fourteen totals, four typed int and ten typed Object, each behind a get/set pair that
 * stores or returns the value unchanged.
 */
package com.sydanex.jtyh.net.Entity;

public class YysjhzDataBean {
    /**
     * Object fields accept a value of any runtime type and are null until set. Callers must test
     * with instanceof, for example against Number, before doing arithmetic, because a cast to the
     * wrong type throws ClassCastException.
     */
    private Object 总开台数;
    private Object 总退订数;
    private Object 总订房数;
    private Object 总免票额;
    private Object 总赠送额;
    private Object 总转房数;
    /**
     * The int fields read 0 when unset, so for them a missing total and a real zero look alike,
     * while an Object field shows the difference as null.
     */
    private int 总班费;
    private int 总小费;
    private int 帐单总笔数;
    private int 总签到人数;
    private Object 总营业额;
    private Object 总打折额;
    private Object 总业绩;
    private Object 总轮房数;

    /**
     * Accessors are ordered differently from the fields; the order has no effect, since each pair
     * touches only its own field.
     */
    public int get总班费() {
        return 总班费;
    }

    public void set总班费(int value) {
        总班费 = value;
    }

    public Object get总轮房数() {
        return 总轮房数;
    }

    public void set总轮房数(Object value) {
        总轮房数 = value;
    }

    public Object get总打折额() {
        return 总打折额;
    }

    public void set总打折额(Object value) {
        总打折额 = value;
    }

    public int get总小费() {
        return 总小费;
    }

    public void set总小费(int value) {
        总小费 = value;
    }

    public Object get总赠送额() {
        return 总赠送额;
    }

    public void set总赠送额(Object value) {
        总赠送额 = value;
    }

    public int get总签到人数() {
        return 总签到人数;
    }

    public void set总签到人数(int value) {
        总签到人数 = value;
    }

    public Object get总营业额() {
        return 总营业额;
    }

    public void set总营业额(Object value) {
        总营业额 = value;
    }

    public Object get总开台数() {
        return 总开台数;
    }

    public void set总开台数(Object value) {
        总开台数 = value;
    }

    public Object get总业绩() {
        return 总业绩;
    }

    public void set总业绩(Object value) {
        总业绩 = value;
    }

    public Object get总免票额() {
        return 总免票额;
    }

    public void set总免票额(Object value) {
        总免票额 = value;
    }

    public Object get总订房数() {
        return 总订房数;
    }

    public void set总订房数(Object value) {
        总订房数 = value;
    }

    public int get帐单总笔数() {
        return 帐单总笔数;
    }

    public void set帐单总笔数(int value) {
        帐单总笔数 = value;
    }

    public Object get总转房数() {
        return 总转房数;
    }

    public void set总转房数(Object value) {
        总转房数 = value;
    }

    public Object get总退订数() {
        return 总退订数;
    }

    public void set总退订数(Object value) {
        总退订数 = value;
    }
}
