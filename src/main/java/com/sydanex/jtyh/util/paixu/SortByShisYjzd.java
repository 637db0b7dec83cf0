/*
 * Orders YjzdItemBean items ascending by get总金额(). A larger total returns 1 and so goes after the
 * other, and equal totals compare as 0.
 */
package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.YjzdItemBean;

import java.util.Comparator;

public class SortByShisYjzd implements Comparator {

	@Override
	public int compare(Object arg0, Object arg1) {
		YjzdItemBean p1 = (YjzdItemBean) arg0;
		YjzdItemBean p2 = (YjzdItemBean) arg1;
		if (p1.get总金额() >p2.get总金额())
		{
			return 1;
		}else if(p1.get总金额() < p2.get总金额())
		{
			return -1;
		}
		return 0;
	}

}
