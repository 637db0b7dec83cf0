/*
 * Extends BaseResp with a Data field of type ContactsPersonInfoBean, next to the inherited status
 * fields.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ContactsPersonInfoBean;

public class ContactsPersonInfoResp extends BaseResp {
    public ContactsPersonInfoBean Data;
}
