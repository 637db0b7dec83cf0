/*
 * Declares no fields of its own; everything it holds, status fields and Parameters, comes from
 * BaseResp.
 */
package com.sydanex.jtyh.net.Resp;

public class AnnouncementsResp extends BaseResp {
}
