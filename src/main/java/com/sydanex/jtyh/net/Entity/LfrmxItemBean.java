/*
 * Holds one row of thirteen fields: amounts as doubles except 台费, which is an int, plus texts for
 * dates, times, names and codes. Nothing here computes one field from another. In the sample, 菜类总计
 * 640 and 总金额 640 line up with 台费, 折扣 and 赠送 all at 0, but no check enforces that.
 */
package com.sydanex.jtyh.net.Entity;

public class LfrmxItemBean {

        /**
         * 台费 : 0
         * 客源 : null
         * 帐单号 : null
         * 日期 : BC1-711596
         * 日期1 : 06/15/2018
         * 折扣 : 0
         * 房台名称 : 房台名称
         * 时间 : 2018/06/15 17:40
         * 菜类总计 : 640
         * 赠送 : 0
         * 总金额 : 640
         * 实订人 : null
         * 折扣率 : 1
         */

        private int 台费;
        private String 客源;
        private String 帐单号;
        /**
         * 日期 and 日期1 are separate raw Strings, which the sample shows in unrelated formats, and
         * nothing here parses either one.
         */
        private String 日期;
        private String 日期1;
        private double 折扣;
        private String 房台名称;
        private String 时间;
        private double 菜类总计;
        private double 赠送;
        private double 总金额;
        private String 实订人;
        /**
         * 折扣率 is a plain double, so the sample's 1 is stored as 1.0, and nothing here applies it
         * to any amount.
         */
        private double 折扣率;

        public double get折扣率() {
            return 折扣率;
        }

        public void set折扣率(double 折扣率) {
            this.折扣率 = 折扣率;
        }

        public int get台费() {
            return 台费;
        }

        public void set台费(int 台费) {
            this.台费 = 台费;
        }

        public String get客源() {
            return 客源;
        }

        public void set客源(String 客源) {
            this.客源 = 客源;
        }

        public double get折扣() {
            return 折扣;
        }

        public void set折扣(double 折扣) {
            this.折扣 = 折扣;
        }

        public double get赠送() {
            return 赠送;
        }

        public void set赠送(double 赠送) {
            this.赠送 = 赠送;
        }

        public String get时间() {
            return 时间;
        }

        public void set时间(String 时间) {
            this.时间 = 时间;
        }

        public double get菜类总计() {
            return 菜类总计;
        }

        public void set菜类总计(double 菜类总计) {
            this.菜类总计 = 菜类总计;
        }

        public String get日期() {
            return 日期;
        }

        public void set日期(String 日期) {
            this.日期 = 日期;
        }

        public String get帐单号() {
            return 帐单号;
        }

        public void set帐单号(String 帐单号) {
            this.帐单号 = 帐单号;
        }

        public String get房台名称() {
            return 房台名称;
        }

        public void set房台名称(String 房台名称) {
            this.房台名称 = 房台名称;
        }

        public double get总金额() {
            return 总金额;
        }

        public void set总金额(double 总金额) {
            this.总金额 = 总金额;
        }

        public String get日期1() {
            return 日期1;
        }

        public void set日期1(String 日期1) {
            this.日期1 = 日期1;
        }

        public String get实订人() {
            return 实订人;
        }

        public void set实订人(String 实订人) {
            this.实订人 = 实订人;
        }
}
