/*
 * Adds nothing to BaseResp, so it carries only BaseResp's inherited status fields and Parameters.
 */
package com.sydanex.jtyh.net.Resp;

public class AlbumDetailResp extends BaseResp {
}
