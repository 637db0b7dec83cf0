/*
 * Orders YdItemBean objects ascending by get容纳人数.
 */
package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.YdItemBean;

import java.util.Comparator;

public class SortByRnrs implements Comparator {

    @Override
    public int compare(Object o, Object o1)
    {
        YdItemBean s1 = (YdItemBean) o;
        YdItemBean s2 = (YdItemBean) o1;
        // For example, values 5 and 8 return -1.
        return s1.get容纳人数() > s2.get容纳人数() ? 1 : (s1.get容纳人数() < s2.get容纳人数() ? -1 : 0);
    }
}
