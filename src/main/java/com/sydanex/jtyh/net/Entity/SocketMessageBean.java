/*
 * Holds four read-only strings, content, create_time, sub_type and type, and a time string that
 * can be set but has no getter to read it back.
 */
package com.sydanex.jtyh.net.Entity;

public class SocketMessageBean {

    private String content;
    private String create_time;
    private String sub_type;
    private String type;
    private String time;

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getSub_type() {
        return sub_type;
    }

    public String getType() {
        return type;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
