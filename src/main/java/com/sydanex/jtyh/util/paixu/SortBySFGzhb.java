package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.WorkReportItemBean;
import com.sydanex.jtyh.util.DateUtils;

import java.util.Comparator;

/**
 * Orders WorkReportItemBean items by get创建时间(). It returns 0 when
 * DateUtils.compareDateHengGNYRSFM gives the same result both ways, -1 when
 * it is true, otherwise 1.
 */
public class SortBySFGzhb implements Comparator {

	@Override
	public int compare(Object arg0, Object arg1) {
		WorkReportItemBean p1 = (WorkReportItemBean) arg0;
		WorkReportItemBean p2 = (WorkReportItemBean) arg1;

		if (DateUtils.compareDateHengGNYRSFM(p1.get创建时间(),p2.get创建时间())
				== DateUtils.compareDateHengGNYRSFM(p2.get创建时间(),p1.get创建时间()))
		{
			return 0;
		}

		if (DateUtils.compareDateHengGNYRSFM(p1.get创建时间(),p2.get创建时间()))
		{
			return  -1;
		}
		return 1;



	}

}
