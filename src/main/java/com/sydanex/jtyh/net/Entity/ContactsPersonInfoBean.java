/*
 * Read-only pair of a contact's alias name and phone, exposed through getters only.
 */
package com.sydanex.jtyh.net.Entity;

public class ContactsPersonInfoBean {

    private String aliasName;
    private String phone;

    public String getAliasName() {
        return aliasName;
    }

    public String getPhone() {
        return phone;
    }
}
