/*
 * Serializable base that holds both status styles, error_code/err_code/msg and ErrCode/ErrMsg,
 * plus a ParametersBean; each int code reads 0 until set.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ParametersBean;

import java.io.Serializable;

public class BaseResp implements Serializable {

    public int error_code;
    public int err_code;
    public String msg;
    public int ErrCode;
    public String ErrMsg;
    public ParametersBean Parameters;
}
