/*
 * Holds eleven values for one item under capitalised field names, with plain accessors whose names
 * follow that capitalisation, such as getID and getSubTitle.
 */
package com.sydanex.jtyh.net.Entity;

public class NewsDetailBean {
    /**
     * Status, CategoryID, IsDelete, ImageID and ID are ints, so each reads 0 until set, and an
     * absent value cannot be told apart from an explicit 0.
     */
    private int Status;
    private int CategoryID;
    private String Content;
    /**
     * CreateTime is a long, unlike the string dates in beans such as NoticeBean, and the class
     * does no unit conversion, so the number is exactly what was set.
     */
    private long CreateTime;
    /**
     * IsDelete is an int rather than a boolean, and any int value is stored as given.
     */
    private int IsDelete;
    private int ImageID;
    private String Title;
    private String Author;
    private int ID;
    private String Source;
    private String SubTitle;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(int CategoryID) {
        this.CategoryID = CategoryID;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(long CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public int getImageID() {
        return ImageID;
    }

    public void setImageID(int ImageID) {
        this.ImageID = ImageID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String Author) {
        this.Author = Author;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String Source) {
        this.Source = Source;
    }

    public String getSubTitle() {
        return SubTitle;
    }

    public void setSubTitle(String SubTitle) {
        this.SubTitle = SubTitle;
    }
}
