/*
 * Holds one editable record as a flat set of String values plus eleven lists: nine lists of item
 * beans from the fqjl package, one list of Groups2Bean and one list of Strings. Every field has
 * only a plain getter and setter, so the class computes nothing and checks nothing, and each list
 * is stored and returned as the same reference it was given. Each of the 28 String fields of
 * FwjlItemBean has a same-named String field here. This class adds group1, group2, groups2 and the
 * item lists, and it holds groups as a List<String> where FwjlItemBean uses a String[].
 */
package com.sydanex.jtyh.net.Entity;

import com.sydanex.jtyh.net.Entity.fqjl.CashierArrBean;
import com.sydanex.jtyh.net.Entity.fqjl.GetWineArrBean;
import com.sydanex.jtyh.net.Entity.fqjl.GiftArrBean;
import com.sydanex.jtyh.net.Entity.fqjl.Groups2Bean;
import com.sydanex.jtyh.net.Entity.fqjl.OpenWineArrBean;
import com.sydanex.jtyh.net.Entity.fqjl.PrinceArrBean;
import com.sydanex.jtyh.net.Entity.fqjl.SaleWineArrBean;
import com.sydanex.jtyh.net.Entity.fqjl.SaveWineArrBean;
import com.sydanex.jtyh.net.Entity.fqjl.SijiuArrBean;
import com.sydanex.jtyh.net.Entity.fqjl.WaiterArrBean;

import java.util.List;

public class FqjlEditBean {
    /**
     * Every list field starts as null, not as an empty list, so a caller that iterates one before
     * its setter has run needs a null check.
     */
    private List<CashierArrBean> cashierArr;
    private List<PrinceArrBean> princeArr;
    private List<WaiterArrBean> waiterArr;
    private List<SijiuArrBean> sijiuArr;
    private List<GiftArrBean> giftArr;
    private List<GetWineArrBean> getWineArr;
    /**
     * The field and its accessors are named xiaojiuArr while the element type is SaleWineArrBean,
     * so the bean property is xiaojiuArr, not saleWineArr.
     */
    private List<SaleWineArrBean> xiaojiuArr;
    private List<OpenWineArrBean> openWineArr;
    private List<SaveWineArrBean> saveWineArr;

    /**
     * groups2 holds Groups2Bean objects and is independent of groups, group1 and group2; nothing
     * here keeps them in step.
     */
    private List<Groups2Bean> groups2;
    /**
     * This is a List<String>, whereas FwjlItemBean stores groups as a String[], so copying between
     * the two needs a conversion such as Arrays.asList or toArray.
     */
    private List<String> groups;
    /**
     * Amounts and counts from here down are Strings, so any arithmetic needs parsing by the
     * caller; Integer.parseInt on null or on text such as "12a" throws NumberFormatException.
     */
    private String cost;
    private String wineGetAndNum;
    private String wineOpenAndNum;
    private String wineSelerNum;
    private String wineSaveAndNum;
    private String wineSalingNum;
    private String custom;
    private String serverNames;
    private String reciptorName;
    private String cashier;
    private String checkingNum;
    private String payWay;
    private String memberCost;
    private String gitfName;
    private String sijiuName;
    private String manager;
    private String pimpName;
    private String salesmanNum;
    private String prNum;

    /**
     * maleNum, femaleNum and guestNum are stored separately, and no rule ties guestNum to their
     * sum; for example, "3" and "2" may sit beside a guestNum of "6".
     */
    private String maleNum;
    private String femaleNum;
    /**
     * endTime, date and startTime are plain Strings, so they are never parsed or compared, and
     * endTime is not checked against startTime.
     */
    private String endTime;
    private String date;
    private String startTime;
    private String roomSituation;
    private String guestNum;
    private String room;
    private String booker;
    /**
     * group1 and group2 are separate Strings with no link to the groups list or to groups2.
     */
    private String group1;
    private String group2;

    public String getPrNum() {
        return prNum;
    }

