/*
 * Compares unread counts first and reaches the time check only on a tie; arguments that are not
 * CreatTopicGroupBean fail the cast.
 */
package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.CreatTopicGroupBean;
import com.sydanex.jtyh.util.DateUtils;

import java.util.Comparator;

/**
 * 按照未读数从大到小排序，如果未读数相同再按照接收时间倒序排序
 */
public class SortByIsReadGroupMessage implements Comparator<Object> {

    @Override
    public int compare(Object o1, Object o2) {
        CreatTopicGroupBean bean = (CreatTopicGroupBean) o1;
        CreatTopicGroupBean bean2 = (CreatTopicGroupBean) o2;
        if (bean.getNotReadNum() > bean2.getNotReadNum()) {
            return -1;
        } else if (bean.getNotReadNum() < bean2.getNotReadNum()){
            return  1;
        }else {
            // Negates the DateUtils.compareDateHengg result on the receivedTime strings with the
            // CURRENTTIMEHM pattern, so whichever it ranks greater comes first.
            return -DateUtils.compareDateHengg(bean.getReceivedTime(), bean2.getReceivedTime(), DateUtils.CURRENTTIMEHM);
        }
    }
}
