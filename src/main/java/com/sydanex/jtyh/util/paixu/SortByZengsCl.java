/*
 * Orders CpcxClItemBean items descending by get赠送数(). A larger count returns -1 and so goes first,
 * and equal counts compare as 0.
 */
package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.CpcxClItemBean;

import java.util.Comparator;

public class SortByZengsCl implements Comparator {

	@Override
	public int compare(Object arg0, Object arg1) {
		CpcxClItemBean p1 = (CpcxClItemBean) arg0;
		CpcxClItemBean p2 = (CpcxClItemBean) arg1;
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
