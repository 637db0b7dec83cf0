/*
 * Holds one FqjlBase64Bean in the capitalized Data field of a BaseResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.FqjlBase64Bean;

public class FqjlBase64lResp extends BaseResp {
    public FqjlBase64Bean Data;
}
