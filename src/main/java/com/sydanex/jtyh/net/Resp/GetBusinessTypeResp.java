/*
 * Holds a plain list of strings in the Data field of a BaseResp.
 */
package com.sydanex.jtyh.net.Resp;

import java.util.List;

public class GetBusinessTypeResp extends BaseResp {
    public List<String> Data;
}
