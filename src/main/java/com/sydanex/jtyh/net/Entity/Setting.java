package com.sydanex.jtyh.net.Entity;

/**
 * The gesture lock settings, kept as JSON in the preferences: the gesture drawn, whether its path
 * is shown ("1") and whether the lock is set.
 */
public class Setting {

    private String gesture;
    private String showPath;
    private boolean set;

    public String getGesture() {
        return gesture;
    }

    public void setGesture(String gesture) {
        this.gesture = gesture;
    }

    public String getShowPath() {
        return showPath;
    }

    public void setShowPath(String showPath) {
        this.showPath = showPath;
    }

    public boolean isSet() {
        return set;
    }

    public void setSet(boolean set) {
        this.set = set;
    }
}
