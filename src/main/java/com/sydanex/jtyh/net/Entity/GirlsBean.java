/*
 * Holds one staff profile: text details, numeric fields such as 年龄, 台费 and 小费, two default media
 * strings and a list of PhotosBean entries. Every accessor stores or returns the value as given
 * with no validation, so any range or format rule must be enforced by callers.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class GirlsBean {
    private String 籍贯;
    private String 职务;
    private String 腰牌号;
    private String 手机;
    private String 三围;
    private String 爱好;
    private String 员工代码;
    /**
     * 当前状态 is a bare int whose allowed values are not checked here; an unset status reads as 0.
     */
    private int 当前状态;
    private String 艺名;
    private int 年龄;
    private int 台费;
    /**
     * 模特 is an int, so callers must agree on which values it may take.
     */
    private int 模特;
    private int 小费;
    private String 性别;
    /**
     * 身高 and 三围 are strings, so no numeric range is enforced and callers must parse them before
     * comparing.
     */
    private String 身高;
    private String 姓名;
    private String 部门名称;
    /**
     * The accessors are getApp默认视频 and getApp默认照片, so bean introspection derives properties
     * starting with a lowercase app, which match the field names.
     */
    private String app默认视频;
    private String app默认照片;
    /**
     * photos keeps the list reference passed to setPhotos and returns it directly, so it is null
     * until set and shared with the caller.
     */
    private List<PhotosBean> photos;

    public String get职务() {
        return 职务;
    }

    public void set职务(String 职务) {
        this.职务 = 职务;
    }

    public int get小费() {
        return 小费;
    }

    public void set小费(int 小费) {
        this.小费 = 小费;
    }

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

    public int get台费() {
        return 台费;
    }

    public void set台费(int 台费) {
        this.台费 = 台费;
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

    public String get性别() {
        return 性别;
    }

    public void set性别(String 性别) {
        this.性别 = 性别;
    }

    public String get腰牌号() {
        return 腰牌号;
    }

    public void set腰牌号(String 腰牌号) {
        this.腰牌号 = 腰牌号;
    }

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String 姓名) {
        this.姓名 = 姓名;
    }

    public int get模特() {
        return 模特;
    }

    public void set模特(int 模特) {
        this.模特 = 模特;
    }

    public int get年龄() {
        return 年龄;
    }

    public void set年龄(int 年龄) {
        this.年龄 = 年龄;
    }

    public String get身高() {
        return 身高;
    }

    public void set身高(String 身高) {
        this.身高 = 身高;
    }

    public int get当前状态() {
        return 当前状态;
    }

    public void set当前状态(int 当前状态) {
        this.当前状态 = 当前状态;
    }

    public String get部门名称() {
        return 部门名称;
    }

    public void set部门名称(String 部门名称) {
        this.部门名称 = 部门名称;
    }

    public List<PhotosBean> getPhotos() {
        return photos;
    }

    public void setPhotos(List<PhotosBean> photos) {
        this.photos = photos;
    }

    public String getApp默认照片() {
        return app默认照片;
    }

    public void setApp默认照片(String app默认照片) {
        this.app默认照片 = app默认照片;
    }

    public String getApp默认视频() {
        return app默认视频;
    }

    public void setApp默认视频(String app默认视频) {
        this.app默认视频 = app默认视频;
    }
}
