package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.LszdItemBean;
import com.sydanex.jtyh.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Comparator;

/**
 * Orders LszdItemBean items by get日期() parsed as yyyy-MM-dd, newest first. Any time of day after
 * the date is ignored.
 */
public class SortByRiqLszd implements Comparator {

    @Override
    public int compare(Object arg0, Object arg1) {
        try {
            LszdItemBean p1 = (LszdItemBean) arg0;
            LszdItemBean p2 = (LszdItemBean) arg1;

            if (new SimpleDateFormat("yyyy-MM-dd").parse(StringUtils.getText(p1.get日期())).getTime() > new SimpleDateFormat("yyyy-MM-dd").parse(StringUtils.getText(p2.get日期())).getTime())
            {
                return -1;
            } else if (new SimpleDateFormat("yyyy-MM-dd").parse(StringUtils.getText(p1.get日期())).getTime() < new SimpleDateFormat("yyyy-MM-dd").parse(StringUtils.getText(p2.get日期())).getTime())
            {
                return 1;
            } else {
                return 0;
            }

        } catch (Exception e) {
            // If a date fails to parse, the pair compares as equal (0) instead of throwing.
            e.printStackTrace();
            return 0;
        }
    }

}
