/*
 * Base class for the model layer. It holds the shared form parameter names that subclasses pass to
 * OkHttpUtils and makes two requests of its own: a place-info lookup and an SMS code request.
 * Subclasses inherit the constants and add their own endpoint methods, each building a request,
 * adding named parameters and handing the response to a callback. Several constants differ only in
 * letter case, such as Phone and phone, TypeID and TypeId, and topicGroupID and topicGroupId. Keys
 * are sent verbatim, so the case chosen must match what the endpoint reads.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

/**
 * Has no instance state, so any subclass instance or a plain instance can call getplaceInfo or
 * getyzm.
 */
public class BaseModel {

    /**
     * Each constant is a literal form or query key; keys are case-sensitive strings, not enum
     * values.
     */
    public static final String PHONE = "Phone";
    public static final String MODULEID = "ModuleID";
    public static final String TYPEID = "TypeID";
    public static final String ID = "ID";
    public static final String PASSWORD = "Password";
    public static final String PWD = "Pwd";
    public static final String DEVICEID = "DeviceID";
    public static final String AUTHORIZEDCNF = "AuthorizedCnf";
    public static final String CNFSTR = "CnfStr";
    /**
     * Key for the login token that most subclass requests carry.
     */
    public static final String ACCESSTOKEN = "AccessToken";
    public static final String MAXHISTORYDAYS = "MaxHistoryDays";
    /**
     * Sent with the value "Vip" by BaseSecondPageModel.doApiRemoteSqlCommand to target the Vip
     * database, per that method's comment.
     */
    public static final String DBTYPE = "DbType";
    public static final String COMMANDSTR = "CommandStr";
    public static final String MemberManager = "MemberManager";
    public static final String Customer = "Customer";
    public static final String BILLNO = "BillNo";
    public static final String ATTACH = "Attach";
    public static final String ALIASNAME = "aliasName";
    /**
     * Lower-case twin of ATTACH; use the one whose case the endpoint expects.
     */
    public static final String ATTACH2 = "attach";
    public static final String CODE = "Code";
    public static final String Coin = "Coin";
    public static final String FLAG = "Flag";
    public static final String TYPEID2 = "TypeId";
    public static final String IMAGE = "Image";
    public static final String ARTICLEID = "ArticleId";
    public static final String CONTENT = "Content";
    /**
     * Lower-case twin of CONTENT, kept separate for the same reason.
     */
    public static final String content = "content";
    public static final String FILE = "file";
    public static final String TYPE = "type";
    public static final String JOBNUMBER = "JobNumber";
    public static final String TITLE = "Title";
    public static final String SERVICE = "service";
    public static final String REMARK = "remark";
    public static final String DEPARTMENTNO = "departmentNo";
    public static final String EMPNO = "empNo";
    public static final String ROOMNAME = "roomName";
    public static final String PLAYNUM = "playNum";
    public static final String INTERVALMINUTE = "intervalMinute";
    public static final String STARTETIME = "starteTime";
    public static final String ISAGREE = "isAgree";

    public static final String PLACEID = "PlaceID";
    public static final String PLACENAME = "PlaceName";
    public static final String ROOMID = "RoomID";
    public static final String ROOMNO = "RoomNo";

    public static final String FRIENDPHONE = "friendPhone";
    public static final String FRIENDNICKNAME = "friendNickname";
    public static final String FRIENDAVATAR = "friendAvatar";

    public static final String GROUPID = "GroupId"; // 群ID
    public static final String TOPICGROUPID = "topicGroupID"; // 专题组 ID
    /**
     * Same meaning as TOPICGROUPID but with a lower-case d; ChatGroupAnnouncementChangeModel sends
     * TOPICGROUPID.
     */
    public static final String topicGroupId = "topicGroupId"; // 专题组 ID
    public static final String TOPICGROUPNAME = "topicGroupName"; // 专题组名字
    public static final String TOPICGROUPDESC = "topicGroupDesc"; // 专题组描述
    public static final String GROUPNAME = "GroupName";

    public static final String GROUPOWNERPHONE = "groupOwnerPhone"; // 群主电话
    public static final String MEMBERPHONES = "memberPhones"; // 成员电话组
    public static final String MEMBERPHONE = "memberPhone"; // 成员电话
    public static final String TARGETPHONE = "targetPhone"; // 需要操作的目标电话
    public static final String EMPLOYEEPHONES = "employeePhones";
    public static final String placeId2 = "placeId";
    public static final String empPhone = "empPhone";
    /**
     * Lower-case phone key, used by AppMainModel.getAllowReturnTicketList in place of PHONE.
     */
    public static final String PHONE2 = "phone";
    public static final String ISHEADIMAGE = "IsHeadImage";
    public static final String AdapterAppID = "AdapterAppID";
    public static final String AUTHCODE = "authCode";
    public static final String PAYCHANNELCODE = "payChannelCode";
    public static final String AMOUNT2 = "amount";
    public static final String PAYTERMINALTRACE = "payTerminalTrace";
    public static final String PAYTERMINALTIME = "payTerminalTime";
    public static final String PAYMERCHANTNO = "payMerchantNo";
    public static final String ORDERTYPE2 = "orderType";
    public static final String ORDERNAME2 = "orderName";
    public static final String ORDERNO = "orderNo";

    /**
     * Capitalised order keys; the lower-case versions above are ORDERTYPE2, ORDERNAME2 and
     * AMOUNT2.
     */
    public static final String ORDERTYPE = "OrderType";
    public static final String AMOUNT = "Amount";
    public static final String ORDERNAME = "OrderName";
    public static final String startTime = "startTime";
    public static final String endTime = "endTime";
    public static final String StartTime = "StartTime";
    public static final String EndTime = "EndTime";

    public static final String MENUID = "MenuId";
    //isTop  是否置顶 0 : 不置顶 ; 1 : 置顶
    public static final String ISTOP = "isTop";

    /**
     * Uses GET with query parameters and a fixed absolute URL instead of a caller-supplied root.
     * It adds AdapterAppID "1" as a literal key and value rather than through the AdapterAppID
     * constant. It takes a generic Callback, so the caller chooses how the body is parsed.
     */
    public void getplaceInfo ( String placeId , String phone , Callback callback ) {
        OkHttpUtils.get ( ).url ( "https://service.example/api/v1/getPlaceInfo" )
                .addParams ( ID , placeId )
                .addParams ( PHONE , phone )
                .addParams ( "AdapterAppID" , "1" )
                .build ( ).execute ( callback );
    }

    //获取验证码
    public void getyzm ( String MobileSmsUrl , String phone , String TemplateID , Callback callback ) {
        // The SMS root URL is passed in separately from the API root, and TemplateID is sent under
        // a literal key that has no constant.
        OkHttpUtils.post ( ).url ( MobileSmsUrl + "/login/sendSmsCode" )
                .addParams ( PHONE , phone )
                .addParams ( "TemplateID" , TemplateID ).build ( ).execute ( callback );
    }

}
