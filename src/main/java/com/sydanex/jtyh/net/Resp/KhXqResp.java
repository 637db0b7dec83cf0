/*
 * Adds no members of its own, so it carries only what BaseAnotherResp declares.
 */
package com.sydanex.jtyh.net.Resp;

public class KhXqResp extends BaseAnotherResp {
}
