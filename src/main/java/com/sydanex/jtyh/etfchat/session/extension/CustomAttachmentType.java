package com.sydanex.jtyh.etfchat.session.extension;

/**
 * Demo的AttachmentType示例
 */
public interface CustomAttachmentType {
    /**
     * 猜拳消息
     */
    int Guess = 1;

    /**
     * 阅后即焚消息
     */
    int SnapChat = 2;

    /**
     * 贴图消息
     */
    int Sticker = 3;

    /**
     * 白板(RTS)会话消息
     */
    int RTS = 4;


    /**
     * 红包消息
     */
    int RedPacket = 5;

    /**
     * 已领取的红包消息
     */
    int OpenedRedPacket = 6;
}
