/*
 * Carries one int, pendingQuantity, which keeps Java's default of 0 until it is set.
 */
package com.sydanex.jtyh.net.Entity;

public class ApprovalEntranceParametersBean {

    /**
     * pendingQuantity : 0
     */

    private int pendingQuantity;

    public int getPendingQuantity() {
        return pendingQuantity;
    }

    public void setPendingQuantity(int pendingQuantity) {
        this.pendingQuantity = pendingQuantity;
    }
}
