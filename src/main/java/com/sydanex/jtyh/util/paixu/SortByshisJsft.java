/*
 * Orders TablesBean items descending by get总金额(). A larger total returns -1 and so goes first, and
 * equal totals compare as 0.
 */
package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.TablesBean;

import java.util.Comparator;

public class SortByshisJsft implements Comparator {

	@Override
	public int compare(Object arg0, Object arg1) {
		TablesBean p1 = (TablesBean) arg0;
		TablesBean p2 = (TablesBean) arg1;
		if (p1.get总金额() >p2.get总金额())
		{
			return -1;
		}else if(p1.get总金额() < p2.get总金额())
		{
			return 1;
		}
		return 0;
	}

}
