/*
 * Adds no fields, so a caller can read only what BaseResp itself declares.
 */
package com.sydanex.jtyh.net.Resp;

public class UploadPhotoResp extends BaseResp {
}
