/*
 * Orders YjzdItemBean items by get房台名称(). Each name first goes through Pinyin.getPingYin, and the
 * results are compared with the default-locale Collator in ascending order.
 */
package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.YjzdItemBean;
import com.sydanex.jtyh.util.Pinyin;

import java.text.Collator;
import java.util.Comparator;

public class SortByfangh implements Comparator {

	@Override
	public int compare(Object arg0, Object arg1) {
		YjzdItemBean p1 = (YjzdItemBean) arg0;
		YjzdItemBean p2 = (YjzdItemBean) arg1;

		return Collator.getInstance().compare(Pinyin.getPingYin(p1.get房台名称()), Pinyin.getPingYin(p2.get房台名称()));

	}

}
