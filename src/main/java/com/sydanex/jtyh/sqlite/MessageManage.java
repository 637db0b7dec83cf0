/*
 * Writes chat messages into the ChatLog table and deletes them again, using an open SQLiteDatabase
 * that the caller passes in. Sent and received rows differ in how receiver and topic_group are
 * filled and in their read flags. Deletes are limited to the signed-in user's place_id, read from
 * NimApplication.
 */
package com.sydanex.jtyh.sqlite;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.StringUtils;

/**
 * 文件描述：数据库信息操作
 */
public class MessageManage {

    //写入发送成功的消息
    public static void insertSendMessage(int place_id,String sender,String receiver,
                                         int ope_id,int package_type,String package_content,String suffix,SQLiteDatabase db){
        ContentValues cv = new ContentValues();
        cv.put("place_id", place_id);
        cv.put("sender", sender);///发送人
        cv.put("receiver", receiver);///接收人
        cv.put("ope_id", ope_id);///聊天方式
        cv.put("package_type", package_type);
        cv.put("package_content", package_content);
        cv.put("create_time", DateUtils.getCurrentTimeHm());///插入当前时间
        // Only ope_id 1 (two-person chat) leaves topic_group empty; any other value files the row
        // under the receiver, which is then the group.
        if (ope_id==1){
            cv.put("topic_group", "");///群聊组
        }else {
            cv.put("topic_group", receiver);///群聊组
        }
        // The user's own outgoing message counts as read and, if it is audio, as already played.
        cv.put("isRead", 1);///是否已读
        cv.put("suffix", suffix);///后缀名
        cv.put("isAudioPlayed", 1);///语音是否播放过
        db.insert("ChatLog",null,cv);
    }

    /**
     * 插入接收的消息
     *               placeId ： 企业标识
     *               packageType ： 包类型
     *               sender ： 发送人手机号
     *               receiver ： 接收人手机号，群聊时为群组
     *               opeId ： 1为个人（两人聊天）、2为群组
     *               content ： 消息内容
     *               suffix ： 后缀名
     *               db： SQLiteDatabase
     */

    public static void insertReceiverMessage(int placeId, int packageType, String sender, String receiver, int opeId, String content, String suffix, SQLiteDatabase db) {
        ContentValues cv = new ContentValues();
        cv.put("place_id", placeId);
        cv.put("sender", sender);///发送人
        cv.put("ope_id", opeId);///聊天方式
        cv.put("package_type", packageType);
        cv.put("package_content", content);
        cv.put("create_time", DateUtils.getCurrentTimeHm());///插入当前时间
        // Only opeId 2 is treated as a group; every other value takes the single-chat branch.
        if (opeId == 2) {//群聊
            // For a group message the row's receiver is the current user's own number, and the
            // group itself goes into topic_group.
            cv.put("receiver", StringUtils.getText(NimApplication.getUserInfo().getEmployeeInfo().get手机()));///群聊 接收人为 自己
            cv.put("topic_group", receiver);///群聊组
        } else   {//单聊
            cv.put("receiver", receiver);///接收人
            cv.put("topic_group", "");///群聊组
        }
        cv.put("suffix",suffix);
        cv.put("isRead", 0);///默认为未读
        cv.put("isAudioPlayed", 0);///语音是否播放过
        Log.e("insertReceiverMessage",cv.toString());
        // insert returns the new row id, or -1 when the row could not be written; the value is
        // only logged.
        long longres=db.insert("ChatLog", null, cv);
        Log.e("insertReceiverMessage",longres+"long");
    }

    /**
     *不删除表，直接删除表中的数据
     * @param db
     * @param sender
     * @param receiver
     */
    public static void deleteMessageRecord(SQLiteDatabase db, String sender, String receiver) {
        ///不删除表，直接删除表中的数据
        db.execSQL("delete from ChatLog where ope_id=1 and sender in (?,?) and receiver in (?,?) and " +
                        "place_id=?",
                new String[]{sender, receiver, sender, receiver, NimApplication.getUserInfo().getPlaceID()});
    }
    /**
     * Sender and receiver must each be one of the two given numbers, so a row matches in either
     * chat direction. The id then narrows the match to that single message, and ope_id is passed
     * as text for its placeholder.
     */
    public static void deleteMessageRecordById(SQLiteDatabase db, String ope_id,String sender, String receiver,String id) {
        ///不删除表，直接删除表中的数据
        db.execSQL("delete from ChatLog where ope_id=? and sender in (?,?) and receiver in (?,?) and " +
                        "place_id=? and id=?",
                new String[]{ope_id,sender, receiver, sender, receiver, String.valueOf(NimApplication.getUserInfo().getPlaceID()), id});
    }
    /**
     * Group variant: topic_group and receiver are each matched against the group and the given
     * receiver, and id picks one row. A message is removed only if it belongs to that group
     * conversation in the current place.
     */
    public static void deleteMessageRecordByIdGroup(SQLiteDatabase db, String ope_id,String topic_group, String receiver,String id) {
        ///不删除表，直接删除表中的数据
        db.execSQL("delete from ChatLog where ope_id=? and topic_group in (?,?) and receiver in (?,?) and " +
                        "place_id=? and id=?",
                new String[]{ope_id,topic_group, receiver, topic_group, receiver, String.valueOf(NimApplication.getUserInfo().getPlaceID()), id});
    }
}
