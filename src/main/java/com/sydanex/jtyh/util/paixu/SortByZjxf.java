/*
 * Orders KhGlItemBean items by get最近消费日期(), parsed as yyyy-MM-dd, most recent first. time() turns
 * each item into epoch milliseconds, and compare ranks the larger value ahead.
 */
package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.KhGlItemBean;
import com.sydanex.jtyh.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Comparator;

public class SortByZjxf implements Comparator {

	@Override
	public int compare(Object arg0, Object arg1) {
		KhGlItemBean p1 = (KhGlItemBean) arg0;
		KhGlItemBean p2 = (KhGlItemBean) arg1;

		// A date that cannot be parsed sorts after all others.
		if (time(p1) > time(p2))
		{
			return  -1;
		}else if (time(p1) < time(p2))
		{
			return  1;
		}else
			return 0;

	}

	/**
	 * Any exception while reading or parsing becomes Long.MIN_VALUE, so two unreadable dates
	 * compare as 0.
	 */
	private static long time(KhGlItemBean p) {
		try {
			return new SimpleDateFormat("yyyy-MM-dd").parse(StringUtils.getText(p.get最近消费日期())).getTime();
		} catch (Exception e) {
			return Long.MIN_VALUE;
		}
	}

}
