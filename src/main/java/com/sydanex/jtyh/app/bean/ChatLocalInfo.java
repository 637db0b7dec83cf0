/*
 * Holds one local chat setting, the background image path for the current group or friend chat, in
 * a plain get/set field.
 */
package com.sydanex.jtyh.app.bean;

/**
 *  本地聊天信息
 */
public class ChatLocalInfo {
    private String chatBackgtoundPath; // 当前群组|好友的消息背景图路径

    public String getChatBackgtoundPath() {
        return chatBackgtoundPath;
    }

    public void setChatBackgtoundPath(String chatBackgtoundPath) {
        this.chatBackgtoundPath = chatBackgtoundPath;
    }
}
