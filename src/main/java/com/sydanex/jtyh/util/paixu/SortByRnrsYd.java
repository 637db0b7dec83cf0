/*
 * Orders YdItemBean items ascending by the integer Utils.getInteger makes of get容纳人数(), so smaller
 * values come first and equal values compare as 0.
 */
package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.YdItemBean;
import com.sydanex.jtyh.util.Utils;

import java.util.Comparator;

public class SortByRnrsYd implements Comparator {

	@Override
	public int compare(Object arg0, Object arg1) {
		YdItemBean p1 = (YdItemBean) arg0;
		YdItemBean p2 = (YdItemBean) arg1;

		return Integer.compare(Integer.valueOf(Utils.getInteger(p1.get容纳人数())),Integer.valueOf(Utils.getInteger(p2.get容纳人数())));
	}

}
