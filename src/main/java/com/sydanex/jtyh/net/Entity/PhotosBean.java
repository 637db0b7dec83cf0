/*
 * Holds a single imagePath string, readable only through getImagePath.
 */
package com.sydanex.jtyh.net.Entity;

public class PhotosBean {

    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }
}
