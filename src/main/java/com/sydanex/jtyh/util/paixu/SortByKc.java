/*
 * Orders KccxItemBean items by 当前库存, smallest first: 5 sorts before 8, and equal stock returns 0
 * so a stable sort keeps them.
 */
package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.KccxItemBean;

import java.util.Comparator;

public class SortByKc implements Comparator<Object> {
    @Override
    public int compare(Object o1, Object o2) {
        KccxItemBean bean = (KccxItemBean) o1;
        KccxItemBean bean2 = (KccxItemBean) o2;
        if (bean.get当前库存()>bean2.get当前库存()){
            return 1;
        }else if (bean.get当前库存()< bean2.get当前库存()){
            return -1;
        }

        return 0;
    }
}
