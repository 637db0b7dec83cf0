/*
 * Callback that receives each stored chat message with its sender, target, body, type and suffix.
 */
package com.sydanex.jtyh.tcpsocket.interfaces;

public interface MessagePushMessageObsever {

    public void updateMessage(int id, String fromUserID, String toUserId, String bodys, int packBodyType, String suffix);
}
