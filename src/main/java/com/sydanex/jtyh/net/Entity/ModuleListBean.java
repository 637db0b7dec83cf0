/*
 * A mutable module entry with plain accessors. Required is an int here, and ischecked is a
 * separate boolean that starts false and changes only through setIschecked.
 */
package com.sydanex.jtyh.net.Entity;

public class ModuleListBean {
    private String ModuleId;
    private int Required;
    private String ModuleName;
    private int Seq;
    private String Remark;

    /**
     * ischecked has no link to Required, so a Required module is not marked checked unless a
     * caller does it.
     */
    private boolean ischecked;

    public String getModuleId() {
        return ModuleId;
    }

    public void setModuleId(String value) {
        this.ModuleId = value;
    }

    public int getRequired() {
        return Required;
    }

    public void setRequired(int value) {
        this.Required = value;
    }

    public String getModuleName() {
        return ModuleName;
    }

    public void setModuleName(String value) {
        this.ModuleName = value;
    }

    public int getSeq() {
        return Seq;
    }

    public void setSeq(int value) {
        this.Seq = value;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String value) {
        this.Remark = value;
    }

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }
}
