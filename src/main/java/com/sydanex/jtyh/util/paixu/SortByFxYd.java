/*
 * Orders YdItemBean items by 房台类型 converted through Pinyin.getPingYin and compared with the
 * default-locale Collator, so the order follows the device locale.
 */
package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.YdItemBean;
import com.sydanex.jtyh.util.Pinyin;

import java.text.Collator;
import java.util.Comparator;

public class SortByFxYd implements Comparator<Object> {
    @Override
    public int compare(Object o1, Object o2) {
        YdItemBean bean = (YdItemBean) o1;
        YdItemBean bean2 = (YdItemBean) o2;
        Comparator cmp = Collator.getInstance();
        return cmp.compare(Pinyin.getPingYin(bean.get房台类型()),Pinyin.getPingYin(bean2.get房台类型()));
    }
}
