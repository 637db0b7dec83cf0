/*
 * Updates a topic group's name, description, owner phone and pinned flag in a single POST with the
 * access token.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

/**
 * 修改专题组信息 , Model
 */

public class ChatGroupAnnouncementChangeModel extends BaseModel {

    /**
     * 修改专题组信息
     */
    public void updateTopicGroup ( String rootUrl , String accessToken , String topicGroupID ,
                                   String topicGroupName , String topicGroupDesc ,
                                   String groupOwnerPhone , String isTop , StringCallback callback ) {
        // All five fields go out together on every call and there is no partial-update method, so
        // fields left unchanged still need a value; the group is addressed by TOPICGROUPID, with a
        // capital D.
        OkHttpUtils.post ( ).url ( rootUrl + "/v1/chat/updateTopicGroup" )
                .addParams ( ACCESSTOKEN , accessToken )
                .addParams ( TOPICGROUPID , topicGroupID )
                .addParams ( TOPICGROUPNAME , topicGroupName )
                .addParams ( TOPICGROUPDESC , topicGroupDesc )
                .addParams ( GROUPOWNERPHONE , groupOwnerPhone )
                .addParams ( ISTOP , isTop )    //"1" 表示置顶 , "0" 表示取消置顶
                .build ( )
                .execute ( callback );
    }
}
