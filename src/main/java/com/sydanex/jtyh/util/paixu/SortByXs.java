/*
 * Orders KccxItemBean items ascending by get本期销售数量(). A larger quantity returns 1 and so goes
 * after, and equal quantities compare as 0.
 */
package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.KccxItemBean;

import java.util.Comparator;

public class SortByXs implements Comparator {

	@Override
	public int compare(Object arg0, Object arg1) {
		KccxItemBean p1 = (KccxItemBean) arg0;
		KccxItemBean p2 = (KccxItemBean) arg1;

		if (p1.get本期销售数量() > p2.get本期销售数量())
		{
			return 1;
		}else if(p1.get本期销售数量() < p2.get本期销售数量())
		{
			return -1;
		}
		return 0;
	}

}
