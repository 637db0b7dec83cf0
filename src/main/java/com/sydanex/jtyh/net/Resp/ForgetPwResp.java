/*
 * Declares a Data field typed as ForgetPwResp itself, so each payload nests another instance of
 * this class.
 */
package com.sydanex.jtyh.net.Resp;

public class ForgetPwResp extends BaseResp {

    public ForgetPwResp Data;

}
