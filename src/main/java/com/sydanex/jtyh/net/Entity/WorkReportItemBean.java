/*
 * Holds one report row for a list built on the adapter library's MultiItemEntity interface, which
 * asks each item for its view type. Alongside its string fields it keeps an int 编号 and an int
 * 回复次数, both 0 until set, so an unset value looks the same as a real zero.
 */
package com.sydanex.jtyh.net.Entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class WorkReportItemBean implements MultiItemEntity {
    private int 编号;
    private String 主题;
    private String 内容;
    private String 创建时间;
    private String 头像;

    public String get组别() {
        return 组别;
    }

    public void set组别(String 组别) {
        this.组别 = 组别;
    }

    private String 组别;
    private String 姓名;
    private int 回复次数;

    public String get头像() {
        return 头像;
    }

    public void set头像(String 头像) {
        this.头像 = 头像;
    }

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String 姓名) {
        this.姓名 = 姓名;
    }

    public int get回复次数() {
        return 回复次数;
    }

    public void set回复次数(int 回复次数) {
        this.回复次数 = 回复次数;
    }
    public String get主题() {
        return 主题;
    }

    public void set主题(String 主题) {
        this.主题 = 主题;
    }

    public String get创建时间() {
        return 创建时间;
    }

    public void set创建时间(String 创建时间) {
        this.创建时间 = 创建时间;
    }

    public int get编号() {
        return 编号;
    }

    public void set编号(int 编号) {
        this.编号 = 编号;
    }


    public String get内容() {
        return 内容;
    }

    public void set内容(String 内容) {
        this.内容 = 内容;
    }




    /**
     * Always returns 1, so every instance reports the same view type; an adapter mixing item kinds
     * must map type 1 to a layout for these rows to show.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
