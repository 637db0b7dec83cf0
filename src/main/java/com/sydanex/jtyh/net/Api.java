/*
 * Gathers the server endpoint paths the app calls as string constants, grouped by path prefix such
 * as login, payment, chat, person, merchant, notice, dishes and recharge. Only GETCS is a full
 * address, built from COULDSERVISE. Every other constant is a bare path beginning with a slash, so
 * it must be joined to a host before a request is made. Being static final String constant
 * expressions, the values are copied into calling classes at compile time, so changing one means
 * recompiling its users.
 */
package com.sydanex.jtyh.net;

/**
 * 接口地址
 */
public final class Api {
	/**
	 * The one absolute base in this class; it ends without a slash, so a path appended to it must
	 * begin with one, as GETCS does.
	 */
	public final static String COULDSERVISE = "https://cloud.vendor.example";
	/**
	 * Concatenating two constants still yields a compile-time constant; GETCS is the base followed
	 * by /api/v1/getPlaceInfo and is the only entry that needs no host prefix.
	 */
	public final static String GETCS = COULDSERVISE + "/api/v1/getPlaceInfo";
	/**
	 * GETINFO and GETVERSIONINFO share the /api/v1 prefix of GETCS but are not joined to
	 * COULDSERVISE, so they resolve against whatever host the caller supplies.
	 */
	public final static String GETINFO = "/api/v1/getAppInfo";
	public final static String GETVERSIONINFO = "/api/v1/getVersionInfo";
	/**
	 * LOGIN and USERLOGIN are separate paths under /login and /v2/login; moving a caller from one
	 * to the other changes the server route it reaches.
	 */
	public final static String LOGIN = "/login/user_login";
	//验证码登录
	public final static String USERVALIDATECODELOGIN="/login/userValidateCodeLogin";
	//新的登录
	public final static String USERLOGIN = "/v2/login/userLogin";
	//员工入职登记
	public final static String empEntryRegister = "/v2/login/empEntryRegister";
	public final static String GETPLACEDEPARTMENT = "/v2/login/getPlaceDepartment";
	//发送验证码
	public final static String SENDSMSCODE="/login/sendSmsCode";
	//注册
	public final static String REGIST = "/login/user_register";
	//忘记密码
	public final static String USERFORGETPASSWORD="/login/userForgetPassword";

	/**
	 * CREATEPAYORDER and QUERYORDERRESULT live under /v1/payment, while the similar-looking
	 * platform pair further down lives under /v2/recharge, so the two order flows are not
	 * interchangeable.
	 */
	public final static String CREATEPAYORDER="/v1/payment/createPayOrder";
	public final static String QUERYORDERRESULT="/v1/payment/queryOrderResult";
	public final static String SETFRIENDALIASNAME="/v1/chat/setFriendAliasName";
	public final static String GETBILLDETAIL="/v1/merchant/getBillDetail";
	public final static String GETPLACEWORKBENCHCONFIG="/v1/getPlaceEmployeeWorkbench";
	public final static String CHATINIT="/api/yunxin/chatInit";
	/**收款**/
	public final static String SCANQRCODEPAYBYSAOBEI="/v1/payment/scanQrcodePayBySaoBei";
	public final static String OFFPAYGATEBYSAOBEI="/v1/payment/offPayGateBySaoBei";
	/**获取申请**/
	public final static String GETAPPLYFRIENDLIST="/v1/chat/getApplyFriendList";
	/**申请处理**/
	public final static String APPLYFRIENDHANDLE="/v1/chat/applyFriendHandle";
	/**查询营收**/
	public final static String GETANALYZEDATA="/v1/merchant/getAnalyzeData";
	/**
	 * APPROVE, AUTHORITDO and WORKGROUPDO are each a single .do path rather than one path per
	 * action.
	 */
	public final static String APPROVE="/v1/approve/approve.do";
	/** 申请权限校验 **/
	public final static String AUTHORITDO="/v1/authority/authority.do";


