/*
 * Orders DfcxItemBean items descending by get赠送(). A larger value returns -1 and so goes first,
 * and equal values compare as 0.
 */
package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.DfcxItemBean;

import java.util.Comparator;

public class SortByzsDf implements Comparator {

	@Override
	public int compare(Object arg0, Object arg1) {
		DfcxItemBean p1 = (DfcxItemBean) arg0;
		DfcxItemBean p2 = (DfcxItemBean) arg1;
		if (p1.get赠送() > p2.get赠送())
		{
			return -1;
		}else if(p1.get赠送() < p2.get赠送())
		{
			return 1;
		}
		return 0;
	}

}
