/*
 * Holds one row of five amounts as doubles and a 轮房人 text. 实收 is stored as supplied rather than
 * derived from 消费, 台费, 折扣 or 赠送, and doubles hold the sample's three-decimal values, such as
 * 517.878, only approximately.
 */
package com.sydanex.jtyh.net.Entity;

public class LfcxItemBean {

        /**
         * 消费 : 517.878
         * 台费 : 0.000
         * 折扣 : 45.000
         * 赠送 : 56
         * 实收 : 530.878
         * 轮房人 : 88
         */

        private double 消费;
        private double 台费;
        private double 折扣;
        private double 赠送;
        private double 实收;
        /**
         * 轮房人 is a String, so the sample's 88 stays text and is never treated as a number here.
         */
        private String 轮房人;

        public double get赠送() {
            return 赠送;
        }

        public void set赠送(double 赠送) {
            this.赠送 = 赠送;
        }

        public double get实收() {
            return 实收;
        }

        public void set实收(double 实收) {
            this.实收 = 实收;
        }

        public double get台费() {
            return 台费;
        }

        public void set台费(double 台费) {
            this.台费 = 台费;
        }

        public double get折扣() {
            return 折扣;
        }

        public void set折扣(double 折扣) {
            this.折扣 = 折扣;
        }

        public double get消费() {
            return 消费;
        }

        public void set消费(double 消费) {
            this.消费 = 消费;
        }


        public String get轮房人() {
            return 轮房人;
        }

        public void set轮房人(String 轮房人) {
            this.轮房人 = 轮房人;
        }
}
