/*
 * Collects a department code and, recursively, the codes of all departments below it from a flat
 * list linked by each item's parent code. The work runs once in the constructor, and getCodes
 * returns that same list.
 */
package com.sydanex.jtyh.util;

import com.sydanex.jtyh.net.Entity.YgBmItemBean;

import java.util.ArrayList;
import java.util.List;

public class CalcDepartment {
    private String searchDepartCode;
    List<YgBmItemBean> departments;
    private List<String> subCodes = new ArrayList<>();

    public CalcDepartment(List<YgBmItemBean> departments, String searchDepartCode) {
        this.departments = departments;
        this.searchDepartCode = searchDepartCode;
        calc();
    }

    private void calc() {
        // The searched code itself is always first in the result.
        subCodes.add(searchDepartCode);
        findDepart(searchDepartCode);
    }

    private void findDepart(String departCode) {
        for (YgBmItemBean ygBmItem : departments) {
            // A null parent code matches nothing. A cycle in parent codes recurses without end,
            // and duplicates are not filtered.
            if (ygBmItem.get上一级部门() != null && ygBmItem.get上一级部门().equals(departCode)) {
                subCodes.add(ygBmItem.get部门代码());
                // Only items whose 子部门 flag is 1 are searched further; others are added, but their
                // children are not looked for.
                if (ygBmItem.get子部门() == 1) findDepart(ygBmItem.get部门代码());
            }
        }
    }

    public List<String> getCodes() {
        return subCodes;
    }
}
