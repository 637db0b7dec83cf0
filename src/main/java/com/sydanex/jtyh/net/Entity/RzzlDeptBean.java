/*
 * Holds one row as private fields with plain accessors, and implements IPickerViewData from
 * com.contrarywind so the object can be listed in a picker. Its only behaviour is
 * getPickerViewText, which returns 部门全称. The picker's label therefore comes from that field, and
 * the other fields are carried along unchanged for the caller to read back after a selection.
 */
package com.sydanex.jtyh.net.Entity;

import com.contrarywind.interfaces.IPickerViewData;

public class RzzlDeptBean implements IPickerViewData {

    /**
     * 上一级部门 is a String, while 子部门 and 底级 are int; no method compares or links these values.
     */
    private String 上一级部门;
    private int 子部门;
    private int 底级;
    private int 目标值;
    private String 部门简称;
    private String 部门全称;
    private String 部门代码;
    private int 排序;
    private int 扣款金额;
    private boolean 订房;
    private boolean 查询;
    private String 标识;

    public boolean is查询() {
        return 查询;
    }

    public void set查询(boolean 查询) {
        this.查询 = 查询;
    }

    public String get部门简称() {
        return 部门简称;
    }

    public void set部门简称(String 部门简称) {
        this.部门简称 = 部门简称;
    }

    public int get排序() {
        return 排序;
    }

    public void set排序(int 排序) {
        this.排序 = 排序;
    }

    public String get标识() {
        return 标识;
    }

    public void set标识(String 标识) {
        this.标识 = 标识;
    }

    public String get部门全称() {
        return 部门全称;
    }

    public void set部门全称(String 部门全称) {
        this.部门全称 = 部门全称;
    }

    public String get部门代码() {
        return 部门代码;
    }

    public void set部门代码(String 部门代码) {
        this.部门代码 = 部门代码;
    }

    public int get目标值() {
        return 目标值;
    }

    public void set目标值(int 目标值) {
        this.目标值 = 目标值;
    }

    public int get子部门() {
        return 子部门;
    }

    public void set子部门(int 子部门) {
        this.子部门 = 子部门;
    }

    public int get底级() {
        return 底级;
    }

    public void set底级(int 底级) {
        this.底级 = 底级;
    }

    public String get上一级部门() {
        return 上一级部门;
    }

    public void set上一级部门(String 上一级部门) {
        this.上一级部门 = 上一级部门;
    }

    public int get扣款金额() {
        return 扣款金额;
    }

    public void set扣款金额(int 扣款金额) {
        this.扣款金额 = 扣款金额;
    }

    public boolean is订房() {
        return 订房;
    }

    public void set订房(boolean 订房) {
        this.订房 = 订房;
    }

    /**
     * Returns 部门全称 as is; if that field was never set, the label is null rather than 部门简称.
     */
    @Override
    public String getPickerViewText() {
        return 部门全称;
    }
}
