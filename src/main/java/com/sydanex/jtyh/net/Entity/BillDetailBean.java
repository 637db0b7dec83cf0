/*
 * Bundles a RoomInfoBean with four typed lists of ShangTaiBean, BillDetailItemBean, BillZfxxBean
 * and GoodsDetailSummaryBean. The fields are filled through the setters. No method reads one field
 * to work out another.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class BillDetailBean {
    /**
     * The list setters store the caller's list object, and the getters return that same object.
     * Adding to or clearing a returned list therefore changes this bean. A list that was never set
     * reads null, not empty.
     */
    private List<ShangTaiBean> shangTai;

    private List<BillDetailItemBean> billDetails;

    private RoomInfoBean roomInfo;

    private List<BillZfxxBean> zhifang;

    private List<GoodsDetailSummaryBean> goodsDetailSummary;

    public RoomInfoBean getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(RoomInfoBean roomInfo) {
        this.roomInfo = roomInfo;
    }

    public List<BillDetailItemBean> getBillDetails() {
        return billDetails;
    }

    public void setBillDetails(List<BillDetailItemBean> billDetails) {
        this.billDetails = billDetails;
    }

    public List<ShangTaiBean> getShangTai() {
        return shangTai;
    }

    public void setShangTai(List<ShangTaiBean> shangTai) {
        this.shangTai = shangTai;
    }

    public List<BillZfxxBean> getZhifang() {
        return zhifang;
    }

    public void setZhifang(List<BillZfxxBean> zhifang) {
        this.zhifang = zhifang;
    }

    public List<GoodsDetailSummaryBean> getGoodsDetailSummary() {
        return goodsDetailSummary;
    }

    public void setGoodsDetailSummary(List<GoodsDetailSummaryBean> goodsDetailSummary) {
        this.goodsDetailSummary = goodsDetailSummary;
    }
}
