/*
 * Holds one record as 28 String fields plus a String[] named groups, each with a plain getter and
 * setter and no checks or derived values. Counts, amounts and staff numbers such as guestNum, cost
 * and prNum are Strings as well, so any parsing is left to callers. FwjlBean carries a list of
 * these records, and FqjlEditBean has a same-named String field for every String field here.
 */
package com.sydanex.jtyh.net.Entity;

public class FwjlItemBean {

    /**
     * Every field starts as null, including groups, so code that reads a partly filled record must
     * expect null from any getter.
     */
    private String manager;
    private String room;
    private String custom;
    private String date;
    private String booker;
    /**
     * startTime, endTime and date are separate Strings, with no parsing and no ordering check
     * between them.
     */
    private String startTime;
    private String endTime;
    /**
     * guestNum, maleNum and femaleNum are independent Strings with no sum rule enforced, and
     * Integer.parseInt on a null or empty value throws NumberFormatException.
     */
    private String guestNum;
    private String maleNum;
    private String femaleNum;
    private String payWay;
    /**
     * cost and memberCost are separate text amounts; Double.parseDouble turns "12.50" into 12.5,
     * while a null value makes it throw NullPointerException.
     */
    private String cost;
    private String memberCost;
    private String gitfName;
    private String wineOpenAndNum;//开酒
    private String wineGetAndNum;//领酒
    private String wineSaveAndNum;//存酒
    private String wineSalingNum;//销售
    private String roomSituation;//令牌状态
    private String wineSelerNum;//销售员工号
    private String salesmanNum;//业务员工号
    private String prNum;//点钞员
    private String serverNames;//服务员
    private String pimpName;//领事员
    private String checkingNum;//验票员
    private String reciptorName;//领班
    private String cashier;//收银员
    private String sijiuName;
    /**
     * As an array, its length is fixed once it is set; adding a group means building a new array
     * and passing it to setGroups.
     */
    private String[] groups;

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getBooker() {
        return booker;
    }

    public void setBooker(String booker) {
        this.booker = booker;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGuestNum() {
        return guestNum;
    }

    public void setGuestNum(String guestNum) {
        this.guestNum = guestNum;
    }

    public String getMaleNum() {
        return maleNum;
    }

    public void setMaleNum(String maleNum) {
        this.maleNum = maleNum;
    }

    public String getFemaleNum() {
        return femaleNum;
    }

    public void setFemaleNum(String femaleNum) {
        this.femaleNum = femaleNum;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getMemberCost() {
        return memberCost;
    }

    public void setMemberCost(String memberCost) {
        this.memberCost = memberCost;
    }

    public String getGitfName() {
        return gitfName;
    }

    public void setGitfName(String gitfName) {
        this.gitfName = gitfName;
    }

    public String getWineOpenAndNum() {
        return wineOpenAndNum;
    }

    public void setWineOpenAndNum(String wineOpenAndNum) {
        this.wineOpenAndNum = wineOpenAndNum;
    }

    public String getWineGetAndNum() {
        return wineGetAndNum;
    }

    public void setWineGetAndNum(String wineGetAndNum) {
        this.wineGetAndNum = wineGetAndNum;
    }

    public String getWineSaveAndNum() {
        return wineSaveAndNum;
    }

    public void setWineSaveAndNum(String wineSaveAndNum) {
        this.wineSaveAndNum = wineSaveAndNum;
    }

    public String getWineSalingNum() {
        return wineSalingNum;
    }

    public void setWineSalingNum(String wineSalingNum) {
        this.wineSalingNum = wineSalingNum;
    }

    /**
     * Returns the stored array itself, so writing to an element of the result changes this bean.
     */
    public String[] getGroups() {
        return groups;
    }

    /**
     * Keeps the caller's array reference, so later edits to that array are visible here; null is
     * accepted.
     */
    public void setGroups(String[] groups) {
        this.groups = groups;
    }

    public String getRoomSituation() {
        return roomSituation;
    }

    public void setRoomSituation(String roomSituation) {
        this.roomSituation = roomSituation;
    }

    public String getWineSelerNum() {
        return wineSelerNum;
    }

    public void setWineSelerNum(String wineSelerNum) {
        this.wineSelerNum = wineSelerNum;
    }

    public String getSalesmanNum() {
        return salesmanNum;
    }

    public void setSalesmanNum(String salesmanNum) {
        this.salesmanNum = salesmanNum;
    }

    public String getPrNum() {
        return prNum;
    }

    public void setPrNum(String prNum) {
        this.prNum = prNum;
    }

    public String getServerNames() {
        return serverNames;
    }

    public void setServerNames(String serverNames) {
        this.serverNames = serverNames;
    }

    public String getPimpName() {
        return pimpName;
    }

    public void setPimpName(String pimpName) {
        this.pimpName = pimpName;
    }

    public String getCheckingNum() {
        return checkingNum;
    }

    public void setCheckingNum(String checkingNum) {
        this.checkingNum = checkingNum;
    }

    public String getReciptorName() {
        return reciptorName;
    }

    public void setReciptorName(String reciptorName) {
        this.reciptorName = reciptorName;
    }

    public String getCashier() {
        return cashier;
    }

    public void setCashier(String cashier) {
        this.cashier = cashier;
    }

    public String getSijiuName() {
        return sijiuName;
    }

    public void setSijiuName(String sijiuName) {
        this.sijiuName = sijiuName;
    }
}
