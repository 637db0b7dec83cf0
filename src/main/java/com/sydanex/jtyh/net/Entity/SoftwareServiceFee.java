/*
 * Read-only record of a buyType string, a long expireTime and an int remainDays.
 */
package com.sydanex.jtyh.net.Entity;

public class SoftwareServiceFee {

    private String buyType;
    private long expireTime;
    private int remainDays;

    public String getBuyType() {
        return buyType;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getRemainDays() {
        return remainDays;
    }
}
