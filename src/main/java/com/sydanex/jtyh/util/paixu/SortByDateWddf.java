package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.WddfBean2;
import com.sydanex.jtyh.util.DateUtils;

import java.util.Comparator;

public class SortByDateWddf implements Comparator<Object> {


    @Override
    public int compare(Object o1, Object o2) {
        WddfBean2 bean1 = (WddfBean2) o1;
        WddfBean2 bean2 = (WddfBean2) o2;
        // Order and direction come entirely from compareDateHengg using the year-month-day
        // pattern.
        return DateUtils.compareDateHengg(bean1.getRiq(),bean2.getRiq(),DateUtils.DATE_TO_STRING_NYR_PATTERN);
    }


}
