/*
 * Extends BaseResp; Data is a concrete ArrayList of MyAlbumBean rather than a List.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.MyAlbumBean;

import java.util.ArrayList;

/**
 * 个人相册
 */

public class MyAlbumResp extends BaseResp {

    public ArrayList<MyAlbumBean> Data;
}
