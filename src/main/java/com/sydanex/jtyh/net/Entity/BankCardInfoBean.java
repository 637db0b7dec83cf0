/*
 * Response wrapper whose data object, the nested DataBean, carries a bank value and a bank name,
 * both readable only.
 */
package com.sydanex.jtyh.net.Entity;

public class BankCardInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String bank;
        private String bankName;

        public String getBank() {
            return bank;
        }

        public String getBankName() {
            return bankName;
        }
    }
}
