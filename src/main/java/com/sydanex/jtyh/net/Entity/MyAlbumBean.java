/*
 * Read-only record of an int fileType, a String id and an imagePath string.
 */
package com.sydanex.jtyh.net.Entity;

public class MyAlbumBean {

    private int fileType;
    private String id;
    private String imagePath;

    public int getFileType() {
        return fileType;
    }

    public String getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }
}
