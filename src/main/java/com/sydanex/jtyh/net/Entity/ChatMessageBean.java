package com.sydanex.jtyh.net.Entity;

/**
 * A chat message as the message list and the socket push hand it on: the same record as
 * ChatRecordMutiItemBean, made without choosing a row type.
 */
public class ChatMessageBean extends ChatRecordMutiItemBean {

    public ChatMessageBean() {
        super(TYPE_LEVEL_TEXT);
    }
}
