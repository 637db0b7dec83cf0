/*
 * Orders LszdItemBean items by get实订人(). Each name first goes through Pinyin.getPingYin, and the
 * results are compared with the default-locale Collator in ascending order.
 */
package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.LszdItemBean;
import com.sydanex.jtyh.util.Pinyin;

import java.text.Collator;
import java.util.Comparator;

public class SortBySdrLszd implements Comparator {

	@Override
	public int compare(Object arg0, Object arg1) {
		LszdItemBean p1 = (LszdItemBean) arg0;
		LszdItemBean p2 = (LszdItemBean) arg1;

		return Collator.getInstance().compare(Pinyin.getPingYin(p1.get实订人()), Pinyin.getPingYin(p2.get实订人()));

	}

}
