/*
 * Holds one LoginBean in the capitalized Data field of a BaseResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.LoginBean;

public class LoginResp extends BaseResp{

    public LoginBean Data;
}
