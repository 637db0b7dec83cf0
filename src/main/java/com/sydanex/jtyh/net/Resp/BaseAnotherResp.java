/*
 * Base class for responses that report status through err_code, error_code and msg; every subclass
 * inherits its Serializable marker.
 */
package com.sydanex.jtyh.net.Resp;

import java.io.Serializable;

public class BaseAnotherResp implements Serializable {
    public int err_code;
    public int error_code;
    public String msg;
}
