/*
 * Extends BaseResp with Data, a list of ContactsPersonBean that is null until assigned.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ContactsPersonBean;

import java.util.List;

public class ContactsResp extends BaseResp {
    public List<ContactsPersonBean> Data;
}
