/*
 * Holds the state of one logged-in account: credentials, store and staff details, limits in days,
 * socket message lists and an unread count. Each accessor reads or writes one field directly, with
 * no checks and no copying. Strings, beans and lists start null, and the three int fields start at
 * 0, until a setter runs. Setters keep the reference they are given, so the caller and this object
 * share the same bean or list.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class UserInfo {
    /**
     * 登录账号.
     */
    private String account;
    /**
     * Token.
     */
    private String token;
    /**
     * 门店ID.
     */
    private String placeID;

    /**
     * 当前门店名： placeName.
     */
    private String placeName;

    /**
     * 门店基本信息：
     * placeDetailBean.
     */
    private PlaceDetailBean placeDetailBean;
    /**
     * 人事信息：
     * employeeInfo.
     */
    private EmployeeInfoBean employeeInfo;
    /**
     * 员工头像.
     */
    private String employeeHeadImage;
    private String aeguurl;
    /**
     * 账号权限ID
     */
    private String roleId;
    /**
     * 账号密码
     */
    private String password;
    /**
     * 工号
     */
    private String gh;

    /**
     * 账号是否具有操作手机补台权限
     */
    private String isSuperAdmin;


    /**
     * 门店信息
     */
    private PlaceInfoBean placeInfoBean;


    /**
     * 最大历史天数
     */
    private int MaxHistoryDays;

    /**
     * 台桌开台翻桌转台离店
     */
    private List<SocketMessageBean> socketMessageWydWarningBeans;

    /**
     * 预约单预约单提醒
     */
    private List<SocketMessageBean> socketMessageYydWarningBeans;

    /**
     * 离店倒计时
     */
    private int CountDownDays;

    /**
     * 接台预警信息
     */
    SocketMessageBean socketMessageJtSystemBean;

    /**
     * 未读消息总数
     */
    int systemMessageUnReadNum ;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPlaceID() {
        return placeID;
    }

    public void setPlaceID(String placeID) {
        this.placeID = placeID;
    }

    public EmployeeInfoBean getEmployeeInfo() {
        return employeeInfo;
    }

    public void setEmployeeInfo(EmployeeInfoBean employeeInfo) {
        this.employeeInfo = employeeInfo;
    }

    public String getEmployeeHeadImage() {
        return employeeHeadImage;
    }

    public void setEmployeeHeadImage(String employeeHeadImage) {
        this.employeeHeadImage = employeeHeadImage;
    }

    public String getAeguurl() {
        return aeguurl;
    }

    public void setAeguurl(String aeguurl) {
        this.aeguurl = aeguurl;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getGh() {
        return gh;
    }

    public void setGh(String gh) {
        this.gh = gh;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    /**
     * placeDetailBean and placeInfoBean are separate fields, each with its own setter, and setting
     * one leaves the other untouched.
     */
    public PlaceDetailBean getPlaceDetailBean() {
        return placeDetailBean;
    }

    public void setPlaceDetailBean(PlaceDetailBean placeDetailBean) {
        this.placeDetailBean = placeDetailBean;
    }

    /**
     * The flag is a String, not a boolean, so its getter is named getIsSuperAdmin and callers must
     * compare its text themselves; it returns null if it was never set.
     */
    public String getIsSuperAdmin() {
        return isSuperAdmin;
    }

    public void setIsSuperAdmin(String isSuperAdmin) {
        this.isSuperAdmin = isSuperAdmin;
    }

    public PlaceInfoBean getPlaceInfoBean() {
        return placeInfoBean;
    }

    public void setPlaceInfoBean(PlaceInfoBean placeInfoBean) {
        this.placeInfoBean = placeInfoBean;
    }

    public int getMaxHistoryDays() {
        return MaxHistoryDays;
    }

    /**
     * The field name starts with a capital letter, so the parameter differs only in case and the
     * assignment needs no this prefix; setCountDownDays works the same way.
     */
    public void setMaxHistoryDays(int maxHistoryDays) {
        MaxHistoryDays = maxHistoryDays;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by every other
     * holder of this UserInfo; it is null until setSocketMessageWydWarningBeans runs.
     */
    public List<SocketMessageBean> getSocketMessageWydWarningBeans() {
        return socketMessageWydWarningBeans;
    }

    public void setSocketMessageWydWarningBeans(List<SocketMessageBean> socketMessageWydWarningBeans) {
        this.socketMessageWydWarningBeans = socketMessageWydWarningBeans;
    }
    public List<SocketMessageBean> getSocketMessageYydWarningBeans() {
        return socketMessageYydWarningBeans;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getSocketMessageYydWarningBeans.
     */
    public void setSocketMessageYydWarningBeans(List<SocketMessageBean> socketMessageYydWarningBeans) {
        this.socketMessageYydWarningBeans = socketMessageYydWarningBeans;
    }

    public int getCountDownDays() {
        return CountDownDays;
    }

    public void setCountDownDays(int countDownDays) {
        CountDownDays = countDownDays;
    }

    /**
     * The backing field has package access, so code in com.sydanex.jtyh.net.Entity can change it
     * without this setter; systemMessageUnReadNum is the same.
     */
    public SocketMessageBean getSocketMessageJtSystemBean() {
        return socketMessageJtSystemBean;
    }

    public void setSocketMessageJtSystemBean(SocketMessageBean socketMessageJtSystemBean) {
        this.socketMessageJtSystemBean = socketMessageJtSystemBean;
    }

    public int getSystemMessageUnReadNum() {
        return systemMessageUnReadNum;
    }

    /**
     * Stores any int unchanged, including negatives, and nothing here ties the count to the
     * message lists above.
     */
    public void setSystemMessageUnReadNum(int systemMessageUnReadNum) {
        this.systemMessageUnReadNum = systemMessageUnReadNum;
    }
}
