/*
 * Orders KccxItemBean items by 本期进货数量, smallest first: 5 sorts before 8, and equal amounts return
 * 0 so a stable sort keeps them.
 */
package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.KccxItemBean;

import java.util.Comparator;

public class SortByJh implements Comparator<Object> {
    @Override
    public int compare(Object o1, Object o2) {
        KccxItemBean bean = (KccxItemBean) o1;
        KccxItemBean bean2 = (KccxItemBean) o2;
        if (bean.get本期进货数量()> bean2.get本期进货数量()){
            return 1;
        }else if (bean.get本期进货数量()< bean2.get本期进货数量()){
            return -1;
        }

        return 0;
    }
}
