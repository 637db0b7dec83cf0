/*
 * Fetches the pending-approval summary for the approval entry screen by calling approve.do with
 * service getSummaryForPending and the access token.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

/**
 * 审批模块入口 model
 */
public class ApprovalEntranceModel extends BaseModel {

    /*
			请求获取待办审批数据：getSummaryForPending 待办统计列
	*/
    public void getSummaryForPending( String rootUrl , String accessToken , StringCallback parseJson ) {
        OkHttpUtils.post ( ).url ( rootUrl + "/v1/approve/approve.do" )
                .addParams ( SERVICE , "getSummaryForPending" )
                .addParams ( ACCESSTOKEN , accessToken )
                .build ( )
                .execute ( parseJson );
    }
}
