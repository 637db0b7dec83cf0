/*
 * Extends BaseAnotherResp, with a single QyhzBean kept in the lowercase data field.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.QyhzBean;

/**
 * 区域汇总
 */

public class QyhzResp extends BaseAnotherResp{

    public QyhzBean data;
}
