/*
 * Orders LszdItemBean items by 订房人 converted through Pinyin.getPingYin and compared with the
 * default-locale Collator, so the order can change with the device locale.
 */
package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.LszdItemBean;
import com.sydanex.jtyh.util.Pinyin;

import java.text.Collator;
import java.util.Comparator;

public class SortByDfrLszd implements Comparator<Object> {
    @Override
    public int compare(Object o1, Object o2) {
        LszdItemBean bean = (LszdItemBean) o1;
        LszdItemBean bean2 = (LszdItemBean) o2;
        Comparator cmp = Collator.getInstance();
        return cmp.compare(Pinyin.getPingYin(bean.get订房人()),Pinyin.getPingYin(bean2.get订房人()));
    }
}
