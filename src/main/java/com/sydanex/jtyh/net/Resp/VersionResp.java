/*
 * A BaseAnotherResp subclass carrying one VersionBean in its lowercase data field.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.VersionBean;

/**
 * 新版本检测
 */

public class VersionResp extends BaseAnotherResp {

    public VersionBean data;
}
