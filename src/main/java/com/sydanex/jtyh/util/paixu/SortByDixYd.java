/*
 * Orders YdItemBean items by 最低消费, smallest first: 100 sorts before 200, and equal values return 0
 * so a stable sort keeps them.
 */
package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.YdItemBean;

import java.util.Comparator;

public class SortByDixYd implements Comparator<Object> {

    @Override
    public int compare(Object o1, Object o2) {
        YdItemBean bean = (YdItemBean) o1;
        YdItemBean bean2 = (YdItemBean) o2;
        if (bean.get最低消费()>bean2.get最低消费()){
            return 1;
        }else if (bean.get最低消费()< bean2.get最低消费()){
            return -1;
        }else {
            return 0;
        }
    }

}
