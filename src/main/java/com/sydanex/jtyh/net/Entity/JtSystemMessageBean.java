/*
 * Read-only system message with content, sender and a createTime kept as a string, each exposed
 * through its own getter.
 */
package com.sydanex.jtyh.net.Entity;

public class JtSystemMessageBean {

    private String content;
    private String createTime;
    private String sender;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSender() {
        return sender;
    }
}
