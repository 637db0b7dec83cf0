/*
 * Serializable status pair of an int code and a String msg; code reads 0 until it is set.
 */
package com.sydanex.jtyh.net.Resp;

import java.io.Serializable;

public class BaseCodeResp implements Serializable {
    public int code;
    public String msg;
}
