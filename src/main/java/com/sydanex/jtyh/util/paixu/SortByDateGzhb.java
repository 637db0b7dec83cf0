package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.WorkReportPackageBean;
import com.sydanex.jtyh.util.DateUtils;

import java.util.Comparator;

public class SortByDateGzhb implements Comparator<Object> {


    @Override
    public int compare(Object o1, Object o2) {
        WorkReportPackageBean bean1 = (WorkReportPackageBean) o1;
        WorkReportPackageBean bean2 = (WorkReportPackageBean) o2;
        // Returns -1 when compareDateHengGNYR holds only for bean1 and bean2, 1 when it holds only
        // the other way round, and 0 when both directions agree.
        boolean ab = DateUtils.compareDateHengGNYR(bean1.getDate(), bean2.getDate());
        boolean ba = DateUtils.compareDateHengGNYR(bean2.getDate(), bean1.getDate());
        if (ab == ba) {
            return 0;
        }
        if (ab){
            return -1;
        }else {
            return 1;
        }
    }


}
