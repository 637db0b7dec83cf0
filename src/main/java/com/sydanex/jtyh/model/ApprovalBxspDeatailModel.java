/*
 * Drives one approval item through a single endpoint, approve.do, where the service parameter
 * selects the operation: fetch its detail, withdraw it, change its state with a remark, or create
 * a new one. Existing items are addressed by their event number under the eventNo key. Every call
 * carries the access token, and each response comes back as a raw string through the caller's
 * StringCallback.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

/**
 * 审批报销申请详情
 */
public class ApprovalBxspDeatailModel extends BaseModel {

    /**
     * Form keys for approve.do. They are package-private and repeated in each model class, so
     * editing one here leaves ApprovalModel, BxsqModel and CgsqModel unchanged.
     */
    static final String eventClassify = "eventClassify";
    static final String eventDescription = "eventDescription";
    static final String eventContent = "eventContent";
    static final String applyType = "applyType";
    static final String approvePersons = "approvePersons";
    static final String eventNo = "eventNo";
    static final String remark = "remark";
    static final String state = "state";

    /*
        getApproveDetail 获取审批详情
	*/
    public void getApproveDetail( String rootUrl , String AccessToken , String ApproveNo , StringCallback parseJson ) {
        // service=getApproveDetail picks the operation; the URL is the same for all four methods
        // in this class.
        OkHttpUtils.post ( ).url ( rootUrl + "/v1/approve/approve.do" )
                .addParams ( SERVICE , "getApproveDetail" )
                .addParams ( ACCESSTOKEN , AccessToken )
                .addParams ( eventNo , ApproveNo )
                .build ( )
                .execute ( parseJson );
    }

    /*
        repealApprove 撤销审批
	*/
    public void repealApprove( String rootUrl , String AccessToken , String ApproveNo , StringCallback parseJson ) {
        // Only the event number identifies what to withdraw; no reason or state is sent.
        OkHttpUtils.post ( ).url ( rootUrl + "/v1/approve/approve.do" )
                .addParams ( SERVICE , "repealApprove" )
                .addParams ( ACCESSTOKEN , AccessToken )
                .addParams ( eventNo , ApproveNo )
                .build ( )
                .execute ( parseJson );
    }

    /**
     * State and Remark are forwarded as strings; which state values are accepted is not checked
     * here.
     */
    public void updateState( String rootUrl , String AccessToken , String ApproveNo , String Remark , String State ,
                             StringCallback parseJson ) {
        OkHttpUtils.post ( ).url ( rootUrl + "/v1/approve/approve.do" )
                .addParams ( SERVICE , "updateState" )
                .addParams ( ACCESSTOKEN , AccessToken )
                .addParams ( eventNo , ApproveNo )
                .addParams ( state , State )
                .addParams ( remark , Remark )
                .build ( )
                .execute ( parseJson );
    }

    /*
		请求创建工单：createApprove  bxsq
	*/
    public void createApprove( String rootUrl , String AccessToken , String EventContent , String Persons ,
                               String EventDescription , String ApplyType , String type , StringCallback parseJson ) {
        // All arguments are Strings, so order matters: type is sent as eventClassify and Persons
        // as approvePersons, and swapping arguments would still compile.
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
}
