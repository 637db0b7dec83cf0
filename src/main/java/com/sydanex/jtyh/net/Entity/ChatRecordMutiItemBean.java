/*
 * Holds one chat record as a mutable data object and reports a row type through the
 * MultiItemEntity interface, which a BaseRecyclerViewAdapterHelper multi-type adapter reads
 * through getItemType to pick a layout for each row. The type is set in the constructor and can be
 * replaced later with setItemType. The other fields are plain values with no checks and no links
 * between them.
 */
package com.sydanex.jtyh.net.Entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatRecordMutiItemBean implements MultiItemEntity {
    /**
     * The four TYPE_LEVEL constants hold the values 0 to 3 for itemType. Nothing in this class
     * rejects other numbers, so passing 4 makes getItemType return 4.
     */
    public static final int TYPE_LEVEL_TEXT = 0;
    public static final int TYPE_LEVEL_AUDIO= 1;//为音频
    public static final int TYPE_LEVEL_PIC= 2;//为图片
    public static final int TYPE_LEVEL_VIDEO= 3;//为视频
    private  int itemType;
    private int id;
    private int packageType;
    private String suffix;
    private String fromUserId;
    private String toUserId;
    private String content;
    private int opeType;
    private String topicGroupId;
    /**
     * Starts false, as a Java boolean field does, until setAudioPlayed is called.
     */
    private boolean isAudioPlayed;

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    /**
     * The only declared constructor takes an argument, so Java code that creates an instance must
     * supply the type. For example, new ChatRecordMutiItemBean(TYPE_LEVEL_PIC) makes getItemType
     * return 2.
     */
    public ChatRecordMutiItemBean(int itemType) {
        this.itemType = itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public int getOpeType() {
        return opeType;
    }

    public void setOpeType(int opeType) {
        this.opeType = opeType;
    }

    public String getTopicGroupId() {
        return topicGroupId;
    }

    public void setTopicGroupId(String topicGroupId) {
        this.topicGroupId = topicGroupId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isAudioPlayed() {
        return isAudioPlayed;
    }

    public void setAudioPlayed(boolean audioPlayed) {
        isAudioPlayed = audioPlayed;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * These static getters only return the matching constants and read no instance state.
     */
    public static int getTypeLevelText() {
        return TYPE_LEVEL_TEXT;
    }

    public static int getTypeLevelAudio() {
        return TYPE_LEVEL_AUDIO;
    }

    public static int getTypeLevelPic() {
        return TYPE_LEVEL_PIC;
    }
    public static int getTypeLevelVideo() {
        return TYPE_LEVEL_VIDEO;
    }
}
