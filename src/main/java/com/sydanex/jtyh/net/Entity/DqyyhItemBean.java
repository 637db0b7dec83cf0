/*
 * Holds one summary row of twelve private fields with getters and setters: seven ints, four
 * doubles and one String. Only get备注 has logic: it turns a missing note into an empty string, so
 * readers never get null from it.
 */
package com.sydanex.jtyh.net.Entity;

import android.text.TextUtils;

public class DqyyhItemBean {
    private int 开房;
    private int 预订;
    private int 已收;
    private int 未收;
    private int 上台;
    private int 已结;
    private int 未结;
    private double 折扣;
    private double 消费;
    private double 赠送;
    private double 应收;
    private String 备注;

    public String get备注() {
        // TextUtils.isEmpty is true for both null and "", so a null 备注 is replaced by "" and
        // written back to the field. After the first call the field itself stays non-null until
        // set备注(null) is called again.
        if (TextUtils.isEmpty(备注)) {
            备注 = "";
        }
        return 备注;
    }

    public void set备注(String 备注) {
        this.备注 = 备注;
    }

    public int get未收() {
        return 未收;
    }

    public void set未收(int 未收) {
        this.未收 = 未收;
    }

    public double get赠送() {
        return 赠送;
    }

    public void set赠送(double 赠送) {
        this.赠送 = 赠送;
    }

    public int get开房() {
        return 开房;
    }

    public void set开房(int 开房) {
        this.开房 = 开房;
    }

    public int get未结() {
        return 未结;
    }

    public void set未结(int 未结) {
        this.未结 = 未结;
    }

    public double get折扣() {
        return 折扣;
    }

    public void set折扣(double 折扣) {
        this.折扣 = 折扣;
    }

    public double get应收() {
        return 应收;
    }

    public void set应收(double 应收) {
        this.应收 = 应收;
    }

    public int get已结() {
        return 已结;
    }

    public void set已结(int 已结) {
        this.已结 = 已结;
    }

    public double get消费() {
        return 消费;
    }

    public void set消费(double 消费) {
        this.消费 = 消费;
    }

    public int get预订() {
        return 预订;
    }

    public void set预订(int 预订) {
        this.预订 = 预订;
    }

    public int get上台() {
        return 上台;
    }

    public void set上台(int 上台) {
        this.上台 = 上台;
    }

    public int get已收() {
        return 已收;
    }

    public void set已收(int 已收) {
        this.已收 = 已收;
    }
}
