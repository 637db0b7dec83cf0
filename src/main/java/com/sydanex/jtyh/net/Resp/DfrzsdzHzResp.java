/*
 * Extends BaseAnotherResp with a data field holding a DfrzsdzHzBean, null until assigned.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.DfrzsdzHzBean;

public class DfrzsdzHzResp extends BaseAnotherResp {
    public DfrzsdzHzBean data;
}
