/*
 * Orders TablesBean items by get定位人(). Each name first goes through Pinyin.getPingYin, and the
 * results are compared with the default-locale Collator in ascending order.
 */
package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.TablesBean;
import com.sydanex.jtyh.util.Pinyin;

import java.text.Collator;
import java.util.Comparator;

public class SortBydfrJsft implements Comparator {

	@Override
	public int compare(Object arg0, Object arg1) {
		TablesBean p1 = (TablesBean) arg0;
		TablesBean p2 = (TablesBean) arg1;

		return Collator.getInstance().compare(Pinyin.getPingYin(p1.get定位人()), Pinyin.getPingYin(p2.get定位人()));

	}

}
