/*
 * Holds one article list entry: status, image path, title, author, id, subtitle and source, each
 * with a plain getter and setter.
 */
package com.sydanex.jtyh.net.Entity;

public class ArticlesBean {

    /**
     * Status : 0
     * ImagePath : Articles/2022/2/22/2022022214263078909003608.jpeg
     * Title : 剪辑视频教程
     * Author :
     * ArticleId : 53
     * SubTitle :
     * Source :
     */

    private int Status;
    /**
     * The sample value is a relative path with no scheme or host, so it must be joined to a base
     * before an image can be loaded.
     */
    private String ImagePath;
    private String Title;
    /**
     * Author, SubTitle and Source arrive as empty strings in the sample, so check for emptiness as
     * well as null.
     */
    private String Author;
    /**
     * An int id that reads 0 if the key is absent.
     */
    private int ArticleId;
    private String SubTitle;
    private String Source;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String ImagePath) {
        this.ImagePath = ImagePath;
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

    public int getArticleId() {
        return ArticleId;
    }

    public void setArticleId(int ArticleId) {
        this.ArticleId = ArticleId;
    }

    public String getSubTitle() {
        return SubTitle;
    }

    public void setSubTitle(String SubTitle) {
        this.SubTitle = SubTitle;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String Source) {
        this.Source = Source;
    }


}
