/*
 * Describes one image file by its MD5, name, path and size, all held as strings. fileName has no
 * setter, unlike the other three fields, so it keeps the value it was filled with.
 */
package com.sydanex.jtyh.net.Entity;

public class DishesImagesBean {

    private String fileMd5;
    private String fileName;
    private String filePath;
    /**
     * Stored as a String, so any size arithmetic needs parsing first.
     */
    private String fileSize;

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }
}
