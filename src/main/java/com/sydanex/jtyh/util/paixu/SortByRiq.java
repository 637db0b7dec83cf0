package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.YjzdItemBean;
import com.sydanex.jtyh.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Comparator;

/**
 * 按照日期从新到旧排序
 */
public class SortByRiq implements Comparator<Object> {

    @Override
    public int compare(Object o1, Object o2) {
        try {
            YjzdItemBean bean = (YjzdItemBean) o1;
            YjzdItemBean bean2 = (YjzdItemBean) o2;
            // Each date is parsed as yyyy-MM-dd, and a later day returns -1 so it sorts ahead. A
            // new formatter is built for every parse.
            if (time(bean) > time(bean2)){
                //如果大，保持原次序
                return -1;
            }else if (time(bean) < time(bean2)){
                //如果小，交换次序
                return 1;
            }else {
                //等于，保持原次序
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failed cast is treated as equal, so the item keeps its
            // relative position in a stable sort. An unparseable date sorts as the oldest.
            return 0 ;
        }
    }

    private static long time(YjzdItemBean bean) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(StringUtils.getText(bean.get日期())).getTime();
        } catch (Exception e) {
            return Long.MIN_VALUE;
        }
    }
}