	/**获取联系人列表**/
	public final static String GETMYCHATFRIENDS="/v1/chat/getMyChatFriends";
	//置换公司
	public final static String CHANGETARGETPLACE = "/v1/person/changeTargetPlace";
	/**获取员工信息*/
	public final static String GETPERSONINFO = "/v1/person/getPersonInfo";
	/**获取所有组织信息*/
	public final static String GETORGANIZATIONTREE = "/v1/person/getOrganizationTree";
	public final static String GETMYPHOTOS = "/v1/person/getMyPhotos";
	public final static String DELETEMYPHOTO = "/v1/person/deleteMyPhoto";
	public final static String UPLOADAVATAR = "/v1/person/uploadAvatar";
	/**修改密码**/
	public final static String USERUPDATEPASSWORD="/v1/person/userUpdatePassword";
	/**查询员工*/
	public final static String GETPLACEEMPLOYEELIST="/v1/person/getPlaceEmployeeList";
	/**
	 * These photo routes sit under /api/business/photo, apart from the /v1/person photo routes
	 * above, so the two sets cannot be swapped for one another.
	 */
	public final static String UPLOADEMPLOYEEPHOTO="/api/business/photo/uploadEmployeePhoto";
	public final static String GETEMPLOYEEPHOTOS="/api/business/photo/getEmployeePhotos";
	public final static String GETDISHESIMAGES="/api/v1/getDishesImages";
	public final static String REMOVEEMPLOYEEPHOTO="/api/business/photo/removeEmployeePhoto";
	public final static String GETFRIENDAPPROVERECORD="/v1/chat/getFriendApproveRecord";
	public final static String ADDFRIEND="/v1/chat/addFriend";
	public final static String ADDNEWFRIEND="/v1/chat/addNewFriend";
	public final static String DECRYPTEMPINFO="/v1/chat/decryptEmpInfo";
	public final static String REMOVEFRIEND="/v1/chat/removeFriend";
	public final static String GETCHATEMPLOYEEDETAIL="/v1/chat/getChatEmployeeDetail";
	public final static String GETTOPICGROUPDETAIL="/v1/chat/getTopicGroupDetail";
	public final static String WORKGROUPDO = "/v1/workgroup/workgroup.do";
	//查询员工信息
	public final static String GETPLACEEMPLOYEEDETAIL = "/v1/person/getPlaceEmployeeDetail";
	//查询指定房台指定门店的具体房台状态
	public final static String GETGROUPROOMSTATUS = "/v1/merchant/getGroupRoomStatus";
	//查询员工自己的具体房台状态
	public final static String GETMYNOWROOMSTATUS = "/v1/merchant/getMyNowRoomStatus";
	/**
	 * The /client/mpHome routes form a separate prefix family from the /api and /v1 ones.
	 */
	public final static String GETAPPFINDARTICLE="/client/mpHome/getAppFindArticle";
	public final static String GETAPPARTICLEDETAIL="/client/mpHome/getAppArticleDetail";
	/**
	 * This is the only constant that already carries a query string, so any extra parameter must
	 * be appended with & rather than ?, or the URL gains a second ? and a broken query.
	 */
	public final static String GETPROTOCOLCONTENT="/client/mpHome/getProtocolContent?protocolId=3";
	public final static String GETMYCHATTOPICGROUPS="/v1/chat/getMyChatTopicGroups";
	/**发送消息**/
	public final static String SENDSMS="/v1/merchant/sendSms";
	public final static String CHECKFETCHWINESMS="/v1/merchant/checkFetchWineSms";
	/**
	 * Dishes routes mix versions: taste and liquor lookups use /v2/dishes while the combo goods
	 * routes use /v1/dishes.
	 */
	public final static String GETDISHESTASTE="/v2/dishes/getDishesTaste";
	public final static String GETCOMBOGOODSANDTASTE="/v1/dishes/getComboGoodsAndTaste";
	public final static String CHECKCOMBOGOODS="/v1/dishes/checkComboGoods";
	public final static String QUERYPLATFORMORDERRESULT="/v2/recharge/queryPlatformOrderResult";
	public final static String CREATEPLATFORMPAYMENTORDER="/v2/recharge/createPlatformPaymentOrder";
	public final static String COMMITQUESTION="/api/business/question/commitQuestion";
	public final static String GETPLACEEMPLOYEEACTIVE="/v1/merchant/getPlaceEmployeeActive";
	//创建组
	public final static String CREATETOPICGROUP="/v1/chat/createTopicGroup";
	//修改群组
	public final static String UPDATETOPICGROUP="/v1/chat/updateTopicGroup";
	//修改群头像
	public final static String UPLOADTOPICGROUPAVATAR="/v1/chat/uploadTopicGroupAvatar";
	//添加群成员
	public final static String ADDTOPICGROUPMEMBER="/v1/chat/addTopicGroupMember";
	//移除群成员
	public final static String REMOVETOPICGROUPMEMBER="/v1/chat/removeTopicGroupMember";
	/**获取存酒信息**/
	public final static String GETWINECARDSTORAGEINFO="/v1/merchant/getWineCardStorageInfo";
	/**查询联系人**/
	public final static String GETPLACECHATEMPLOYEES="/v1/chat/getPlaceChatEmployees";
	/**解散群**/
	public final static String REMOVETOPICGROUP="/v1/chat/removeTopicGroup";
	//查询今日公告
	public final static String GETNOTICEMESSAGEFORTODAY="/v1/notice/getNoticeMessageForToday";
	/**上班签到**/
	public final static String DOATTENDANCE="/v1/merchant/doAttendance";
	/**GPS签到**/
	public final static String DOGPSATTENDANCE="/v1/merchant/doGpsAttendance";
	//查询公告列表
	public final static String GETNOTICELIST="/v1/notice/getNoticeList";
	//添加公告
	public final static String ADDNOTICE="/v1/notice/addNotice";
	public final static String GETJTSYSTEMMESSAGE = "/v1/chat/getJtSystemMessage";
	/**
	 * DO_NOTICE and GET_NOTICE are /v1/merchant routes, distinct from the /v1/notice list and add
	 * routes above.
	 */
	public final static String DO_NOTICE="/v1/merchant/doNotice";
	/**解绑银行卡**/
	public final static String UNBINDBANKCARD="/v1/person/unbindBankCard";
	/**绑定银行卡**/
	public final static String BINDBANKCARD="/v1/person/bindBankCard";
	/** 获取公告信息 **/
	public final static String GET_NOTICE="/v1/merchant/getNotice";
	/** 查询待选美女 **/
	public final static String SELECTBEAUTIFULGIRLS="/v1/merchant/selectBeautifulGirls";
	/** 查询指定小姐明细 **/
	public final static String GETGIRLDETAIL="/v1/merchant/getGirlDetail";
	/** 我的月费配置 **/
	public final static String GETMYMONTHFEECONFIGURATION="/v1/person/getMyMonthFeeConfiguration";
	/** 门店支付方式 **/
	public final static String GETPLACEPAYMENTTYPES="/v1/merchant/getPlacePaymentTypes";
	/** 呼叫顾问 **/
	public final static String DOCALLGIRL="/v1/merchant/doCallGirl";
	public final static String BASE64="/v1/merchant/base64";
	/** 空闲顾问 **/
	public final static String GETFREEGIRLS="/v1/merchant/getFreeGirls";
	/** 排钟请求 **/
	public final static String DOSTANDARDCALL="/v1/merchant/doStandardCall";
	/** 员工生意明细 **/
	public final static String GETPERFORMANCE = "/v1/merchant/getPerformance";

	/**
	 * Presales goods use a /v1/goods prefix that no other constant here shares.
	 */
	public final static String GETPRESALESGOODSLIST = "/v1/goods/getPresalesGoodsList";
	public final static String GETMYPRESALESGOODSLIST = "/v1/goods/getMyPresalesGoodsList";

	/**查询实时房台状态**/
	public final static String GETINSTANTROOMSTATUS = "/v1/merchant/getInstantRoomStatus";
	public final static String DORETURNTICKET = "/v1/merchant/doReturnTicket";
	public final static String GETDUTYROOMINFO = "/v1/merchant/getDutyRoomInfo";
	public final static String DOREMOTESQLCOMMAND = "/v1/doRemoteSqlCommand";
	public final static String GETALLOWRETURNTICKETLIST ="/v1/merchant/getAllowReturnTicketList";
	public final static String GETLIQUORLIST = "/v2/dishes/getLiquorList";
	public final static String GETBANKCARDLIST = "/v1/person/getBankCardList";
	/**
	 * GETBANKCARDINFO uses /client/cxpay, while the bank card list, bind and unbind routes use
	 * /v1/person.
	 */
	public final static String GETBANKCARDINFO = "/client/cxpay/getBankCardInfo";
}
