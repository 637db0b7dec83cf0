package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.KhGlItemBean;
import com.sydanex.jtyh.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Comparator;

/**
 * Orders KhGlItemBean items by get最近消费日期() parsed as yyyy-MM-dd, most recent first.
 */
public class SortByZjxf implements Comparator {

	@Override
	public int compare(Object arg0, Object arg1) {
		KhGlItemBean p1 = (KhGlItemBean) arg0;
		KhGlItemBean p2 = (KhGlItemBean) arg1;

		try {

			if (new SimpleDateFormat("yyyy-MM-dd").parse(StringUtils.getText(p1.get最近消费日期())).getTime() > new SimpleDateFormat("yyyy-MM-dd").parse(StringUtils.getText(p2.get最近消费日期())).getTime())
			{
				return  -1;
			}else if (new SimpleDateFormat("yyyy-MM-dd").parse(StringUtils.getText(p1.get最近消费日期())).getTime() < new SimpleDateFormat("yyyy-MM-dd").parse(StringUtils.getText(p2.get最近消费日期())).getTime())
			{
				return  1;
			}else
				return 0;

		}catch (Exception e)
		{}
		// This line is reached only when parsing throws, so such a pair compares as equal.
		return 0;

	}

}
