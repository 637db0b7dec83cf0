/*
 * Orders CpcxCpItemBean items by 点单数, largest first: a larger count returns -1, and equal counts
 * return 0 so a stable sort keeps their order.
 */
package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.CpcxCpItemBean;

import java.util.Comparator;

public class SortByDiandCp implements Comparator<Object> {

    @Override
    public int compare(Object o1, Object o2) {
        CpcxCpItemBean bean = (CpcxCpItemBean) o1;
        CpcxCpItemBean bean2 = (CpcxCpItemBean) o2;
        if (bean.get点单数()>bean2.get点单数()){
            return -1;
        }else if (bean.get点单数()< bean2.get点单数()){
            return 1;
        }else {
            return 0;
        }
    }
}
