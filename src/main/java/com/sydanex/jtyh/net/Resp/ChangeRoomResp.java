/*
 * Adds a ChangeRoomBean data field to the err_code, error_code and msg inherited from
 * BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ChangeRoomBean;

public class ChangeRoomResp extends BaseAnotherResp {
    public ChangeRoomBean data;
}
