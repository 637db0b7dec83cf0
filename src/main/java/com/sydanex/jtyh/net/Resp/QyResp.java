/*
 * A BaseAnotherResp subclass whose lowercase data field carries a single QyBean.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.QyBean;

public class QyResp extends BaseAnotherResp {

    public QyBean data;
}
