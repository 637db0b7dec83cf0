/*
 * Describes one bank card record: owner and place ids, account name and number, bank names and
 * location, a bank code, an account property code and a creation time. All members are plain
 * fields with matching accessors.
 */
package com.sydanex.jtyh.net.Entity;

public class BankCardBean {
    /**
     * id : 1
     * accountName :
     * accountNo : 3bwB7CepRPl4KKJV6nvzHg==
     * bankGenneralName : 中国银行股份有限公司
     * bankProvcince : 浙江省
     * bankCity : 杭州市
     * employeeID : 1
     * bankCode : cav2
     * placeID : 2
     * accountProp : 1
     * createTime : 1647577867700
     */

    private int id;
    private String accountName;
    /**
     * Holds the account value exactly as received; the sample is not a plain digit string, so code
     * must not assume it is numeric.
     */
    private String accountNo;
    /**
     * bankGenneralName and bankProvcince keep these spellings; renaming the fields would stop them
     * matching keys of the same spelling.
     */
    private String bankGenneralName;
    private String bankProvcince;
    private String bankCity;
    private int employeeID;
    private String bankCode;
    private int placeID;
    /**
     * An int code that reads 0 when the key is missing.
     */
    private int accountProp;
    /**
     * Milliseconds since the epoch, as in the 13-digit sample, which is too large for an int.
     */
    private long createTime;
    /**
     * Not present in the sample payload, so it stays null unless a response includes it.
     */
    private String bankDetailName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBankDetailName() {
        return bankDetailName;
    }

    public void setBankDetailName(String bankDetailName) {
        this.bankDetailName = bankDetailName;
    }

    public int getPlaceID() {
        return placeID;
    }

    public void setPlaceID(int placeID) {
        this.placeID = placeID;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public int getEmployeeID() {
        return employeeID;
    }

    public void setEmployeeID(int employeeID) {
        this.employeeID = employeeID;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public int getAccountProp() {
        return accountProp;
    }

    public void setAccountProp(int accountProp) {
        this.accountProp = accountProp;
    }

    public String getBankGenneralName() {
        return bankGenneralName;
    }

    public void setBankGenneralName(String bankGenneralName) {
        this.bankGenneralName = bankGenneralName;
    }

    public String getBankProvcince() {
        return bankProvcince;
    }

    public void setBankProvcince(String bankProvcince) {
        this.bankProvcince = bankProvcince;
    }

    public String getBankCity() {
        return bankCity;
    }

    public void setBankCity(String bankCity) {
        this.bankCity = bankCity;
    }
}
