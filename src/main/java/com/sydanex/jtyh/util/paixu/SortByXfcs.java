/*
 * Orders KhGlItemBean items ascending by get消费次数(). A larger count returns 1 and so goes after the
 * other, and equal counts compare as 0.
 */
package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.KhGlItemBean;

import java.util.Comparator;

public class SortByXfcs implements Comparator {

	@Override
	public int compare(Object arg0, Object arg1) {
		KhGlItemBean p1 = (KhGlItemBean) arg0;
		KhGlItemBean p2 = (KhGlItemBean) arg1;

		if (p1.get消费次数() > p2.get消费次数())
		{
			return 1;
		}else if (p1.get消费次数() < p2.get消费次数())
		{
			return -1;
		}
		return 0;

	}

}
