/*
 * Holds one line of eleven plain fields: texts for names, units, statuses and times, an int 数量,
 * and the doubles 价格 and 金额. Nothing is computed, so 金额 reads back exactly as supplied and is not
 * derived from 价格 and 数量.
 */
package com.sydanex.jtyh.net.Entity;

public class LevelSearchDetailItemBean  {

        /**
         * 菜品名称 : 茄汁豆角（凉菜)
         * 单位 : 盘
         * 数量 : 1
         * 落单时间 : 2017/01/20 17:03
         * 状态 : 未上菜
         * 日期 : 01/20/2017
         * 点菜时间 : 2017/01/20 17:03
         * 房台名称 : 68
         * 价格 : 40
         * 状态1 : 申请预订
         * 金额 : 200
         */

        private String 菜品名称;
        private String 单位;
        private int 数量;
        /**
         * Times are raw Strings in differing formats, as the sample shows: 落单时间 and 点菜时间 run
         * year/month/day with hours and minutes, while 日期 runs month/day/year. Nothing here parses
         * or reconciles them.
         */
        private String 落单时间;
        /**
         * 状态 and 状态1 are two separate texts, and setting one leaves the other unchanged.
         */
        private String 状态;
        private String 日期;
        private String 点菜时间;
        private String 房台名称;
        /**
         * Doubles store decimal amounts in binary, so a value like 0.1 is only approximate and
         * long sums can drift by tiny fractions.
         */
        private double 价格;
        private String 状态1;
        private double 金额;

        public String get菜品名称() {
            return 菜品名称;
        }

        public void set菜品名称(String 菜品名称) {
            this.菜品名称 = 菜品名称;
        }

        public String get单位() {
            return 单位;
        }

        public void set单位(String 单位) {
            this.单位 = 单位;
        }

        public int get数量() {
            return 数量;
        }

        public void set数量(int 数量) {
            this.数量 = 数量;
        }

        public String get落单时间() {
            return 落单时间;
        }

        public void set落单时间(String 落单时间) {
            this.落单时间 = 落单时间;
        }

        public String get状态() {
            return 状态;
        }

        public void set状态(String 状态) {
            this.状态 = 状态;
        }

        public String get日期() {
            return 日期;
        }

        public void set日期(String 日期) {
            this.日期 = 日期;
        }

        public String get点菜时间() {
            return 点菜时间;
        }

        public void set点菜时间(String 点菜时间) {
            this.点菜时间 = 点菜时间;
        }

        public String get房台名称() {
            return 房台名称;
        }

        public void set房台名称(String 房台名称) {
            this.房台名称 = 房台名称;
        }

        public double get价格() {
            return 价格;
        }

        public void set价格(double 价格) {
            this.价格 = 价格;
        }

        public String get状态1() {
            return 状态1;
        }

        public void set状态1(String 状态1) {
            this.状态1 = 状态1;
        }

        public double get金额() {
            return 金额;
        }

        public void set金额(double 金额) {
            this.金额 = 金额;
        }
}
