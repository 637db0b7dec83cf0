/*
 * Deletes one of the user's album photos by posting the photo id and access token to the server.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

/**
 * 相册详情的 model
 */

public class AlbumDetailModel extends BaseModel {
    /**
     * Form key for the photo id; BaseModel has no such key, so it lives here.
     */
    private static final String photoId = "photoId";

    public void Remove( String rootUrl , String accesstoken , String mPhotoId , StringCallback parseJson ) {
        OkHttpUtils.post ( ).url ( rootUrl + "/v1/person/deleteMyPhoto" )
                .addParams ( ACCESSTOKEN , accesstoken )
                .addParams ( photoId , mPhotoId )
                .build ( )
                .execute ( parseJson );
    }
}
