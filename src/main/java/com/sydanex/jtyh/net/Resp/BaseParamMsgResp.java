/*
 * Adds a DazBean data field to the err_code, error_code and msg inherited from BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.DazBean;

public class BaseParamMsgResp extends BaseAnotherResp {

    public DazBean data;

}
