/*
 * Same fields as BaseCodeResp plus an untyped Object data, which callers must cast before using it
 * as a specific type.
 */
package com.sydanex.jtyh.net.Resp;

import java.io.Serializable;

public class BaseCodeTResp  implements Serializable {

    public int code;
    public String msg;
    public Object data;
}
