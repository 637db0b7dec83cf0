/*
 * Orders CpcxCpItemBean items descending by get赠送数(). A larger count returns -1 and so goes first,
 * and equal counts compare as 0.
 */
package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.CpcxCpItemBean;

import java.util.Comparator;

public class SortByZengsCp implements Comparator {

	@Override
	public int compare(Object arg0, Object arg1) {
		CpcxCpItemBean p1 = (CpcxCpItemBean) arg0;
		CpcxCpItemBean p2 = (CpcxCpItemBean) arg1;
		if (p1.get赠送数() > p2.get赠送数())
		{
			return -1;
		}else if(p1.get赠送数() < p2.get赠送数())
		{
			return 1;
		}
		return 0;
	}

}
