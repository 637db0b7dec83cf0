/*
 * Orders LszdItemBean items by the date from get日期(), parsed as yyyy-MM-dd, newest first. time()
 * turns each item into epoch milliseconds, and compare returns -1 when the first item's value is
 * larger. For example, times 200 and 100 give -1, so the 200 item goes ahead.
 */
package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.LszdItemBean;
import com.sydanex.jtyh.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Comparator;

public class SortByRiqLszd implements Comparator {

    @Override
    public int compare(Object arg0, Object arg1) {
        try {
            LszdItemBean p1 = (LszdItemBean) arg0;
            LszdItemBean p2 = (LszdItemBean) arg1;

            if (time(p1) > time(p2))
            {
                return -1;
            } else if (time(p1) < time(p2))
            {
                return 1;
            } else {
                return 0;
            }

        } catch (Exception e) {
            // A failed cast compares as equal (0) instead of throwing. An unparseable date sorts
            // as the oldest.
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Builds a new SimpleDateFormat on each call, so no parser state is shared between
     * comparisons. Any exception while reading or parsing becomes Long.MIN_VALUE.
     */
    private static long time(LszdItemBean bean) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(StringUtils.getText(bean.get日期())).getTime();
        } catch (Exception e) {
            return Long.MIN_VALUE;
        }
    }

}
