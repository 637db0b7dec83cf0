/*
 * Orders GrxzGrFzBean groups ascending by their getParent() values, using that value type's own
 * compareTo for the order.
 */
package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.GrxzGrFzBean;

import java.util.Comparator;

public class SortBySzmGrxz implements Comparator {

	@Override
	public int compare(Object arg0, Object arg1) {
		GrxzGrFzBean p1 = (GrxzGrFzBean) arg0;
		GrxzGrFzBean p2 = (GrxzGrFzBean) arg1;
		return p1.getParent().compareTo(p2.getParent());



	}

}