    public void setPrNum(String prNum) {
        this.prNum = prNum;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getWineGetAndNum() {
        return wineGetAndNum;
    }

    public void setWineGetAndNum(String wineGetAndNum) {
        this.wineGetAndNum = wineGetAndNum;
    }

    public String getWineSalingNum() {
        return wineSalingNum;
    }

    public void setWineSalingNum(String wineSalingNum) {
        this.wineSalingNum = wineSalingNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getWineSaveAndNum() {
        return wineSaveAndNum;
    }

    public void setWineSaveAndNum(String wineSaveAndNum) {
        this.wineSaveAndNum = wineSaveAndNum;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public String getWineOpenAndNum() {
        return wineOpenAndNum;
    }

    public void setWineOpenAndNum(String wineOpenAndNum) {
        this.wineOpenAndNum = wineOpenAndNum;
    }

    public String getWineSelerNum() {
        return wineSelerNum;
    }

    public void setWineSelerNum(String wineSelerNum) {
        this.wineSelerNum = wineSelerNum;
    }

    public String getBooker() {
        return booker;
    }

    public void setBooker(String booker) {
        this.booker = booker;
    }

    public String getServerNames() {
        return serverNames;
    }

    public void setServerNames(String serverNames) {
        this.serverNames = serverNames;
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

    public String getRoomSituation() {
        return roomSituation;
    }

    public void setRoomSituation(String roomSituation) {
        this.roomSituation = roomSituation;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFemaleNum() {
        return femaleNum;
    }

    public void setFemaleNum(String femaleNum) {
        this.femaleNum = femaleNum;
    }

    public String getPimpName() {
        return pimpName;
    }

    public void setPimpName(String pimpName) {
        this.pimpName = pimpName;
    }

    public String getCashier() {
        return cashier;
    }

    public void setCashier(String cashier) {
        this.cashier = cashier;
    }

    public String getGroup2() {
        return group2;
    }

    public void setGroup2(String group2) {
        this.group2 = group2;
    }

    public String getReciptorName() {
        return reciptorName;
    }

    public void setReciptorName(String reciptorName) {
        this.reciptorName = reciptorName;
    }

    public String getGroup1() {
        return group1;
    }

    public void setGroup1(String group1) {
        this.group1 = group1;
    }

    public String getMaleNum() {
        return maleNum;
    }

    public void setMaleNum(String maleNum) {
        this.maleNum = maleNum;
    }

    public String getSalesmanNum() {
        return salesmanNum;
    }

    public void setSalesmanNum(String salesmanNum) {
        this.salesmanNum = salesmanNum;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getCheckingNum() {
        return checkingNum;
    }

    public void setCheckingNum(String checkingNum) {
        this.checkingNum = checkingNum;
    }

    /**
     * The property name follows the field exactly as gitfName, and it is unrelated to the giftArr
     * list.
     */
    public String getGitfName() {
        return gitfName;
    }

    public void setGitfName(String gitfName) {
        this.gitfName = gitfName;
    }

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public String getSijiuName() {
        return sijiuName;
    }

    public void setSijiuName(String sijiuName) {
        this.sijiuName = sijiuName;
    }

    public String getMemberCost() {
        return memberCost;
    }

    public void setMemberCost(String memberCost) {
        this.memberCost = memberCost;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * bean's contents.
     */
    public List<OpenWineArrBean> getOpenWineArr() {
        return openWineArr;
    }

    /**
     * Stores the given reference as it is; later changes the caller makes to that list show up
     * here, and null is accepted.
     */
    public void setOpenWineArr(List<OpenWineArrBean> openWineArr) {
        this.openWineArr = openWineArr;
    }

    public List<SaveWineArrBean> getSaveWineArr() {
        return saveWineArr;
    }

    public void setSaveWineArr(List<SaveWineArrBean> saveWineArr) {
        this.saveWineArr = saveWineArr;
    }

    public List<CashierArrBean> getCashierArr() {
        return cashierArr;
    }

    public void setCashierArr(List<CashierArrBean> cashierArr) {
        this.cashierArr = cashierArr;
    }

    /**
     * Returns the List<String> itself, not an array, unlike FwjlItemBean.getGroups.
     */
    public List<String> getGroups() {
        return groups;
    }

    /**
     * Replaces the whole list reference; callers holding the previous list keep it unchanged and
     * no longer affect this bean.
     */
    public void setGroups(List<String> groups) {
        this.groups = groups;
    }

    public List<SijiuArrBean> getSijiuArr() {
        return sijiuArr;
    }

    public void setSijiuArr(List<SijiuArrBean> sijiuArr) {
        this.sijiuArr = sijiuArr;
    }

    public List<PrinceArrBean> getPrinceArr() {
        return princeArr;
    }

    public void setPrinceArr(List<PrinceArrBean> princeArr) {
        this.princeArr = princeArr;
    }

    public List<WaiterArrBean> getWaiterArr() {
        return waiterArr;
    }

    public void setWaiterArr(List<WaiterArrBean> waiterArr) {
        this.waiterArr = waiterArr;
    }

    public List<GiftArrBean> getGiftArr() {
        return giftArr;
    }

    public void setGiftArr(List<GiftArrBean> giftArr) {
        this.giftArr = giftArr;
    }

    public List<GetWineArrBean> getGetWineArr() {
        return getWineArr;
    }

    public void setGetWineArr(List<GetWineArrBean> getWineArr) {
        this.getWineArr = getWineArr;
    }

    public List<Groups2Bean> getGroups2() {
        return groups2;
    }

    public void setGroups2(List<Groups2Bean> groups2) {
        this.groups2 = groups2;
    }

    public List<SaleWineArrBean> getXiaojiuArr() {
        return xiaojiuArr;
    }

    /**
     * Setting this list leaves the other eight item lists untouched, because each list is replaced
     * independently.
     */
    public void setXiaojiuArr(List<SaleWineArrBean> xiaojiuArr) {
        this.xiaojiuArr = xiaojiuArr;
    }
}
