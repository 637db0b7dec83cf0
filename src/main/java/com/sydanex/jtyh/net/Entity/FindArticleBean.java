/*
 * Groups a list of ArticlesBean under a GroupDate String together with an ArticlesCount int, using
 * direct accessors.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class FindArticleBean {

    private String GroupDate;
    /**
     * ArticlesCount is stored separately from Articles and never recomputed, so it can differ from
     * Articles.size(). Articles is null until set, and the getter returns that same reference.
     */
    private int ArticlesCount;

    private List<ArticlesBean> Articles;

    public String getGroupDate() {
        return GroupDate;
    }

    public void setGroupDate(String GroupDate) {
        this.GroupDate = GroupDate;
    }

    public int getArticlesCount() {
        return ArticlesCount;
    }

    public void setArticlesCount(int ArticlesCount) {
        this.ArticlesCount = ArticlesCount;
    }

    public List<ArticlesBean> getArticles() {
        return Articles;
    }

    public void setArticles(List<ArticlesBean> Articles) {
        this.Articles = Articles;
    }

}
