/*
 * Holds 人数 and 出勤人数 for one department and can nest rows of its own type through kqcxItemBeans, so
 * a list of these can form a tree. 上级部门代码 names a parent only by code, and nothing here ties it to
 * that nesting.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class KqcxItemBean {

        /**
         * 上级部门名称 : null
         * 上级部门代码 : null
         * 出勤人数 : 1
         * 部门代码 : 002
         * 部门名称 :
         * 人数 : 1
         */

        private String 上级部门名称;
        private String 上级部门代码;
        /**
         * Both counts are ints that start at 0, so any ratio of 出勤人数 to 人数 taken elsewhere must
         * guard against a 人数 of 0.
         */
        private int 出勤人数;
        private String 部门代码;
        private String 部门名称;
        private int 人数;
        /**
         * This stays null for a row with no children unless an empty list is set, so a walk down
         * the tree must check for null at each level.
         */
        private List<KqcxItemBean> kqcxItemBeans;

        public String get上级部门名称() {
            return 上级部门名称;
        }

        public void set上级部门名称(String 上级部门名称) {
            this.上级部门名称 = 上级部门名称;
        }

        public String get上级部门代码() {
            return 上级部门代码;
        }

        public void set上级部门代码(String 上级部门代码) {
            this.上级部门代码 = 上级部门代码;
        }

        public int get出勤人数() {
            return 出勤人数;
        }

        public void set出勤人数(int 出勤人数) {
            this.出勤人数 = 出勤人数;
        }

        public String get部门代码() {
            return 部门代码;
        }

        public void set部门代码(String 部门代码) {
            this.部门代码 = 部门代码;
        }

        public String get部门名称() {
            return 部门名称;
        }

        public void set部门名称(String 部门名称) {
            this.部门名称 = 部门名称;
        }

        public int get人数() {
            return 人数;
        }

        public void set人数(int 人数) {
            this.人数 = 人数;
        }

        public List<KqcxItemBean> getKqcxItemBeans() {
            return kqcxItemBeans;
        }

        public void setKqcxItemBeans(List<KqcxItemBean> kqcxItemBeans) {
            this.kqcxItemBeans = kqcxItemBeans;
        }
}
