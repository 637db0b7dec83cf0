/*
 * Holds one FkcxDataBean in a lowercase data field, although its sibling BaseResp subclasses name
 * the field Data.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.FkcxDataBean;

public class FkcxResp extends BaseResp {

    public FkcxDataBean data;



}
