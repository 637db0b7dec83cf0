package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.WorkReportPackageBean;
import com.sydanex.jtyh.util.DateUtils;

import java.util.Comparator;

public class SortByDateGzhb implements Comparator<Object> {


    @Override
    public int compare(Object o1, Object o2) {
        WorkReportPackageBean bean1 = (WorkReportPackageBean) o1;
        WorkReportPackageBean bean2 = (WorkReportPackageBean) o2;
        // Returns -1 when compareDateHengGNYR holds for bean1 and bean2, otherwise 1; this never
        // returns 0.
        if (DateUtils.compareDateHengGNYR(bean1.getDate(), bean2.getDate())){
            return -1;
        }else {
            return 1;
        }
    }


}
