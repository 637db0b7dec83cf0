/*
 * Carries seven dic_ values and a boolean selection flag, all behind plain accessors that store
 * and return values unchanged.
 */
package com.sydanex.jtyh.net.Entity;

public class PublicConfigurationBean {
    private String dic_code;
    /**
     * The four dic_explain fields are independent slots; setting one never fills or clears
     * another, and each stays null until its setter runs.
     */
    private String dic_explain2;
    private String dic_explain3;
    private String dic_explain1;
    private String dic_explain4;
    /**
     * An int, so it reads 0 until set rather than null.
     */
    private int dic_id;
    private String dic_value;
    /**
     * Defaults to false; its accessors are isChecked()/setChecked, so JavaBeans introspection sees
     * the property as "checked" rather than "isChecked".
     */
    private boolean isChecked;

    public String getDic_explain4() {
        return dic_explain4;
    }

    public void setDic_explain4(String dic_explain4) {
        this.dic_explain4 = dic_explain4;
    }

    public String getDic_explain2() {
        return dic_explain2;
    }

    public void setDic_explain2(String dic_explain2) {
        this.dic_explain2 = dic_explain2;
    }

    public String getDic_code() {
        return dic_code;
    }

    public void setDic_code(String dic_code) {
        this.dic_code = dic_code;
    }

    public String getDic_explain3() {
        return dic_explain3;
    }

    public void setDic_explain3(String dic_explain3) {
        this.dic_explain3 = dic_explain3;
    }

    public String getDic_explain1() {
        return dic_explain1;
    }

    public void setDic_explain1(String dic_explain1) {
        this.dic_explain1 = dic_explain1;
    }

    public int getDic_id() {
        return dic_id;
    }

    public void setDic_id(int dic_id) {
        this.dic_id = dic_id;
    }

    public String getDic_value() {
        return dic_value;
    }

    public void setDic_value(String dic_value) {
        this.dic_value = dic_value;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
