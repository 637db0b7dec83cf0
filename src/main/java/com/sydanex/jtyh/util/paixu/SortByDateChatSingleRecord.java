/*
 * Negates a lexicographic compare of the StringUtils.getText values of getTopTime, so the larger
 * string comes first; this matches time order only for fixed-width formats.
 */
package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.ChatMessageFragmentBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.Comparator;

public class SortByDateChatSingleRecord implements Comparator<Object> {
    @Override
    public int compare(Object o1, Object o2) {
        ChatMessageFragmentBean bean = (ChatMessageFragmentBean) o1;
        ChatMessageFragmentBean bean2 = (ChatMessageFragmentBean) o2;
        return  -StringUtils.getText(bean.getTopTime()).compareTo(StringUtils.getText(bean2.getTopTime()));
    }
}
