/*
 * Declares nothing of its own; all its fields, including Parameters, come from BaseResp.
 */
package com.sydanex.jtyh.net.Resp;

public class ChangePwResp extends BaseResp {
}
