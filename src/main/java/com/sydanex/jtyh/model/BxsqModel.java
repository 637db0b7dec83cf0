/*
 * Supports the reimbursement form through approve.do: fetching the leaders it can be pushed to,
 * creating the application, and loading event types. The service parameter picks the operation and
 * eventClassify carries the category. Each response is the raw string delivered to the caller's
 * StringCallback.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

/**
 * 报销申请 model
 */
public class BxsqModel extends BaseModel {
    /**
     * Package-private copies of the approve.do keys, independent of the other models' copies.
     */
    static final String eventClassify = "eventClassify";
    static final String eventDescription = "eventDescription";
    static final String eventContent = "eventContent";
    static final String applyType = "applyType";
    static final String approvePersons = "approvePersons";

    /*
        请求获取报销审批的推送领导列表：getPushLeaders
    */
    public void getPushLeaders ( String rootUrl , String AccessToken , StringCallback parseJson ) {
        // eventClassify is fixed to "2" here, while CgsqModel.getPushLeaders sends "1"; this
        // literal is the only difference between the two requests.
        OkHttpUtils.post ( ).url ( rootUrl + "/v1/approve/approve.do" )
                .addParams ( SERVICE , "getPushLeaders" )
                .addParams ( ACCESSTOKEN , AccessToken )
                .addParams ( eventClassify , "2" )
                .build ( )
                .execute ( parseJson );
    }

	/*
		请求创建工单：createApprove
	*/
    public void createApprove( String rootUrl , String AccessToken , String EventContent , String Persons ,
                               String EventDescription , String ApplyType , String type , StringCallback parseJson ) {
        // The category is not fixed here and comes from the type argument, so the caller must pass
        // the reimbursement category itself.
        OkHttpUtils.post ( ).url ( rootUrl + "/v1/approve/approve.do" )
                .addParams ( SERVICE , "createApprove" )
                .addParams ( ACCESSTOKEN , AccessToken )
                .addParams ( eventClassify , type )
                .addParams ( eventDescription , EventDescription )
                .addParams ( eventContent , EventContent )
                .addParams ( applyType , ApplyType )
                .addParams ( approvePersons , Persons )
                .build ( )
                .execute ( parseJson );
    }

    /*
		请求获取事件类型：getBusinessType
	*/
    public void getBusinessType( String rootUrl , String AccessToken , String Type , StringCallback parseJson ) {
        // Type is sent as eventClassify, so this method returns event types for whatever category
        // the caller names.
        OkHttpUtils.post ( ).url ( rootUrl + "/v1/approve/approve.do")
                .addParams ( SERVICE , "getBusinessType" )
                .addParams ( ACCESSTOKEN , AccessToken )
                .addParams ( eventClassify , Type )
                .build ( )
                .execute ( parseJson );
    }
}
