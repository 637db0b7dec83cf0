/*
 * Groups several settings values in one mutable object with plain accessors and no validation: a
 * lastAccount string, an isPic flag, a list of DishesImagesBean, a double locationInstance and a
 * smjfRemark string.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class ConfigBean {
    private String lastAccount;
    private boolean isPic;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference.
     * Changes made to the list afterwards are therefore seen through getDishesImagesBeans, and it
     * returns null until the list is set.
     */
    private List<DishesImagesBean> dishesImagesBeans;
    private double locationInstance;
    private String smjfRemark;

    public String getSmjfRemark() {
        return smjfRemark;
    }

    public void setSmjfRemark(String smjfRemark) {
        this.smjfRemark = smjfRemark;
    }

    public double getLocationInstance() {
        return locationInstance;
    }

    public void setLocationInstance(double locationInstance) {
        this.locationInstance = locationInstance;
    }

    public List<DishesImagesBean> getDishesImagesBeans() {
        return dishesImagesBeans;
    }

    public void setDishesImagesBeans(List<DishesImagesBean> dishesImagesBeans) {
        this.dishesImagesBeans = dishesImagesBeans;
    }

    public String getLastAccount() {
        return lastAccount;
    }

    public void setLastAccount(String lastAccount) {
        this.lastAccount = lastAccount;
    }

    public boolean isPic() {
        return isPic;
    }

    public void setPic(boolean pic) {
        isPic = pic;
    }
}
