/*
 * Orders LszdItemBean items descending by get菜类总计(). A larger total returns -1 and so goes first,
 * and equal totals compare as 0.
 */
package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.LszdItemBean;

import java.util.Comparator;

public class SortByXiaofLszd implements Comparator {

	@Override
	public int compare(Object arg0, Object arg1) {
		LszdItemBean p1 = (LszdItemBean) arg0;
		LszdItemBean p2 = (LszdItemBean) arg1;
		if (p1.get菜类总计() > p2.get菜类总计())
		{
			return -1;
		}else if(p1.get菜类总计() < p2.get菜类总计())
		{
			return 1;
		}
		return 0;
	}

}
