/*
 * Holds one row of six amounts as doubles and three Strings: 姓名, 工号 and 部门名称. None of the amounts
 * is derived from another, and 可赠 and 可赠1 are independent fields, as the sample's 0 and 653 show.
 * Any total across rows must be added up by the caller.
 */
package com.sydanex.jtyh.net.Entity;

public class LevelSearchItemBean {

        /**
         * 业绩 : 6533
         * 姓名 :
         * 扣款 : 253
         * 可赠 : 0
         * 可赠1 : 653
         * 赠送额 : 0
         * 超赠 : 0
         * 工号 : 007
         * 部门名称 : 前台
         */

        private double 业绩;
        /**
         * The sample shows 姓名 empty, so callers may get an empty String as well as null.
         */
        private String 姓名;
        private double 扣款;
        private double 可赠;
        private double 可赠1;
        private double 赠送额;
        private double 超赠;
        /**
         * 工号 is a String, so a value like the sample's 007 keeps its leading zeros; as an int it
         * would become 7.
         */
        private String 工号;
        private String 部门名称;

        public double get业绩() {
            return 业绩;
        }

        public void set业绩(double 业绩) {
            this.业绩 = 业绩;
        }

        public String get姓名() {
            return 姓名;
        }

        public void set姓名(String 姓名) {
            this.姓名 = 姓名;
        }

        public double get扣款() {
            return 扣款;
        }

        public void set扣款(double 扣款) {
            this.扣款 = 扣款;
        }

        public double get可赠() {
            return 可赠;
        }

        public void set可赠(double 可赠) {
            this.可赠 = 可赠;
        }

        public double get可赠1() {
            return 可赠1;
        }

        public void set可赠1(double 可赠1) {
            this.可赠1 = 可赠1;
        }

        public double get赠送额() {
            return 赠送额;
        }

        public void set赠送额(double 赠送额) {
            this.赠送额 = 赠送额;
        }

        public double get超赠() {
            return 超赠;
        }

        public void set超赠(double 超赠) {
            this.超赠 = 超赠;
        }

        public String get工号() {
            return 工号;
        }

        public void set工号(String 工号) {
            this.工号 = 工号;
        }

        public String get部门名称() {
            return 部门名称;
        }

        public void set部门名称(String 部门名称) {
            this.部门名称 = 部门名称;
        }

}
