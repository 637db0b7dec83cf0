/*
 * Negates a lexicographic compare of the StringUtils.getText values of getTopTime, so the larger
 * string comes first; this matches time order only for fixed-width formats.
 */
package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.CreatTopicGroupBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.Comparator;

/**按照topTime倒序排序
 */
public class SortByDateChatGroupRecord implements Comparator<Object> {

    @Override
    public int compare(Object o1, Object o2) {
        CreatTopicGroupBean bean = (CreatTopicGroupBean) o1;
        CreatTopicGroupBean bean2 = (CreatTopicGroupBean) o2;
        return -StringUtils.getText(bean.getTopTime()).compareTo(StringUtils.getText(bean2.getTopTime()));
    }
}
