/*
 * Receives pushed chat messages, stores them and fans them out to registered listeners as one
 * shared instance per process. addMessage queues each incoming message on one background thread.
 * That thread decodes text, or writes a media file named by the content's MD5 hash, and records a
 * row through MessageManage. It then copies the message details into shared fields. When the app
 * is in the background it also rings, posts a system notification and updates the launcher badge,
 * before notifyObservers hands the fields to a copy of the listener list, which holds at most one
 * listener per class.
 */
package com.sydanex.jtyh.tcpsocket.obsever;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.sqlite.MessageManage;
import com.sydanex.jtyh.tcpsocket.interfaces.MessagePushMessageObsever;
import com.sydanex.jtyh.tcpsocket.pushdatapack.DataPackMode;
import com.sydanex.jtyh.ui.SplashActivity;
import com.sydanex.jtyh.util.BitmapUtils;
import com.sydanex.jtyh.util.FileUtils;
import com.sydanex.jtyh.util.RingUtil;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MessagePushMessageObservable {

    /**
     * This field and the five below hold the most recent message handled by addMessage;
     * notifyObservers and notTify deliver whatever they hold at call time.
     */
    private String fromUserID;

    private String toUserId;

    private int packBodyType;

    private String bodys;

    private int opeId;

    private String suffix;

    /**
     * Channel for notifications on Android O and later, also given to the compat builder.
     */
    public static final String CHANNEL_ID = "default";

    private static final String CHANNEL_NAME = "Default Channel";

    /**
     * Fixed notification id, so each new notification replaces the one shown before instead of
     * stacking; also sent as the "Id" extra.
     */
    public static final int ID = 0x01;

    /**
     * volatile so the unlocked check in getInstance sees only a fully built instance.
     */
    private static volatile MessagePushMessageObservable pushMessageProduce;

    /**
     * Registered listeners; changed only inside synchronized methods and read by notifyObservers
     * through a copy.
     */
    private List<MessagePushMessageObsever> list = new ArrayList<>();

    /**
     * One worker thread, so messages are handled in arrival order and one message's field writes
     * never interleave with another's.
     */
    private final ExecutorService messageExecutor = Executors.newSingleThreadExecutor();

    private MessagePushMessageObservable() {
    }

    /**
     * Lazy creation with double-checked locking: the outer check skips the lock once the instance
     * exists, and the inner check stops two threads from both constructing it.
     */
    public static MessagePushMessageObservable getInstance() {

        if (pushMessageProduce == null) {
            synchronized (PopupWindowPushMessageObservable.class) {
                if (pushMessageProduce == null) {
                    pushMessageProduce = new MessagePushMessageObservable();
                }
            }
        }
        return pushMessageProduce;
    }

    /**
     * 添加观察者
     * 同一类的观察者只添加一次
     */
    public synchronized void addObserver(MessagePushMessageObsever obsever) {

        // Matching is by class name, so a second instance of an already registered class is
        // ignored even though it is a different object.
        boolean find = false;
        //假设不存在
        for (MessagePushMessageObsever subObsever : list) {
            if (subObsever.getClass().getName().equals(obsever.getClass().getName())) {
                find = true;
                break;
            }
        }
        //如果不存在才添加
        if (!find) {
            list.add(obsever);
        }
    }

    /**
     * 删除观察者
     */
    public synchronized void deleteObserver(MessagePushMessageObsever obsever) {

        boolean find = false;
        // sum ends one past the match's index: for [A, B, C] and a B-class argument the loop stops
        // with sum 2 and index 1 is removed. The first entry of the same class goes, which need
        // not be the instance passed in.
        int sum = 0;

        //找到key
        for (MessagePushMessageObsever subObsever : list) {
            sum++;
            if (subObsever.getClass().getName().equals(obsever.getClass().getName())) {
                find = true;
                break;
            }
        }
        //如果存在才删除
        if (find) {
            list.remove(sum - 1);
        }
    }

    /**
     * 清除观察者
     */
    public synchronized void clearObserver() {
        list.clear();
    }

    /**
     * 通知
     */
    public void notifyObservers() {

        List<MessagePushMessageObsever> observers;
        synchronized (this) {
            // The copy is taken under the lock so callbacks run unlocked and listeners may add or
            // remove themselves inside updateMessage without breaking the loop.
            observers = new ArrayList<>(list);
        }
        for (int i = 0; i < observers.size(); i++) {

            observers.get(i).updateMessage(opeId, fromUserID, toUserId, bodys, packBodyType, suffix);
        }
    }

    /**
     * Re-delivers the currently stored message to all listeners without handling anything new.
     */
    public void notTify() {

        notifyObservers();
    }

    /**
     * Returns at once; the work runs later on messageExecutor, so listeners are called on that
     * worker thread, not on the caller's.
     */
    public void addMessage(final int id, final String fromUserID, final String toUserId, final byte[] bodys, final int packBodyType, final String suffix) {

        // Calls run one after another on a single shared executor thread.
        messageExecutor.execute(new Runnable() {

            @Override
            public void run() {

                if (packBodyType == DataPackMode.PACK_BODY_TYPE_OF_STRING) {

                    try {
                        // Text bodies are decoded as UTF-8 and stored as they are; any exception
                        // from decoding or the insert is swallowed and the steps after this branch
                        // still run.
                        String str = new String(bodys, "UTF-8");
                            MessageManage.insertReceiverMessage(Integer.valueOf(NimApplication.getUserInfo().getPlaceID()), packBodyType, fromUserID, toUserId, id, str, suffix, NimApplication.getInstance().getDatabase());
                        MessagePushMessageObservable.this.bodys = str;
                    } catch (Exception e) {

                    }
                } else if (packBodyType == DataPackMode.PACK_BODY_TYPE_OF_FILE) {

                    if (TextUtils.isEmpty(suffix)) {
                        return;
                    }

                    // The name is the MD5 of the raw bytes plus the suffix, e.g. suffix amr gives
                    // the digest followed by ".amr", so identical content maps to the same file
                    // name.
                    String hash = FileUtils.encryptToMD5(bodys) + "." + suffix;

                    // For any suffix other than jpg, amr and mp4 nothing is stored and observers
                    // are not notified.
                    if (suffix.equals("jpg")) {

                        // The database row stores the full path dir/hash, and that same path
                        // becomes the body sent to listeners and to the notification.
                        String dir = NimApplication.getInstance().getExternalFilesDir("Jtyh/chat/pic/").getPath();
                        // jpg bytes are decoded to a Bitmap and saved through BitmapUtils, while
                        // amr and mp4 bytes are written unchanged with FileUtils.
                        Bitmap bitmap = BitmapUtils.Bytes2Bimap(bodys);
                            MessageManage.insertReceiverMessage(Integer.valueOf(NimApplication.getUserInfo().getPlaceID()), packBodyType, fromUserID, toUserId, id, dir + "/" + hash, suffix, NimApplication.getInstance().getDatabase());
                        BitmapUtils.saveBitmap(bitmap, hash, dir);
                        MessagePushMessageObservable.this.bodys = dir + "/" + hash;
                    } else if (suffix.equals("amr")) {

                        String dir = NimApplication.getInstance().getExternalFilesDir("Jtyh/chat/audio/").getPath();
                        MessageManage.insertReceiverMessage(Integer.valueOf(NimApplication.getUserInfo().getPlaceID()), packBodyType, fromUserID, toUserId, id, dir + "/" + hash, suffix, NimApplication.getInstance().getDatabase());
                        FileUtils.writeFile(bodys, dir, hash, false);
                        MessagePushMessageObservable.this.bodys = dir + "/" + hash;
                    } else if (suffix.equals("mp4")) {


                        String dir = NimApplication.getInstance().getExternalFilesDir("Jtyh/chat/video/").getPath();
                        MessageManage.insertReceiverMessage(Integer.valueOf(NimApplication.getUserInfo().getPlaceID()), packBodyType, fromUserID, toUserId, id, dir + "/" + hash, suffix, NimApplication.getInstance().getDatabase());
                        FileUtils.writeFile(bodys, dir, hash, false);
                        MessagePushMessageObservable.this.bodys = dir + "/" + hash;
                    } else {
                        return;
                    }
                }
                // Reached for text, for the three handled media suffixes, and for any other
                // packBodyType, which leaves bodys as the previous message set it.
                MessagePushMessageObservable.this.packBodyType = packBodyType;
                MessagePushMessageObservable.this.fromUserID = fromUserID;
                MessagePushMessageObservable.this.toUserId = toUserId;
                MessagePushMessageObservable.this.opeId = id;
                MessagePushMessageObservable.this.suffix = suffix;

                // Ringtone, notification and badge happen only while the app is in the background.
                if (Utils.isBackground(NimApplication.getInstance())) {
                    RingUtil.playRingTone(NimApplication.getInstance(), RingUtil.TYPE_NOTIFICATION);
                    sendNotification(fromUserID, MessagePushMessageObservable.this.bodys, fromUserID, toUserId, id);
                    // The badge shows the group and direct unread totals plus one for this
                    // message, e.g. 3 and 4 give 8.
                    ShortcutBadger.applyCount(NimApplication.getInstance(), (NimApplication.getInstance().getGroupWdsl() + NimApplication.getInstance().getMessageWdsl()) + 1);
                }
                // Runs in the foreground case too, so open screens receive every stored message.
                notifyObservers();
            }
        });
    }

    /**
     * 发送通知
     */
    private void sendNotification(String title, String body, String fromId, String toId, int opeType) {

        // An empty body leaves the text empty; text messages show the body, and media show a tag
        // chosen by the extension found in the path, with the raw body shown when none match.
        String remindStr = "";

        if (!TextUtils.isEmpty(body)) {

            // Reads the field packBodyType, which addMessage sets before calling here, not a
            // parameter.
            if (packBodyType == DataPackMode.PACK_BODY_TYPE_OF_STRING) {

                remindStr = body;
            } else if (body.contains(".jpg")) {

                remindStr = "[图片]";
            } else if (body.contains(".amr")) {

                remindStr = "[语音]";
            } else if (body.contains(".mp4")) {

                remindStr = "[视频]";
            } else {

                remindStr = body;
            }
        }

        // The title stays the sender id unless opeType is 1 (contact nickname via fromId) or 2 (topic
        // group name via toId).
        if (opeType == 1) {

            title = StringUtils.getText(NimApplication.getContactsFromPhone(fromId).getNickname());
        } else if (opeType == 2) {

            title = StringUtils.getText(NimApplication.getTopicGroupFromId(toId).getTopicGroupName());
        }

        Context context = NimApplication.getInstance();
        // Tapping opens SplashActivity with the sender, target, notification id and opeType as
        // extras.
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("fromId",fromId);
        intent.putExtra("toId",toId);
        intent.putExtra("Id", ID);
        intent.putExtra("opeType", opeType);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras, so a tap carries the latest message's ids.
        final PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Android before O has no notification channels, so the platform builder is used without
        // one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {

            Notification notification = new Notification.Builder(context)
                    .setContentTitle(title)
                    .setContentText(remindStr)
                    .setSmallIcon(R.mipmap.jt_logo)
                    .setContentIntent(pendingIntent)
                    .build();
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(ID, notification);
        } else {

            Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setChannelId(CHANNEL_ID)
                    .setSmallIcon(R.mipmap.jt_logo)
                    .setContentTitle(title)
                    .setContentText(remindStr)
                    .setContentIntent(pendingIntent)
                    .build();
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel is created before each notify on O and later, because a notification
            // posted to a channel that does not exist is not shown.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
            manager.notify(ID, notification);
        }
    }
}
