/*
 * Orders CpcxClItemBean items by 点单数, largest first: a larger count returns -1, and equal counts
 * return 0 so a stable sort keeps their order.
 */
package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.CpcxClItemBean;

import java.util.Comparator;

public class SortByDiandCl implements Comparator<Object> {
    @Override
    public int compare(Object o1, Object o2) {
        CpcxClItemBean bean = (CpcxClItemBean) o1;
        CpcxClItemBean bean2 = (CpcxClItemBean) o2;
        if (bean.get点单数()>bean2.get点单数()){
            return -1;
        }else if (bean.get点单数()< bean2.get点单数()){
            return 1;
        }else {
            return 0;
        }
    }
}
