/*
 * Creates and migrates the SQLite store for chat history. onCreate builds the ChatLog table in its
 * first layout and then runs onUpgrade from 1 to the current version, so fresh installs and
 * upgraded installs reach the same columns through the same ALTER steps.
 */
package com.sydanex.jtyh.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * 文件描述：数据库
 */

public class MessageDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "messageDataBase.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing databases, so each new step
     * needs a matching case there.
     */
    private static final int VERSION = 2;


    public MessageDatabaseHelper(Context context) {

        super(context, DATABASE_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        /*
            id ： 唯一标识
            place_id ： 企业标识
            sender ： 发送人手机号
            receiver ： 接收人手机号
            ope_id ： 1为个人（两人聊天）、2为群组
            package_content ： 消息内容
            create_time ： 创建时间
            topic_group ： 消息归类
            isRead ： 是否已读
         */

        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS [ChatLog] ([id] INTEGER  PRIMARY KEY AUTOINCREMENT NOT NULL,[place_id] INTEGER  NOT NULL,[sender] VARCHAR(16)  NOT NULL,[receiver] VARCHAR(16)  NOT NULL,[ope_id] INTEGER  NOT NULL,[package_type] INTEGER  NOT NULL,[package_content] TEXT  NOT NULL,[create_time] TIMESTAMP  NOT NULL," +
                "[topic_group] VARCHAR(32) NOT NULL,isRead bit not null default(0))");
        onUpgrade(sqLiteDatabase,1,VERSION);///用于数据库更新
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.e("onUpgrade","oldVersion"+ oldVersion+"newVersion"+newVersion);
        if (oldVersion>=newVersion){//老的版本号大于等于新的版本号，不需要更新
            return;
        }
        // The cases have no break between them, so every later step runs in order from the old
        // version. Going from 1 to 2 adds both columns, and case 2 then stops.
        switch (oldVersion){
            case 1:
                /*
                    Suffix ： 文件后缀名（用于识别文件类型）
                    IsAudioPlayed ： 是否播放过
                 */
                db.execSQL("alter table [ChatLog] add suffix varchar(32) not null default('')");
                db.execSQL("alter table [ChatLog] add isAudioPlayed bit not null default(0);");
            case 2:
            default:
                break;
        }
    }
}
