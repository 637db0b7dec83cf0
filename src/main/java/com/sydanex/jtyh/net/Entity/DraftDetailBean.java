/*
 * Holds one person's profile as plain getter and setter pairs with no logic, so values are stored
 * and returned exactly as set. There are seventeen String fields, two String lists, empPhotos and
 * empVideos, and two more Strings, app默认照片 and app默认视频. 年龄, 身高 and 台费 are Strings like the rest,
 * and nothing here parses or range-checks them.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

//草拟详情界面的返回的json
public class DraftDetailBean {
    private String 员工代码;
    private String 腰牌号;
    private String 姓名;
    private String 艺名;
    private String 部门名称;

    /**
     * 当前状态 and 状态 are two separate Strings. Nothing here keeps them in step, so setting one leaves
     * the other unchanged.
     */
    private String 当前状态;

    private String 状态;
    private String 三围;
    private String 年龄;
    private String 身高;
    private String 头像;
    private String 籍贯;
    private String 职务;
    private String 手机;
    private String 台费;
    private String 爱好;
    private String 热度;

    /**
     * empPhotos and empVideos are returned as the stored references, so changes a caller makes to
     * a returned list show up in this bean. Both are null until set.
     */
    private List<String> empPhotos;
    private List<String> empVideos;
    /**
     * app默认照片 and app默认视频 are single Strings held apart from the two lists. Nothing here checks
     * that either one appears in empPhotos or empVideos.
     */
    private String app默认照片;
    private String app默认视频;


    public String get三围() {
        return 三围;
    }

    public void set三围(String 三围) {
        this.三围 = 三围;
    }

    public String get爱好() {
        return 爱好;
    }

    public void set爱好(String 爱好) {
        this.爱好 = 爱好;
    }

    public String get艺名() {
        return 艺名;
    }

    public void set艺名(String 艺名) {
        this.艺名 = 艺名;
    }

    public String get手机() {
        return 手机;
    }

    public void set手机(String 手机) {
        this.手机 = 手机;
    }

    public String get台费() {
        return 台费;
    }

    public void set台费(String 台费) {
        this.台费 = 台费;
    }

    public String get状态() {
        return 状态;
    }

    public void set状态(String 状态) {
        this.状态 = 状态;
    }

    public String get员工代码() {
        return 员工代码;
    }

    public void set员工代码(String 员工代码) {
        this.员工代码 = 员工代码;
    }

    public String get籍贯() {
        return 籍贯;
    }

    public void set籍贯(String 籍贯) {
        this.籍贯 = 籍贯;
    }

    public String get腰牌号() {
        return 腰牌号;
    }

    public void set腰牌号(String 腰牌号) {
        this.腰牌号 = 腰牌号;
    }

    /**
     * The accessor names capitalise the leading letter, giving getApp默认视频 and setApp默认视频 for the
     * field app默认视频.
     */
    public String getApp默认视频() {
        return app默认视频;
    }

    public void setApp默认视频(String app默认视频) {
        this.app默认视频 = app默认视频;
    }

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

    public String get热度() {
        return 热度;
    }

    public void set热度(String 热度) {
        this.热度 = 热度;
    }

    public String getApp默认照片() {
        return app默认照片;
    }

    public void setApp默认照片(String app默认照片) {
        this.app默认照片 = app默认照片;
    }

    public String get职务() {
        return 职务;
    }

    public void set职务(String 职务) {
        this.职务 = 职务;
    }

    public String get年龄() {
        return 年龄;
    }

    public void set年龄(String 年龄) {
        this.年龄 = 年龄;
    }

    public String get身高() {
        return 身高;
    }

    public void set身高(String 身高) {
        this.身高 = 身高;
    }

    public String get当前状态() {
        return 当前状态;
    }

    public void set当前状态(String 当前状态) {
        this.当前状态 = 当前状态;
    }

    public String get部门名称() {
        return 部门名称;
    }

    public void set部门名称(String 部门名称) {
        this.部门名称 = 部门名称;
    }

    public List<String> getEmpPhotos() {
        return empPhotos;
    }

    public void setEmpPhotos(List<String> empPhotos) {
        this.empPhotos = empPhotos;
    }

    public List<String> getEmpVideos() {
        return empVideos;
    }

    public void setEmpVideos(List<String> empVideos) {
        this.empVideos = empVideos;
    }
}
