/*
 * Parses each WddfBean2 date with DateUtils.DATE_TO_STRING_NYR_PATTERN into epoch milliseconds and
 * compares them with Long.compare, which cannot overflow as subtraction would.
 */
package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.WddfBean2;
import com.sydanex.jtyh.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Comparator;

public class SortByDateWddf implements Comparator<Object> {


    @Override
    public int compare(Object o1, Object o2) {
        WddfBean2 bean1 = (WddfBean2) o1;
        WddfBean2 bean2 = (WddfBean2) o2;
        // Oldest first, by the year-month-day pattern; an unparseable date sorts as the oldest.
        return Long.compare(time(bean1.getRiq()), time(bean2.getRiq()));
    }

    /**
     * SimpleDateFormat is not thread-safe, so a fresh one per call keeps concurrent sorts apart;
     * null or bad input gives Long.MIN_VALUE.
     */
    private static long time(String riq) {
        try {
            return new SimpleDateFormat(DateUtils.DATE_TO_STRING_NYR_PATTERN).parse(riq).getTime();
        } catch (Exception e) {
            return Long.MIN_VALUE;
        }
    }


}
