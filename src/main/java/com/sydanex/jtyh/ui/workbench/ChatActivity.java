/*
 * Shows one conversation screen, either one-to-one or a topic group, chosen by the static mType
 * together with the static mPersonBean or mTopicGroupBean. onCreate runs getIntentData,
 * initTopView, initView and initData in that order. initData reads history from the local ChatLog
 * SQLite table on a worker thread and hands it to the RecyclerView adapter. Text, pictures, videos
 * and voice notes go out through TcpClient on worker threads and are stored with
 * MessageManage.insertSendMessage; queryLastRecord or queryGroupLastRecord then re-reads the
 * newest row and appends it on the UI thread. Incoming pushes reach updateMessage as a registered
 * observer and take the same re-read path, while EventBus events close the screen or fill in
 * @-mentions.
 */
package com.sydanex.jtyh.ui.workbench;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydanex.jtyh.EventBus.EventBusClose;
import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.ChatRecordMutiItemAdapter;
import com.sydanex.jtyh.adapter.EmojiListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.bean.ChatLocalInfo;
import com.sydanex.jtyh.net.Entity.ChatMessageFragmentBean;
import com.sydanex.jtyh.net.Entity.ChatRecordMutiItemBean;
import com.sydanex.jtyh.net.Entity.ContactsPersonBean;
import com.sydanex.jtyh.net.Entity.CreatTopicGroupBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.EmojiBean;
import com.sydanex.jtyh.net.Entity.GlyphsBean;
import com.sydanex.jtyh.net.Entity.MembersListBean;
import com.sydanex.jtyh.net.Entity.MyChatFriendBean;
import com.sydanex.jtyh.selfUi.ChatLongClickMenuPopupWindow;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.audiorecordbutton.AudioRecordButton;
import com.sydanex.jtyh.selfUi.audiorecordbutton.MediaManager;
import com.sydanex.jtyh.sqlite.MessageManage;
import com.sydanex.jtyh.tcpsocket.ConnectionSocket;
import com.sydanex.jtyh.tcpsocket.TcpClient;
import com.sydanex.jtyh.tcpsocket.interfaces.MessagePushMessageObsever;
import com.sydanex.jtyh.tcpsocket.obsever.MessagePushMessageObservable;
import com.sydanex.jtyh.tcpsocket.pushdatapack.DataPackMode;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.ui.fragment.MineFragment;
import com.sydanex.jtyh.util.BitmapUtils;
import com.sydanex.jtyh.util.ChatUtils;
import com.sydanex.jtyh.util.ClickUtil;
import com.sydanex.jtyh.util.FileUtils;
import com.sydanex.jtyh.util.PandingItemDecoration;
import com.sydanex.jtyh.util.PreferenceChatUtils;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Executors;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 功能 聊天窗口
 */
public class ChatActivity extends BaseActivity implements View.OnClickListener, MessagePushMessageObsever {


    @BindView(R.id.ct_contacts)
    CustomTopView ctContacts;
    @BindView(R.id.rc_chat)
    RecyclerView rcChat;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.rc_emoji)
    RecyclerView rcEmoji;
    @BindView(R.id.ll_pais)
    LinearLayout llPais;
    @BindView(R.id.ll_xc)
    LinearLayout llXc;
    @BindView(R.id.ll_fswj)
    LinearLayout llFswj;
    @BindView(R.id.et_chat)
    EditText etChat;
    @BindView(R.id.iv_emoji)
    ImageView ivEmoji;
    @BindView(R.id.ll_emoji)
    LinearLayout llEmoji;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.ll_wenj)
    LinearLayout llWenj;
    @BindView(R.id.chat_view)
    View chatView;
    @BindView(R.id.arb_luy)
    AudioRecordButton arbLuy;
    @BindView(R.id.iv_luy)
    ImageView ivLuy;
    @BindView(R.id.iv_jianp)
    ImageView ivJianp;
    @BindView(R.id.iv_chat_background)
    ImageView ivChatBackground;
    /**
     * Filled on the worker thread by queryRecord or queryGroupRecord, then passed to the adapter
     * through setNewData on the UI thread. Rows that arrive later are added through
     * mutiItemAdapter.addData rather than written here.
     */
    List<ChatRecordMutiItemBean> chatMessageBeans = new ArrayList<ChatRecordMutiItemBean>();
    /**
     * 区分群聊和点聊
     * 1 点聊 2 群聊
     */
    private static int mType = 1;
    /**
     * The SQL in this class hard-codes ope_id=1 for one-to-one rows and ope_id=2 for group rows,
     * which matches these two values. The same numbers are compared against the "opeType" intent
     * extra.
     */
    public final static int TYPE_PTP = 1;
    public final static int TYPE_PTG = 2;
    private static final int TYPE_WORDS = 0;
    private static final int TYPE_SOUND = 1;
    /**
     * This is also static and keeps its value whatever mType is. setChatBackground tests it, in
     * one-to-one mode, before it tests mTopicGroupBean.
     */
    static ChatMessageFragmentBean mPersonBean;//点聊好友
    /**
     * Static like mPersonBean. It is set by the group jumptoCurrentPage, replaced in getIntentData
     * when a group opeType extra is present, and reloaded from the application cache in onRestart.
     */
    static CreatTopicGroupBean mTopicGroupBean;//群聊话题组息
    EmojiListAdapter emojiListAdapter;
    /**
     * These two flags mirror the visibility of llEmoji and llFswj. Every place that changes one of
     * those views also updates its flag, and onKeyDown reads both flags to decide whether back
     * only closes a panel.
     */
    boolean isEmojiShow;
    boolean isFswjShow;
    /**
     * Set by openCamera just before the capture intent starts. On Android 10 and above the
     * CAMERA_REQUEST_CODE result reads the picture back through this URI instead of through
     * mCameraImagePath.
     */
    private Uri mCameraUri;
    private String mCameraImagePath;               // 用于保存拍照图片的路径
    /**
     * Request codes for the system capture intent (2), the gallery pick (1) and JCameraActivity
     * (101). onActivityResult branches on these exact values, so they must stay distinct.
     */
    private static final int CAMERA_REQUEST_CODE = 2;

    //拍照录像requestCode
    private static final int JCAMERA_REQUEST_CODE = 101;
    String contentReceiver;
    /**
     * Written on the send worker thread with the input text at the moment of sending. The same
     * text is stored locally without the mention suffix.
     */
    String contentSend;
    String fromUserId;//发送者
    String toUserId;//接受者人
    /**
     * The user's place ID parsed to an int in initData. It is passed to every send and used as the
     * place_id filter in the group queries.
     */
    int placeId;
    SQLiteDatabase database;
    /**
     * Taken from the "Id" extra, defaulting to 0. getIntentData cancels the notification with this
     * id, so a launch without the extra cancels notification 0.
     */
    int notificationId;
    ChatRecordMutiItemAdapter mutiItemAdapter;
    /**
     * Shown before a picture or video is prepared. It is dismissed by the last-record re-read when
     * type is non-zero, or by the error paths in sendPic and sendVideo.
     */
    SVProgressHUD progressHUD;
    private static final int ALBUM_REQUEST_CODE = 1;
    public String CHAT_PIC_PATH = "";//聊天图片存储目录
    /**
     * Resolved in initData from the app's external files directory. sendVideo stores the original
     * video path, not a copy in this folder.
     */
    public String CHAT_VIDEO_PATH = "";
    /**
     * Holds the same value as fromUserId (the employee's 手机 getter). It is used as one side of the
     * one-to-one queries and as the owner argument when a message is deleted.
     */
    String phone;
    ChatLongClickMenuPopupWindow chatLongClickMenuPopupWindow;


    /**
     * Starts the screen with no extras, so getIntentData sees opeType 0 and runs neither branch.
     * The static fields set here are what initTopView and initData read instead. Assigning them
     * after startActivity still works because the new activity's onCreate runs later on the main
     * thread, not inside startActivity. No unread counts are cleared on this path.
     */
    public static void jumptoCurrentPage(Context context, ChatMessageFragmentBean msg) {//点聊
        context.startActivity(new Intent(context, ChatActivity.class));
        mPersonBean = msg;
        mType = TYPE_PTP;
    }

    /**
     * Group counterpart of the method above. It leaves mPersonBean untouched and switches mType to
     * TYPE_PTG.
     */
    public static void jumptoCurrentPage(Context context, CreatTopicGroupBean msg) {//群聊
        context.startActivity(new Intent(context, ChatActivity.class));
        mTopicGroupBean = msg;
        mType = TYPE_PTG;
    }

    /**
     * Decides how the camera result is read back. From Android 10 it goes through a MediaStore
     * content URI; below that it goes through a file path.
     */
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    /**
     * The order matters. Views must be bound before any listener is set, and getIntentData may
     * replace the static beans before initTopView reads them. initData needs mType and the bean
     * settled to pick the right query. EventBus registration happens before any of this, so
     * subscriber methods can fire as soon as the screen exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_layout);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        getIntentData();
        initTopView();
        initView();
        initData();
        NimApplication.getInstance().addActivity(this);
    }

    /**
     * Used when the screen is opened from a notification carrying "fromId", "toId" and "opeType".
     * It rebuilds the chat target from the application's contact or group cache, subtracts this
     * chat's unread rows from the app-wide unread counter, and marks them read.
     */
    private void getIntentData() {//知道聊天来源
        Intent intent = this.getIntent();
        String fromId = intent.getStringExtra("fromId");
        String toid = intent.getStringExtra("toId");
        notificationId = intent.getIntExtra("Id", 0);
        int opeType = intent.getIntExtra("opeType", 0);
        database = NimApplication.getInstance().getDatabase();
        if (opeType == TYPE_PTP) {//点聊
            mType = TYPE_PTP;
            // The friend is looked up by the sender's phone ("fromId"), so the other party is the
            // one who sent the notified message. toUserId is then that friend's phone.
            MyChatFriendBean friend_person_info = NimApplication.getContactsFromPhone(fromId);
            mPersonBean = new ChatMessageFragmentBean();
            mPersonBean.setNickName(friend_person_info.getNickname());
            mPersonBean.setFriendPhone(friend_person_info.getFriendPhone());
            mPersonBean.setAliasName(friend_person_info.getAliasName());
            toUserId = mPersonBean.getFriendPhone();
            // SUM over a CASE gives one row even when nothing matches, so the loop runs exactly
            // once. The count covers both directions between the two phones, within the user's
            // place.
            Cursor cursor = database.rawQuery("select sum((case when isRead=0 then 1 else 0 end)) as total from ChatLog where ope_id=1 and place_id=? and sender in(?,?) and receiver in (?,?)", new String[]{NimApplication.getUserInfo().getPlaceID(), fromId, toid, fromId, toid});
            while (cursor.moveToNext()) {
                // With no matching rows SUM yields NULL, and getInt returns 0 for it, so the
                // counter is left unchanged. For example, 3 unread rows and a counter of 10 leave
                // the counter at 7.
                int number = cursor.getInt(cursor.getColumnIndex("total"));
                int messageWdsl = NimApplication.getInstance().getMessageWdsl();
                NimApplication.getInstance().setMessageWdsl(messageWdsl - number);
                // Only rows sent from fromId to toid are marked read here, although the count
                // above spans both directions.
                database.execSQL("update ChatLog set isRead=1 where sender=? and receiver=? and place_id=?", new String[]{fromId, toid, NimApplication.getUserInfo().getPlaceID()});
            }
            cursor.close();

        } else if (opeType == TYPE_PTG) {//群聊
            mType = TYPE_PTG;
            mTopicGroupBean = NimApplication.getTopicGroupFromId(toid);
            toUserId = mTopicGroupBean.getTopicGroupID();
            // Group unread rows are counted by place and topic group, whatever the sender. They
            // are subtracted from the separate group counter, then every row of the group is
            // marked read.
            Cursor cursor = database.rawQuery("select sum((case when isRead=0 then 1 else 0 end)) as total from ChatLog where ope_id=2 and place_id=? and topic_group = ?", new String[]{NimApplication.getUserInfo().getPlaceID(), toid});
            while (cursor.moveToNext()) {
                int number = cursor.getInt(cursor.getColumnIndex("total"));
                int groupWdsl = NimApplication.getInstance().getGroupWdsl();
                NimApplication.getInstance().setGroupWdsl(groupWdsl - number);
                database.execSQL("update ChatLog set isRead=1 where  place_id=? and topic_group=?", new String[]{NimApplication.getUserInfo().getPlaceID(), mTopicGroupBean.getTopicGroupID()});
            }
            cursor.close();

        }
        // Clears the notification that opened the screen. When the "Id" extra was absent the id is
        // 0.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);
    }

    /**
     * Wires clicks for the input bar and panels. It also installs the text watcher that drives the
     * send button and the @-mention flow, and builds the long-press popup.
     */
    private void initView() {
        btnSend.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        llXc.setOnClickListener(this);
        llPais.setOnClickListener(this);
        ivEmoji.setOnClickListener(this);
        chatView.setOnClickListener(this);
        ivLuy.setOnClickListener(this);
        ivJianp.setOnClickListener(this);
        etChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Kept so afterTextChanged can tell whether the change was a deletion.
                berforeText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String afterText = s.toString();
                // A deletion that still leaves an '@' in the text wipes the whole input and the
                // chosen members, unless the previous text was just "@". For example, "@Ann hi"
                // shortened to "@Ann h" becomes empty. The setText("") call runs this watcher
                // again, but empty text holds no '@', so that pass only swaps the buttons.
                if (!TextUtils.isEmpty(berforeText) && berforeText.length() > afterText.length() && afterText.contains("@") && !berforeText.equals("@")) {
                    etChat.setText("");
                    callMemberList.clear();
                    return;
                }
                // An empty field shows the add button and hides send, so empty text cannot be sent
                // from the button.
                if (TextUtils.isEmpty(s)) {
                    ivAdd.setVisibility(View.VISIBLE);
                    btnSend.setVisibility(View.GONE);
                } else {
                    ivAdd.setVisibility(View.GONE);
                    btnSend.setVisibility(View.VISIBLE);
                }

                // In a group chat, typing '@' as the last character opens the member picker. Picks
                // come back through onEvent(EventBusValue). The text written there ends with a
                // space, so it does not reopen the picker.
                if (mType == TYPE_PTG && !TextUtils.isEmpty(afterText)) {
                    String substring = afterText.substring(s.length() - 1, s.length());
                    if (substring.equals("@")) {
                        ChatGroupMemberActivity.jumptoCurrentPage(ChatActivity.this, getStrings(R.string.qcy), mTopicGroupBean.getTopicGroupID(), ChatGroupMemberActivity.TYPE_CHAT);
                    }
                }


            }
        });

        // Focusing the text field closes the file panel so the keyboard is not stacked on it.
        etChat.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    llFswj.setVisibility(View.GONE);
                    isFswjShow = false;

                }
            }
        });
        initPopup();

    }

    /**
     * Loads the per-chat background saved through PreferenceChatUtils, keyed by the friend's phone
     * or the group ID. Glide's disk and memory caches are both skipped, so a new picture saved
     * under the same path shows up when onRestart calls this again.
     */
    private void setChatBackground() {
        if (mType == TYPE_PTP && mPersonBean != null) {
            ChatLocalInfo chatLocalInfo = PreferenceChatUtils.getChatLocalInfo(mPersonBean.getFriendPhone());
            if (chatLocalInfo != null)
                Glide.with(this).load(chatLocalInfo.getChatBackgtoundPath()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).centerCrop().into(ivChatBackground);
        } else if (mTopicGroupBean != null) {
            ChatLocalInfo chatLocalInfo = PreferenceChatUtils.getChatLocalInfo(mTopicGroupBean.getTopicGroupID());
            if (chatLocalInfo != null)
                Glide.with(this).load(chatLocalInfo.getChatBackgtoundPath()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).centerCrop().into(ivChatBackground);
        }
    }

    /**
     * Runs after the views are bound. It clears the launcher badge, sets file folders and IDs,
     * registers for pushes, sets up both adapters and the voice recorder, then starts the history
     * load last.
     */
    private void initData() {
        progressHUD = new SVProgressHUD(this);
        ShortcutBadger.removeCount(this);
        setChatBackground();
        CHAT_PIC_PATH = getExternalFilesDir("Jtyh/chat/pic/").getPath();
        CHAT_VIDEO_PATH = getExternalFilesDir("Jtyh/chat/video/").getPath();
        // Removing before adding means a repeat call does not register this instance twice, as
        // long as deleteObserver drops an existing entry. onDestroy removes it again.
        MessagePushMessageObservable.getInstance().deleteObserver(this);//在页面的创建中调用添加观察者
        MessagePushMessageObservable.getInstance().addObserver(this);
        fromUserId = NimApplication.getUserInfo().getEmployeeInfo().get手机();
        // Recomputed here from the static bean, so it holds whatever getIntentData decided or what
        // jumptoCurrentPage set.
        if (mType == TYPE_PTP) {
            toUserId = mPersonBean.getFriendPhone();
        } else {
            toUserId = mTopicGroupBean.getTopicGroupID();
        }
        // Integer.valueOf throws NumberFormatException if the stored place ID is not a plain
        // integer string.
        placeId = Integer.valueOf(NimApplication.getUserInfo().getPlaceID());
        database = NimApplication.getInstance().getDatabase();
        phone = NimApplication.getUserInfo().getEmployeeInfo().get手机();

        // The adapter is given the chat mode at construction, so a screen instance keeps the mode
        // it started with.
        mutiItemAdapter = new ChatRecordMutiItemAdapter(this, mType);
        mutiItemAdapter.bindToRecyclerView(rcChat);

        // A long press on a row child opens the delete/copy popup above that view. Returning false
        // leaves the event to other handlers.
        mutiItemAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                showOnItemLongClickPopup(view, position, adapter);
                return false;
            }
        });
        mutiItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                final ChatRecordMutiItemBean item = (ChatRecordMutiItemBean) adapter.getData().get(position);
                // Taps proceed only when ClickUtil.isFastClick() returns true, so repeated taps
                // within its window are dropped before any media action.
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                NimApplication.getMaxQueryDate();
                switch (view.getId()) {
                    // Picture and video rows on either side both go through playMedia, which picks
                    // the viewer by suffix.
                    case R.id.iv_pic_left:
                        playMedia(item);
                        break;
                    case R.id.iv_pic_right:
                        playMedia(item);
                        break;
                    // Outgoing voice rows toggle playback. If the row's animated icon is idle,
                    // playback starts from the stored file path; if it is running, playback stops
                    // and the row is redrawn on its first frame.
                    case R.id.ll_audio_content_right:
                        final ImageView voice_right = (ImageView) adapter.getViewByPosition(position, R.id.iv_audio_player_right);
                        final AnimationDrawable animationDrawable = (AnimationDrawable) voice_right.getDrawable();
                        animationDrawable.setOneShot(false);
                        if (!animationDrawable.isRunning()) {
                            animationDrawable.start();
                            // Releasing first stops any other voice note, so only one plays at a
                            // time. The release listener of the old clip resets that clip's icon.
                            MediaManager.release();
                            MediaManager.playSound(item.getContent(), new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    animationDrawable.selectDrawable(0);
                                    animationDrawable.stop();
                                    // Rebinding the row after completion makes the adapter redraw
                                    // its icon in the stopped state.
                                    adapter.notifyItemChanged(position);
                                }
                            }, new MediaPlayer.OnErrorListener() {
                                @Override
                                public boolean onError(MediaPlayer mp, int what, int extra) {
                                    MediaManager.release();
                                    animationDrawable.selectDrawable(0);
                                    animationDrawable.stop();
                                    return false;
                                }
                            }, new MediaManager.OnReleaseListener() {
                                @Override
                                public void onRelease() {
                                    animationDrawable.selectDrawable(0);
                                    animationDrawable.stop();
                                }
                            });
                        } else {
                            MediaManager.release();
                            animationDrawable.stop();
                            animationDrawable.selectDrawable(0);
                            adapter.notifyItemChanged(position);
                        }
                        break;
                    // Incoming voice rows behave the same but also track the "played" flag. The
                    // database is updated on the first play, while the in-memory flag changes only
                    // on completion or a manual stop.
                    case R.id.ll_audio_content_left:
                        final ImageView voice_left = (ImageView) adapter.getViewByPosition(position, R.id.iv_audio_player_left);
                        final AnimationDrawable animationDrawable1 = (AnimationDrawable) voice_left.getDrawable();
                        animationDrawable1.setOneShot(false);
                        if (!animationDrawable1.isRunning()) {
                            if (!item.isAudioPlayed()) {
                                // Persists the played state by row id and place, so the flag
                                // survives a reload even if playback is interrupted.
                                database.execSQL("update ChatLog set isAudioPlayed=1 where id=? and place_id=?", new String[]{String.valueOf(item.getId()), NimApplication.getUserInfo().getPlaceID()});
                            }
                            animationDrawable1.start();
                            MediaManager.release();
                            MediaManager.playSound(item.getContent(), new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    animationDrawable1.selectDrawable(0);
                                    animationDrawable1.stop();
                                    item.setAudioPlayed(true);
                                    adapter.notifyItemChanged(position);
                                }
                            }, new MediaPlayer.OnErrorListener() {
                                @Override
                                public boolean onError(MediaPlayer mp, int what, int extra) {
                                    animationDrawable1.selectDrawable(0);
                                    animationDrawable1.stop();
                                    MediaManager.release();
                                    return false;
                                }
                            }, new MediaManager.OnReleaseListener() {
                                @Override
                                public void onRelease() {
                                    animationDrawable1.selectDrawable(0);
                                    animationDrawable1.stop();
                                }
                            });
                        } else {
                            MediaManager.release();
                            animationDrawable1.stop();
                            animationDrawable1.selectDrawable(0);
                            item.setAudioPlayed(true);
                            adapter.notifyItemChanged(position);
                        }
                        break;

                    default:
                        break;
                }
            }
        });
        rcChat.setAdapter(mutiItemAdapter);
        LinearLayoutManager linlayoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short history against the bottom of the list, next to the
        // input bar.
        linlayoutManager.setStackFromEnd(true);
        linlayoutManager.scrollToPositionWithOffset(mutiItemAdapter.getItemCount() - 1, Integer.MIN_VALUE);
        rcChat.setLayoutManager(linlayoutManager);
        rcChat.scrollToPosition(chatMessageBeans.size() - 1);


        // Emoji grid of 7 columns with 10dp padding between cells.
        rcEmoji.setLayoutManager(new GridLayoutManager(this, 7));
        rcEmoji.addItemDecoration(new PandingItemDecoration(Utils.dip2px(this, 10)));

        emojiListAdapter = new EmojiListAdapter(this);
        // The glyph list comes from the emojiJson field, parsed with the application's Gson
        // instance.
        EmojiBean emojiBean = NimApplication.gson.fromJson(emojiJson, EmojiBean.class);
        emojiListAdapter.setNewData(emojiBean.getGlyphs());
        rcEmoji.setAdapter(emojiListAdapter);
        // Tapping a glyph appends its name in square brackets, such as "[啊]", and covers the whole
        // bracketed text with an ImageSpan. The field shows a picture, but getText still yields
        // the plain bracketed name, which is what gets sent and stored.
        emojiListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GlyphsBean bean = (GlyphsBean) adapter.getData().get(position);
                String emojiName = bean.getName();
                SpannableString mSpaEmoji = new SpannableString("[" + emojiName + "]");
                //电脑上表情的高宽最好和手机对等
                int resourceEmoji = ChatUtils.getEmojiResource(bean.getFont_class());//获取某个emoji表情的资源id
                Bitmap map = BitmapFactory.decodeResource(getResources(), resourceEmoji);
                // The drawable is scaled to a 23dp square so it matches the text height. The
                // span's end index is the name length plus 2 for the brackets; for "啊" that is 1 +
                // 2 = 3.
                Bitmap mapScale = Bitmap.createScaledBitmap(map, Utils.dip2px(ChatActivity.this, 23), Utils.dip2px(ChatActivity.this, 23), false);//让表情更适合手机的尺寸，默认为原尺寸很大，手机无法显示
                mSpaEmoji.setSpan(new ImageSpan(ChatActivity.this, mapScale), 0, bean.getName().length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//插入表情
                etChat.append(mSpaEmoji);//光标定位到末尾
                etChat.getText().toString();
            }
        });
        // After a recording finishes, the file is read and sent on a fresh single-thread executor
        // so the socket write stays off the UI thread. The local record is stored with the
        // recorded file path as its content and the suffix "amr".
        arbLuy.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
            @Override
            public void onFinished(float seconds, final String filePath) {
                Executors.newSingleThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        byte[] stream = FileUtils.getFileStream(filePath);
                        try {
                            // Voice notes go out as file packets with suffix "amr". A send
                            // exception shows a message and skips the local record below.
                            TcpClient.sendPicMessage(ConnectionSocket.getSocket(), mType, fromUserId, toUserId, stream, placeId, "amr");
                        } catch (Exception e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(ChatActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                            return;
                        }
                        MessageManage.insertSendMessage(placeId, fromUserId, toUserId, mType, DataPackMode.PACK_BODY_TYPE_OF_FILE, filePath, "amr", database);
                        if (mType == TYPE_PTP) {
                            // Type 1 makes the re-read close the file panel and dismiss the HUD
                            // without clearing the text field.
                            queryLastRecord(1);
                        } else {
                            queryGroupLastRecord(1);
                        }
                    }
                });

            }
        });


        // Called last, so the adapter is already bound when the loaded rows are posted to it.
        getData();
    }

    /**
     * The popup is built once and reused. Before each show, showOnItemLongClickPopup stores the
     * target row's position and bean in it, and this listener reads them back.
     */
    private void initPopup() {
        chatLongClickMenuPopupWindow = new ChatLongClickMenuPopupWindow(ChatActivity.this);
        chatLongClickMenuPopupWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick2()) {
                    return;
                }
                switch (v.getId()) {
                    case R.id.tv_shanc:
                        if (mType == TYPE_PTP) {
                            // Deletes the stored row by its database id. The first argument is the
                            // chat kind ("1" one-to-one, "2" group), followed by the friend phone
                            // or group ID and the user's phone.
                            MessageManage.deleteMessageRecordById(database, "1", mPersonBean.getFriendPhone(), phone, String.valueOf(chatLongClickMenuPopupWindow.getMutiItemBean().getId()));
                        } else {
                            MessageManage.deleteMessageRecordByIdGroup(database, "2", mTopicGroupBean.getTopicGroupID(), phone, String.valueOf(chatLongClickMenuPopupWindow.getMutiItemBean().getId()));
                        }
                        // Removes the same row from the adapter using the position saved at
                        // long-press time, then animates the removal.
                        mutiItemAdapter.getData().remove(chatLongClickMenuPopupWindow.getPotisition());
                        mutiItemAdapter.notifyItemRemoved(chatLongClickMenuPopupWindow.getPotisition());
                        break;

                    case R.id.tv_fuz:
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies the message text, passed through StringUtils.getText, to the
                        // clipboard under the label "Label".
                        cmb.setPrimaryClip(ClipData.newPlainText("Label", StringUtils.getText(chatLongClickMenuPopupWindow.getMutiItemBean().getContent())));
                        chatLongClickMenuPopupWindow.dismiss();
                        break;
                }
                // Every handled click closes the popup, whichever item was chosen.
                chatLongClickMenuPopupWindow.dismiss();
            }
        });
        // A background drawable is set alongside outside-touchable. On older platform versions
        // PopupWindow dismisses on an outside touch only when it has a background.
        chatLongClickMenuPopupWindow.setFocusable(true);
        chatLongClickMenuPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        chatLongClickMenuPopupWindow.setOutsideTouchable(true);
        chatLongClickMenuPopupWindow.setTouchable(true);
    }

    /**
     * Records which row the popup acts on, flags text rows with setmIsText, and shows the menu
     * near the pressed view.
     */
    private void showOnItemLongClickPopup(View view, int position, BaseQuickAdapter adapter) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        chatLongClickMenuPopupWindow.setPotisition(position);
        chatLongClickMenuPopupWindow.setMutiItemBean((ChatRecordMutiItemBean) adapter.getItem(position));
        if (chatLongClickMenuPopupWindow.getMutiItemBean().getPackageType() == DataPackMode.PACK_BODY_TYPE_OF_STRING) {
            chatLongClickMenuPopupWindow.setmIsText(true);
        } else {
            chatLongClickMenuPopupWindow.setmIsText(false);
        }
        // The menu is centred on the view assuming a width of 135dp and placed 55dp above the
        // view's top. At density 2, a view at x=100 with width 200 gives x = 100 + 100 - 270/2 =
        // 65, and y is the view top minus 110.
        chatLongClickMenuPopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth() / 2 - (Utils.dip2px(this, 135) / 2), location[1] - Utils.dip2px(this, 55));
    }

    /**
     * A "jpg" suffix opens ChatImageViewActivity with the stored path, and "mp4" hands the file to
     * an external video player. Any other suffix does nothing.
     */
    private void playMedia(ChatRecordMutiItemBean message) {
        if (message.getSuffix().equals("jpg")) {
            ChatImageViewActivity.jumptoCurrentPage(ChatActivity.this, message.getContent());
        } else if (message.getSuffix().equals("mp4")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Uri data = Uri.fromFile(new File(message.getContent()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(data, "video/mp4");
            } else {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri uri = FileProvider.getUriForFile(this, "com.sydanex.jtyh.fileprovider", new File(message.getContent()));
                intent.setDataAndType(uri, "video/mp4");
            }
            startActivity(intent);
        }
    }


    /**
     * Loads the whole history on a worker thread, then publishes the filled list on the UI thread.
     * Adapter changes must happen on that thread.
     */
    private void getData() {
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (mType == TYPE_PTP) {
                    queryRecord();
                } else {
                    queryGroupRecord();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mutiItemAdapter.setNewData(chatMessageBeans);
                    }
                });

            }
        });
    }

    /**
     * Fetches every one-to-one row where both sender and receiver are one of the two phones,
     * oldest first. There is no place_id filter and no row limit here, unlike the group query.
     */
    private void queryRecord() {
        Cursor cursor = database.rawQuery("select * from ChatLog where sender in (?,?) and receiver in(?,?) and ope_id=1 order by create_time asc", new String[]{phone, toUserId, phone, toUserId});
        while (cursor.moveToNext()) {
            int packageType = cursor.getInt(cursor.getColumnIndex("package_type"));
            String packageContent = cursor.getString(cursor.getColumnIndex("package_content"));
            String sender = cursor.getString(cursor.getColumnIndex("sender"));
            String create_time = cursor.getString(cursor.getColumnIndex("create_time"));
            String suffix = cursor.getString(cursor.getColumnIndex("suffix"));
            int id = cursor.getInt(cursor.getColumnIndex("id"));
            int isAudioPlayed = cursor.getInt(cursor.getColumnIndex("isAudioPlayed"));
            Log.i("create_time", create_time + "*" + packageContent + "#" + sender);
            // Row type is chosen as follows: string packets become text, and file packets go by
            // suffix (amr audio, jpg picture, mp4 video). Any other suffix keeps the text type set
            // on the first line.
            ChatRecordMutiItemBean md = new ChatRecordMutiItemBean(ChatRecordMutiItemBean.TYPE_LEVEL_TEXT);
            if (packageType == DataPackMode.PACK_BODY_TYPE_OF_STRING) {
                md = new ChatRecordMutiItemBean(ChatRecordMutiItemBean.TYPE_LEVEL_TEXT);
            } else if (suffix.equals("amr")) {
                md = new ChatRecordMutiItemBean(ChatRecordMutiItemBean.TYPE_LEVEL_AUDIO);
            } else if (suffix.equals("jpg")) {
                md = new ChatRecordMutiItemBean(ChatRecordMutiItemBean.TYPE_LEVEL_PIC);
            } else if (suffix.equals("mp4")) {
                md = new ChatRecordMutiItemBean(ChatRecordMutiItemBean.TYPE_LEVEL_VIDEO);
            }
            md.setFromUserId(sender);
            md.setContent(packageContent);
            md.setPackageType(packageType);
            md.setSuffix(suffix);
            md.setId(id);
            // SQLite stores the played flag as an integer; 0 means unplayed and any other value
            // means played.
            if (isAudioPlayed == 0) {
                md.setAudioPlayed(false);
            } else {
                md.setAudioPlayed(true);
            }
            chatMessageBeans.add(md);
        }
        cursor.close();
    }

    private void queryGroupRecord() {
        // The newest 1000 rows by create_time are taken, then listed in ascending order.
        Cursor cursor = database.rawQuery("select * from (select * from ChatLog where place_id=? and topic_group=? and ope_id=2  order by create_time desc limit 1000) order by create_time asc", new String[]{String.valueOf(placeId), mTopicGroupBean.getTopicGroupID()});
        // Rows are mapped to beans exactly as in queryRecord, including the suffix-based row type
        // and the played flag.
        while (cursor.moveToNext()) {
            int packageType = cursor.getInt(cursor.getColumnIndex("package_type"));
            String packageContent = cursor.getString(cursor.getColumnIndex("package_content"));
            String sender = cursor.getString(cursor.getColumnIndex("sender"));
            String create_time = cursor.getString(cursor.getColumnIndex("create_time"));
            String suffix = cursor.getString(cursor.getColumnIndex("suffix"));
            int isAudioPlayed = cursor.getInt(cursor.getColumnIndex("isAudioPlayed"));
            int id = cursor.getInt(cursor.getColumnIndex("id"));
            Log.i("create_time", create_time + "*" + packageContent + "#" + sender);
            ChatRecordMutiItemBean md = new ChatRecordMutiItemBean(ChatRecordMutiItemBean.TYPE_LEVEL_TEXT);
            if (packageType == DataPackMode.PACK_BODY_TYPE_OF_STRING) {
                md = new ChatRecordMutiItemBean(ChatRecordMutiItemBean.TYPE_LEVEL_TEXT);
            } else if (suffix.equals("amr")) {
                md = new ChatRecordMutiItemBean(ChatRecordMutiItemBean.TYPE_LEVEL_AUDIO);
            } else if (suffix.equals("jpg")) {
                md = new ChatRecordMutiItemBean(ChatRecordMutiItemBean.TYPE_LEVEL_PIC);
            } else if (suffix.equals("mp4")) {
                md = new ChatRecordMutiItemBean(ChatRecordMutiItemBean.TYPE_LEVEL_VIDEO);
            }
            md.setFromUserId(sender);
            md.setContent(packageContent);
            md.setPackageType(packageType);
            md.setSuffix(suffix);
            md.setId(id);
            if (isAudioPlayed == 0) {
                md.setAudioPlayed(false);
            } else {
                md.setAudioPlayed(true);
            }
            chatMessageBeans.add(md);
        }
        cursor.close();
    }


    Handler upDataMessageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ChatRecordMutiItemBean mutiItemBean = (ChatRecordMutiItemBean) msg.obj;
            if (mutiItemAdapter != null && rcChat != null) {
                mutiItemAdapter.addData(mutiItemBean);
                rcChat.scrollToPosition(mutiItemAdapter.getData().size() - 1);
            }
        }
    };

    /**
     * The header shows the friend's alias when it is not empty, otherwise the nickname. A group
     * shows its topic-group name. onRestart calls this again to pick up renames.
     */
    private void initTopView() {
        String title = "";
        if (mType == TYPE_PTP) {
            title = TextUtils.isEmpty(mPersonBean.getAliasName()) ? mPersonBean.getNickName() : mPersonBean.getAliasName();
        } else {
            title = mTopicGroupBean.getTopicGroupName();
        }
        // This activity is passed as the top bar's listener, which is how the mLeftRl and ll_right
        // cases reach onClick.
        CustomTopBean topBean = new CustomTopBean(StringUtils.getText(title), "...", R.color.white, this);
        ctContacts.initData(topBean);
        ctContacts.notifyDataSetChanged();

    }

    /**
     * For a first back press, returning false without calling super skips the default back
     * handling. The screen stays open while the progress HUD is visible, and a back press with a
     * panel open only closes the panels.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (progressHUD.isShowing()) {
                return false;
            } else if (isEmojiShow || isFswjShow) {
                isEmojiShow = false;
                llEmoji.setVisibility(View.GONE);
                isFswjShow = false;
                llFswj.setVisibility(View.GONE);
                return false;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stops both event sources for this instance. It then posts a TYPE_MESSAGE refresh so any
     * subscriber can update after the conversation closes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        MessagePushMessageObservable.getInstance().deleteObserver(this);
        EventBus.getDefault().post(new EventBusRefresh(EventBusRefresh.TYPE_MESSAGE));
    }

    /**
     * A TYPE_CHAT close event finishes this screen; other close types are ignored.
     */
    @Subscribe
    public void onEvent(EventBusClose s) {
        switch (s.type) {
            case EventBusClose.TYPE_CHAT:
                ChatActivity.this.finish();
                break;
        }

    }

    /**
     * A TYPE_CHAT_FRIEND refresh also finishes this screen; other refresh types are ignored.
     */
    @Subscribe
    public void onEvent(EventBusRefresh s) {
        switch (s.type) {
            case EventBusRefresh.TYPE_CHAT_FRIEND:
                ChatActivity.this.finish();
                break;
        }

    }

    /**
     * Members chosen for @-mentions and the hidden suffix built from them. The suffix is appended
     * to the text when sending. callMemberList is emptied on send and when the watcher wipes the
     * input.
     */
    List<MembersListBean> callMemberList = new ArrayList<>();
    String callMemberMsg = "";
    String berforeText = "";

    @Subscribe
    public void onEvent(EventBusValue value) {
        switch (value.type) {
            case EventBusValue.TYPE_CHAT_CALL_MEMBER:
                MembersListBean membersListBean = (MembersListBean) value.objValue;
                boolean isChoose = false;
                for (MembersListBean mMembersListBean : callMemberList) {
                    if (mMembersListBean.getMemberPhone().equals(membersListBean.getMemberPhone())) {
                        isChoose = true;
                        break;
                    }
                }
                if (isChoose) {
                    return;
                }
                callMemberList.add(membersListBean);
                String name = "";
                String phone = "";
                for (MembersListBean mMembersListBean : callMemberList) {
                    name += ("@" + mMembersListBean.getNickname() + " ");
                    phone += ("@" + mMembersListBean.getMemberPhone() + ",");
                }
                //" ${{phone}}"
                callMemberMsg = " ${{" + phone.substring(0, phone.length() - 1) + "}}";
                // setText fires the watcher with longer text, so the input is not wiped. The text
                // ends in a space, so the picker is not reopened either.
                etChat.setText(name);
                break;
            // An "everyone" pick replaces the whole list with the one supplied. The field shows a
            // fixed label, while the suffix still lists every member phone.
            case EventBusValue.TYPE_CHAT_CALL_MEMBER_ALL:
                callMemberList = (List<MembersListBean>) value.objValue;
                String phone1 = "";
                for (MembersListBean membersListBean2 : callMemberList) {
                    phone1 += ("@" + membersListBean2.getMemberPhone() + ",");
                }
                //" ${{phone}}"
                phone1 = phone1.substring(0, phone1.length() - 1);
                callMemberMsg = " ${{" + phone1 + "}}";
                etChat.setText("@所有人");
                break;
        }

    }

    /**
     * 关闭键盘事件
     */
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Handles the three picture and video sources. Each successful result shows the progress HUD
     * on the UI thread, then decodes and sends on a worker thread. Cancelled or failed results do
     * nothing.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ALBUM_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                progressHUD.showWithStatus(Utils.getResourceString(this, R.string.zzcl));
                Executors.newSingleThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        //注意500kb
                        // mCameraImagePath is set here, but sendPic works only from the bitmap.
                        mCameraImagePath = Utils.getFilePath(ChatActivity.this, data.getData());
                        // The gallery result's content URI is decoded straight into a bitmap.
                        Bitmap bitmap = BitmapUtils.getBitmapFromUri(data.getData(), ChatActivity.this);

                        sendPic(bitmap);
                    }
                });

            }
        } else if (requestCode == CAMERA_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                progressHUD.showWithStatus(Utils.getResourceString(this, R.string.zzcl));
                Executors.newSingleThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = null;
                        // From Android 10 the capture went to a MediaStore URI, so it is read back
                        // through mCameraUri. Older versions decode the file path that openCamera
                        // recorded.
                        if (isAndroidQ) {
                            // 适配android 10
                            mCameraImagePath = Utils.getFilePath(ChatActivity.this, mCameraUri);
                            bitmap = BitmapUtils.getBitmapFromUri(mCameraUri, ChatActivity.this);
                        } else {
                            bitmap = BitmapFactory.decodeFile(mCameraImagePath);
                        }

                        //注意500kb
                        sendPic(bitmap);
                    }
                });

            }
        } else if (requestCode == JCAMERA_REQUEST_CODE) {
            // JCameraActivity returns its own result codes for a photo or a video, each with a
            // file path in the extras.
            if (resultCode == JCameraActivity.RESULT_PHOTO) {
                final String jpgPath = data.getStringExtra("jpgPath");
                progressHUD.showWithStatus(Utils.getResourceString(this, R.string.zzcl));
                Executors.newSingleThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = BitmapFactory.decodeFile(jpgPath);
                        sendPic(bitmap);
                    }
                });
            } else if (resultCode == JCameraActivity.RESULT_VIDEO) {
                final String videoPath = data.getStringExtra("videoPath");
                progressHUD.showWithStatus(Utils.getResourceString(this, R.string.zzcl));
                Executors.newSingleThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        sendVideo(videoPath);
                    }
                });
            }
        }

    }


    /**
     * Compresses the bitmap with BitmapUtils.compressBmp using 500 as the target, and rejects
     * results over 1 MiB (1,048,576 bytes). The rest is saved as a random-UUID .jpg under
     * CHAT_PIC_PATH, sent, and recorded with that local path as the content. A re-read with type 2
     * then closes the file panel and dismisses the HUD.
     */
    public void sendPic(Bitmap bitmap) {
        try {
            String picName = UUID.randomUUID().toString();
            byte[] picByte = BitmapUtils.compressBmp(bitmap, 500);
            if (picByte.length>1024*1024) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressHUD.dismiss();
                        Toast.makeText(ChatActivity.this,"发送文件不能超过1M",Toast.LENGTH_SHORT).show();
                    }
                });
                return;
            }
            String mLocalFilePath = FileUtils.writeFile(picByte, CHAT_PIC_PATH, picName + ".jpg", false);
            TcpClient.sendPicMessage(ConnectionSocket.getSocket(), mType, fromUserId, toUserId, picByte, placeId, "jpg");
            MessageManage.insertSendMessage(placeId, fromUserId, toUserId, mType, DataPackMode.PACK_BODY_TYPE_OF_FILE, mLocalFilePath, "jpg", database);
            if (mType == TYPE_PTP) {
                queryLastRecord(2);
            } else {
                queryGroupLastRecord(2);
            }
        } catch (Exception e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressHUD.dismiss();
                }
            });
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole video into memory and refuses anything over 10 MiB (10,485,760 bytes). The
     * record stores the original video path, so the message depends on that file staying in place.
     */
    public void sendVideo(String videoPath) {
        try {
            byte[] videoByte = FileUtils.getFileStream(videoPath);
            if (videoByte.length>1024*1024*10) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressHUD.dismiss();
                        Toast.makeText(ChatActivity.this,"发送文件不能超过10M",Toast.LENGTH_SHORT).show();
                    }
                });
                return;
            }
            TcpClient.sendPicMessage(ConnectionSocket.getSocket(), mType, fromUserId, toUserId, videoByte, placeId, "mp4");
            MessageManage.insertSendMessage(placeId, fromUserId, toUserId, mType, DataPackMode.PACK_BODY_TYPE_OF_FILE, videoPath, "mp4", database);
            if (mType == TYPE_PTP) {
                queryLastRecord(2);
            } else {
                queryGroupLastRecord(2);
            }
        } catch (Exception e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressHUD.dismiss();
                    Toast.makeText(ChatActivity.this,"发送失败",Toast.LENGTH_SHORT).show();
                }
            });
            e.printStackTrace();
        }
    }

    /**
     * Re-reads the newest one-to-one row by create_time and appends it on the UI thread, so it can
     * be called from worker threads. The type code drives cleanup: 0 after a text send, 1 for
     * voice and incoming text or voice, 2 for pictures, 3 for incoming video. Returns early while
     * the bound list view is null.
     */
    private void queryLastRecord(final int type) {
        if (rcChat == null) {
            return;
        }
        // Same pair filter as queryRecord, with LIMIT 1 on descending time, so at most one row is
        // appended per call.
        Cursor cursor = database.rawQuery("select * from ChatLog where sender in (?,?) and receiver in(?,?) and ope_id=1 order by create_time desc limit 1", new String[]{phone, toUserId, phone, toUserId});
        while (cursor.moveToNext()) {
            final int packageType = cursor.getInt(cursor.getColumnIndex("package_type"));
            final String packageContent = cursor.getString(cursor.getColumnIndex("package_content"));
            final String sender = cursor.getString(cursor.getColumnIndex("sender"));
            String create_time = cursor.getString(cursor.getColumnIndex("create_time"));
            Log.i("create_time", create_time + "*" + packageContent + "#" + sender);
            final String suffix = cursor.getString(cursor.getColumnIndex("suffix"));
            final int id = cursor.getInt(cursor.getColumnIndex("id"));
            final int isAudioPlayed = cursor.getInt(cursor.getColumnIndex("isAudioPlayed"));
            // Column values are copied into final locals before posting, because the cursor is
            // closed right after the loop and cannot be read from the UI runnable.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ChatRecordMutiItemBean md = new ChatRecordMutiItemBean(ChatRecordMutiItemBean.TYPE_LEVEL_TEXT);
                    if (packageType == DataPackMode.PACK_BODY_TYPE_OF_STRING) {
                        md = new ChatRecordMutiItemBean(ChatRecordMutiItemBean.TYPE_LEVEL_TEXT);
                    } else if (suffix.equals("amr")) {
                        md = new ChatRecordMutiItemBean(ChatRecordMutiItemBean.TYPE_LEVEL_AUDIO);
                    } else if (suffix.equals("jpg")) {
                        md = new ChatRecordMutiItemBean(ChatRecordMutiItemBean.TYPE_LEVEL_PIC);
                    } else if (suffix.equals("mp4")) {
                        md = new ChatRecordMutiItemBean(ChatRecordMutiItemBean.TYPE_LEVEL_VIDEO);
                    }
                    md.setFromUserId(sender);
                    md.setContent(packageContent);
                    md.setPackageType(packageType);
                    md.setSuffix(suffix);
                    md.setId(id);
                    if (isAudioPlayed == 0) {
                        md.setAudioPlayed(false);
                    } else {
                        md.setAudioPlayed(true);
                    }
                    mutiItemAdapter.addData(md);
                    rcChat.scrollToPosition(mutiItemAdapter.getData().size() - 1);
                    // Any non-zero type closes the file panel and dismisses the progress HUD.
                    if (type != 0) {
                        isFswjShow = false;
                        llFswj.setVisibility(View.GONE);
                        progressHUD.dismiss();
                    }
                    // The input is cleared after a text send (type 0).
                    if (type == 0) {
                        etChat.setText("");
                    }
                }
            });
        }
        cursor.close();
    }

    /**
     * Group counterpart of queryLastRecord. It filters by place and topic group and uses the same
     * type codes for panel, HUD and input cleanup.
     */
    private void queryGroupLastRecord(final int type) {
        if (rcChat == null) {
            return;
        }
        Cursor cursor = database.rawQuery("select * from ChatLog where place_id=? and topic_group=? and ope_id=2  order by create_time  desc limit 1", new String[]{String.valueOf(placeId), mTopicGroupBean.getTopicGroupID()});
        while (cursor.moveToNext()) {
            final int packageType = cursor.getInt(cursor.getColumnIndex("package_type"));
            final String packageContent = cursor.getString(cursor.getColumnIndex("package_content"));
            final String sender = cursor.getString(cursor.getColumnIndex("sender"));
            String create_time = cursor.getString(cursor.getColumnIndex("create_time"));
            final String suffix = cursor.getString(cursor.getColumnIndex("suffix"));
            final int isAudioPlayed = cursor.getInt(cursor.getColumnIndex("isAudioPlayed"));
            final int id = cursor.getInt(cursor.getColumnIndex("id"));
            Log.i("create_time", create_time + "*" + packageContent + "#" + sender);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ChatRecordMutiItemBean md = new ChatRecordMutiItemBean(ChatRecordMutiItemBean.TYPE_LEVEL_TEXT);
                    if (packageType == DataPackMode.PACK_BODY_TYPE_OF_STRING) {
                        md = new ChatRecordMutiItemBean(ChatRecordMutiItemBean.TYPE_LEVEL_TEXT);
                    } else if (suffix.equals("amr")) {
                        md = new ChatRecordMutiItemBean(ChatRecordMutiItemBean.TYPE_LEVEL_AUDIO);
                    } else if (suffix.equals("jpg")) {
                        md = new ChatRecordMutiItemBean(ChatRecordMutiItemBean.TYPE_LEVEL_PIC);
                    } else if (suffix.equals("mp4")) {
                        md = new ChatRecordMutiItemBean(ChatRecordMutiItemBean.TYPE_LEVEL_VIDEO);
                    }
                    md.setFromUserId(sender);
                    md.setContent(packageContent);
                    md.setPackageType(packageType);
                    md.setSuffix(suffix);
                    md.setId(id);
                    if (isAudioPlayed == 0) {
                        md.setAudioPlayed(false);
                    } else {
                        md.setAudioPlayed(true);
                    }
                    mutiItemAdapter.addData(md);
                    rcChat.scrollToPosition(mutiItemAdapter.getData().size() - 1);
                    if (type != 0) {
                        isFswjShow = false;
                        llFswj.setVisibility(View.GONE);
                        progressHUD.dismiss();
                    }
                    if (type == 0) {
                        etChat.setText("");
                    }
                }
            });
        }
        cursor.close();
    }


    /**
     * When returning to the screen, the background is reloaded and the header data is refreshed
     * from the application caches before the title is rebuilt. Only the nickname is copied for a
     * friend; the group bean is replaced as a whole.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        setChatBackground();
        if (mType == TYPE_PTP) {
            MyChatFriendBean friend_person_info = NimApplication.getContactsFromPhone(mPersonBean.getFriendPhone());
            mPersonBean.setNickName(friend_person_info.getNickname());
        } else {
            mTopicGroupBean = NimApplication.getTopicGroupFromId(mTopicGroupBean.getTopicGroupID());
        }
        initTopView();
    }

    /**
     * Handles the top-bar buttons as well as the views wired in initView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.mLeftRl:
                finish();
                break;
            case R.id.ll_right:
                if (mType == TYPE_PTP) {//点聊
                    // Builds the profile payload from the cached contact and stops if that contact
                    // has no phone.
                    MyChatFriendBean friend_person_info = NimApplication.getContactsFromPhone(mPersonBean.getFriendPhone());
                    ContactsPersonBean person = new ContactsPersonBean();
                    person.setAvatarUrl(friend_person_info.getAvatar());
                    person.setNickName(friend_person_info.getNickname());
                    person.setPhone(friend_person_info.getFriendPhone());
                    if (TextUtils.isEmpty(friend_person_info.getFriendPhone())) {
                        return;
                    }
                    ContactsPersonInfoActivity.jumptoCurrentPage(ChatActivity.this, person, ContactsPersonInfoActivity.TYPE_CHAT);
                } else {//群聊
                    if (mTopicGroupBean == null || TextUtils.isEmpty(mTopicGroupBean.getTopicGroupID())) {
                        return;
                    }
                    ChatGroupInfoActivity.jumptoCurrentPage(ChatActivity.this, mTopicGroupBean);
                }
                break;
            case R.id.btn_send:
                // The mention list is cleared at once, but the hidden suffix stays until the send
                // succeeds. The network payload is the input text plus callMemberMsg, such as
                // "@Ann hi" + " ${{@111}}". The stored record keeps only the visible text.
                callMemberList.clear();
                Executors.newSingleThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            contentSend = etChat.getText().toString();
                            TcpClient.sendTextMessage(ConnectionSocket.getSocket(), mType, fromUserId, toUserId, contentSend + callMemberMsg, placeId);
                            // Reset only after sendTextMessage returns, so a failed send keeps the
                            // suffix for the next attempt.
                            callMemberMsg = "";
                            MessageManage.insertSendMessage(placeId, fromUserId, toUserId, mType, DataPackMode.PACK_BODY_TYPE_OF_STRING, contentSend, "", database);
                            if (mType == TYPE_PTP) {
                                // Type 0 makes the re-read clear the input field after the sent
                                // row appears.
                                queryLastRecord(0);
                            } else {
                                queryGroupLastRecord(0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("Exception", e.toString());
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(ChatActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                });

                break;
            // Toggles the file panel and closes the emoji panel, so at most one of the two is open
            // at a time.
            case R.id.iv_add:
                hideSoftKeyboard(this);
                ivAdd.setFocusable(true);
                ivAdd.setFocusableInTouchMode(true);//设置触摸聚焦
                if (isFswjShow) {
                    isFswjShow = false;
                    llFswj.setVisibility(View.GONE);
                    return;
                }
                isFswjShow = true;
                llFswj.setVisibility(View.VISIBLE);
                isEmojiShow = false;
                llEmoji.setVisibility(View.GONE);
                break;
            // Photo and video capture go through JCameraActivity; the result returns under
            // JCAMERA_REQUEST_CODE.
            case R.id.ll_pais:
                Intent intent = new Intent(this, JCameraActivity.class);
                startActivityForResult(intent, JCAMERA_REQUEST_CODE);
                break;
            case R.id.ll_xc:
                // Gallery pick limited to images; the result returns under ALBUM_REQUEST_CODE.
                intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, ALBUM_REQUEST_CODE);
                break;
            // Toggles the emoji panel and closes the file panel, mirroring the iv_add case.
            case R.id.iv_emoji:
                if (isEmojiShow) {
                    isEmojiShow = false;
                    llEmoji.setVisibility(View.GONE);
                    return;
                }
                isEmojiShow = true;
                llEmoji.setVisibility(View.VISIBLE);
                isFswjShow = false;
                llFswj.setVisibility(View.GONE);
                break;
            // Tapping the message area closes both panels.
            case R.id.chat_view:
                isFswjShow = false;
                llFswj.setVisibility(View.GONE);
                isEmojiShow = false;
                llEmoji.setVisibility(View.GONE);
                break;
            // Switches to voice mode: the record button replaces the text field and the keyboard
            // is hidden. iv_jianp switches back and reopens the keyboard on etChat.
            case R.id.iv_luy:
                ivLuy.setVisibility(View.GONE);
                ivJianp.setVisibility(View.VISIBLE);
                arbLuy.setVisibility(View.VISIBLE);
                etChat.setVisibility(View.GONE);
                Utils.hideInput(this);
                break;
            case R.id.iv_jianp:
                ivLuy.setVisibility(View.VISIBLE);
                ivJianp.setVisibility(View.GONE);
                arbLuy.setVisibility(View.GONE);
                etChat.setVisibility(View.VISIBLE);
                Utils.showInput(etChat, this);
                break;
        }

    }

    /**
     * Starts the system camera only when some app can handle the capture intent. mCameraUri is
     * stored before launch so onActivityResult can find the picture. If no URI could be made,
     * nothing is launched.
     */
    private void openCamera() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (captureIntent.resolveActivity(getPackageManager()) != null) {//这句作用是如果没有相机则该应用不会闪退，要是不判断，即使没有相机也照样会跳转的
            Uri uri = null;
            File imageFile = null;
            // android 10
            if (isAndroidQ) {
                // 适配android 10
                uri = createImageUri();
            } else {
                // 低于android 10
                try {
                    imageFile = createImageFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (imageFile != null) {
                    // 将文件转换成Uri
                    mCameraImagePath = imageFile.getAbsolutePath();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // 适配android 7.0
                        uri = FileProvider.getUriForFile(this, MineFragment.authorities, imageFile);
                    } else {
                        uri = Uri.fromFile(imageFile);
                    }
                }
            }
            mCameraUri = uri;
            if (uri != null) {
                // The write grant lets the camera app save into the URI this app created.
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(captureIntent, CAMERA_REQUEST_CODE);
            }
        }
    }

    /**
     * 创建保存拍照图片的uri
     */
    private Uri createImageUri() {
        // Inserts an empty MediaStore image row and returns its URI for the camera to fill.
        // External storage is used when mounted, otherwise internal.
        String status = Environment.getExternalStorageState();
        // 判断是否有SD卡,优先使用SD卡存储,当没有SD卡时使用手机存储
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    /**
     * Creates a File path (not the file itself) in the app's pictures directory, named with a
     * second-resolution timestamp and no extension. Two captures within the same second get the
     * same name. Returns null when that storage is not mounted.
     */
    private File createImageFile() throws IOException {
        // 创建图片文件名
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = timeStamp;
        File tempFile = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!tempFile.exists()) {
            tempFile.mkdir();
        }
        File imageFile = new File(tempFile, imageFileName);
        if (!Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(imageFile))) {
            return null;
        }
        return imageFile;
    }

    /**
     * 实时更新消息
     */
    @Override
    public void updateMessage(int mtype, String senderId, String receiverId, String content, int packageType, String fileSuffix) {
        // Push callback. A one-to-one screen keeps only messages from the friend to this user, and
        // a group screen keeps only messages addressed to its group ID. Everything else returns at
        // once. When Utils.isAPPBroughtToBackground returns true, matching rows are marked read
        // here.
        ChatRecordMutiItemBean mutiItemBean;
        if (mType == TYPE_PTP) {//点聊
            if (!senderId.equals(toUserId) || !receiverId.equals(fromUserId)) {
                return;
            }
            if (Utils.isAPPBroughtToBackground(this)) {
                database.execSQL("update ChatLog set isRead=1 where ope_id=1 and sender=? and receiver=? and place_id=?", new String[]{senderId, receiverId, String.valueOf(placeId)});
            }
        } else {
            if (!receiverId.equals(toUserId)) {
                return;
            }
            if (Utils.isAPPBroughtToBackground(this)) {
                database.execSQL("update ChatLog set isRead=1 where  ope_id=2 and place_id=? and topic_group=?", new String[]{String.valueOf(placeId), receiverId});
            }
        }

        // Incoming messages are not built from the callback arguments. The newest stored row is
        // re-read and appended instead, with type 1 for text and voice, 2 for pictures and 3 for
        // video, so the panel and HUD cleanup of the last-record method applies.
        if (packageType == DataPackMode.PACK_BODY_TYPE_OF_STRING) {
            if (mType == TYPE_PTP) {
                queryLastRecord(1);
            } else {
                queryGroupLastRecord(1);
            }
        } else if (packageType == DataPackMode.PACK_BODY_TYPE_OF_FILE) {
            try {
                mutiItemBean = new ChatRecordMutiItemBean(ChatRecordMutiItemBean.TYPE_LEVEL_PIC);
                if (fileSuffix.equals("amr")) {
                    mutiItemBean = new ChatRecordMutiItemBean(ChatRecordMutiItemBean.TYPE_LEVEL_AUDIO);
                    if (mType == TYPE_PTP) {
                        queryLastRecord(1);
                    } else {
                        queryGroupLastRecord(1);
                    }
                } else if (fileSuffix.equals("jpg")) {
                    mutiItemBean = new ChatRecordMutiItemBean(ChatRecordMutiItemBean.TYPE_LEVEL_PIC);
                    if (mType == TYPE_PTP) {
                        queryLastRecord(2);
                    } else {
                        queryGroupLastRecord(2);
                    }
                } else if (fileSuffix.equals("mp4")) {
                    mutiItemBean = new ChatRecordMutiItemBean(ChatRecordMutiItemBean.TYPE_LEVEL_VIDEO);
                    if (mType == TYPE_PTP) {
                        queryLastRecord(3);
                    } else {
                        queryGroupLastRecord(3);
                    }
                }

                mutiItemBean.setFromUserId(senderId);
                mutiItemBean.setContent(content);
                mutiItemBean.setPackageType(packageType);
                mutiItemBean.setSuffix(fileSuffix);
                mutiItemBean.setAudioPlayed(false);
                if (fileSuffix.equals("amr")) {
                    Cursor cursor = database.rawQuery("select * from ChatLog where place_id=? and sender in (?,?) and receiver in(?,?) and ope_id=1 order by create_time desc limit 1", new String[]{String.valueOf(placeId), senderId, receiverId, senderId, receiverId});
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(cursor.getColumnIndex("id"));
                        mutiItemBean.setId(id);
                    }
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inline glyph list parsed in initData. Each entry's "name" becomes the bracketed text
     * inserted into messages, and its "font_class" is passed to ChatUtils.getEmojiResource to pick
     * the drawable. Two entries share the name 犯困 with different font_class values, so both insert
     * the same text.
     */
    private String emojiJson = "{\n" +
            "  \"glyphs\": [\n" +
            "    {\n" +
            "      \"icon_id\": \"6901410\",\n" +
            "      \"name\": \"啊\",\n" +
            "      \"font_class\": \"a\",\n" +
            "      \"unicode\": \"e736\",\n" +
            "      \"unicode_decimal\": 59190\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901411\",\n" +
            "      \"name\": \"闭嘴\",\n" +
            "      \"font_class\": \"bizui\",\n" +
            "      \"unicode\": \"e737\",\n" +
            "      \"unicode_decimal\": 59191\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901412\",\n" +
            "      \"name\": \"白眼\",\n" +
            "      \"font_class\": \"baiyan\",\n" +
            "      \"unicode\": \"e738\",\n" +
            "      \"unicode_decimal\": 59192\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901413\",\n" +
            "      \"name\": \"色眯眯\",\n" +
            "      \"font_class\": \"aixin\",\n" +
            "      \"unicode\": \"e739\",\n" +
            "      \"unicode_decimal\": 59193\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901414\",\n" +
            "      \"name\": \"大惊\",\n" +
            "      \"font_class\": \"dajing\",\n" +
            "      \"unicode\": \"e73a\",\n" +
            "      \"unicode_decimal\": 59194\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901415\",\n" +
            "      \"name\": \"呲牙\",\n" +
            "      \"font_class\": \"ziya\",\n" +
            "      \"unicode\": \"e73b\",\n" +
            "      \"unicode_decimal\": 59195\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901416\",\n" +
            "      \"name\": \"大笑\",\n" +
            "      \"font_class\": \"daxiao\",\n" +
            "      \"unicode\": \"e73c\",\n" +
            "      \"unicode_decimal\": 59196\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901417\",\n" +
            "      \"name\": \"饿死\",\n" +
            "      \"font_class\": \"esi\",\n" +
            "      \"unicode\": \"e73d\",\n" +
            "      \"unicode_decimal\": 59197\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901418\",\n" +
            "      \"name\": \"发呆\",\n" +
            "      \"font_class\": \"fadai\",\n" +
            "      \"unicode\": \"e73e\",\n" +
            "      \"unicode_decimal\": 59198\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901419\",\n" +
            "      \"name\": \"犯困\",\n" +
            "      \"font_class\": \"fankun\",\n" +
            "      \"unicode\": \"e73f\",\n" +
            "      \"unicode_decimal\": 59199\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901420\",\n" +
            "      \"name\": \"尴尬\",\n" +
            "      \"font_class\": \"ganga\",\n" +
            "      \"unicode\": \"e740\",\n" +
            "      \"unicode_decimal\": 59200\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901421\",\n" +
            "      \"name\": \"愤怒\",\n" +
            "      \"font_class\": \"fennu\",\n" +
            "      \"unicode\": \"e741\",\n" +
            "      \"unicode_decimal\": 59201\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901422\",\n" +
            "      \"name\": \"汗颜\",\n" +
            "      \"font_class\": \"hanyan\",\n" +
            "      \"unicode\": \"e742\",\n" +
            "      \"unicode_decimal\": 59202\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901423\",\n" +
            "      \"name\": \"惊恐\",\n" +
            "      \"font_class\": \"jingkong\",\n" +
            "      \"unicode\": \"e743\",\n" +
            "      \"unicode_decimal\": 59203\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901424\",\n" +
            "      \"name\": \"好吃\",\n" +
            "      \"font_class\": \"haochi\",\n" +
            "      \"unicode\": \"e744\",\n" +
            "      \"unicode_decimal\": 59204\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901425\",\n" +
            "      \"name\": \"恶魔\",\n" +
            "      \"font_class\": \"emo\",\n" +
            "      \"unicode\": \"e745\",\n" +
            "      \"unicode_decimal\": 59205\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901426\",\n" +
            "      \"name\": \"惊悚\",\n" +
            "      \"font_class\": \"jingsong\",\n" +
            "      \"unicode\": \"e746\",\n" +
            "      \"unicode_decimal\": 59206\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901427\",\n" +
            "      \"name\": \"惊讶\",\n" +
            "      \"font_class\": \"jingya\",\n" +
            "      \"unicode\": \"e747\",\n" +
            "      \"unicode_decimal\": 59207\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901428\",\n" +
            "      \"name\": \"开心\",\n" +
            "      \"font_class\": \"kaixin\",\n" +
            "      \"unicode\": \"e748\",\n" +
            "      \"unicode_decimal\": 59208\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901429\",\n" +
            "      \"name\": \"冷酷\",\n" +
            "      \"font_class\": \"lengku\",\n" +
            "      \"unicode\": \"e749\",\n" +
            "      \"unicode_decimal\": 59209\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901430\",\n" +
            "      \"name\": \"大闹\",\n" +
            "      \"font_class\": \"danao\",\n" +
            "      \"unicode\": \"e74a\",\n" +
            "      \"unicode_decimal\": 59210\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901431\",\n" +
            "      \"name\": \"流口水\",\n" +
            "      \"font_class\": \"liukoushui\",\n" +
            "      \"unicode\": \"e74b\",\n" +
            "      \"unicode_decimal\": 59211\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901432\",\n" +
            "      \"name\": \"流泪\",\n" +
            "      \"font_class\": \"liulei\",\n" +
            "      \"unicode\": \"e74c\",\n" +
            "      \"unicode_decimal\": 59212\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901433\",\n" +
            "      \"name\": \"懵逼\",\n" +
            "      \"font_class\": \"mengbi\",\n" +
            "      \"unicode\": \"e74d\",\n" +
            "      \"unicode_decimal\": 59213\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901434\",\n" +
            "      \"name\": \"无感\",\n" +
            "      \"font_class\": \"mianwubiaoqing\",\n" +
            "      \"unicode\": \"e74e\",\n" +
            "      \"unicode_decimal\": 59214\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901435\",\n" +
            "      \"name\": \"难过\",\n" +
            "      \"font_class\": \"nanguo\",\n" +
            "      \"unicode\": \"e74f\",\n" +
            "      \"unicode_decimal\": 59215\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901436\",\n" +
            "      \"name\": \"睡着\",\n" +
            "      \"font_class\": \"shuizhuo\",\n" +
            "      \"unicode\": \"e750\",\n" +
            "      \"unicode_decimal\": 59216\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901437\",\n" +
            "      \"name\": \"讨厌\",\n" +
            "      \"font_class\": \"taoyan\",\n" +
            "      \"unicode\": \"e751\",\n" +
            "      \"unicode_decimal\": 59217\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901438\",\n" +
            "      \"name\": \"贪吃\",\n" +
            "      \"font_class\": \"tanchi\",\n" +
            "      \"unicode\": \"e752\",\n" +
            "      \"unicode_decimal\": 59218\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901439\",\n" +
            "      \"name\": \"死了\",\n" +
            "      \"font_class\": \"siliao\",\n" +
            "      \"unicode\": \"e753\",\n" +
            "      \"unicode_decimal\": 59219\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901440\",\n" +
            "      \"name\": \"调皮\",\n" +
            "      \"font_class\": \"tiaopi\",\n" +
            "      \"unicode\": \"e754\",\n" +
            "      \"unicode_decimal\": 59220\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901442\",\n" +
            "      \"name\": \"笑出泪\",\n" +
            "      \"font_class\": \"xiaochulei\",\n" +
            "      \"unicode\": \"e755\",\n" +
            "      \"unicode_decimal\": 59221\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901443\",\n" +
            "      \"name\": \"无聊\",\n" +
            "      \"font_class\": \"wuliao\",\n" +
            "      \"unicode\": \"e756\",\n" +
            "      \"unicode_decimal\": 59222\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901444\",\n" +
            "      \"name\": \"星星眼\",\n" +
            "      \"font_class\": \"xingxingyan\",\n" +
            "      \"unicode\": \"e757\",\n" +
            "      \"unicode_decimal\": 59223\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901445\",\n" +
            "      \"name\": \"斜眼\",\n" +
            "      \"font_class\": \"xieyan\",\n" +
            "      \"unicode\": \"e758\",\n" +
            "      \"unicode_decimal\": 59224\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901446\",\n" +
            "      \"name\": \"吓死\",\n" +
            "      \"font_class\": \"xiasi\",\n" +
            "      \"unicode\": \"e759\",\n" +
            "      \"unicode_decimal\": 59225\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"6901447\",\n" +
            "      \"name\": \"笑脸\",\n" +
            "      \"font_class\": \"xiaolian\",\n" +
            "      \"unicode\": \"e75a\",\n" +
            "      \"unicode_decimal\": 59226\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7027206\",\n" +
            "      \"name\": \"酷\",\n" +
            "      \"font_class\": \"ku\",\n" +
            "      \"unicode\": \"e75b\",\n" +
            "      \"unicode_decimal\": 59227\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7027794\",\n" +
            "      \"name\": \"生气\",\n" +
            "      \"font_class\": \"shengqi\",\n" +
            "      \"unicode\": \"e75c\",\n" +
            "      \"unicode_decimal\": 59228\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7027812\",\n" +
            "      \"name\": \"吓人\",\n" +
            "      \"font_class\": \"yousiliao\",\n" +
            "      \"unicode\": \"e75d\",\n" +
            "      \"unicode_decimal\": 59229\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7035577\",\n" +
            "      \"name\": \"恩~\",\n" +
            "      \"font_class\": \"en\",\n" +
            "      \"unicode\": \"e75e\",\n" +
            "      \"unicode_decimal\": 59230\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7035578\",\n" +
            "      \"name\": \"不舒服\",\n" +
            "      \"font_class\": \"bushufu\",\n" +
            "      \"unicode\": \"e75f\",\n" +
            "      \"unicode_decimal\": 59231\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7035579\",\n" +
            "      \"name\": \"便便\",\n" +
            "      \"font_class\": \"bianbian\",\n" +
            "      \"unicode\": \"e760\",\n" +
            "      \"unicode_decimal\": 59232\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7035580\",\n" +
            "      \"name\": \"犯困\",\n" +
            "      \"font_class\": \"fankun1\",\n" +
            "      \"unicode\": \"e761\",\n" +
            "      \"unicode_decimal\": 59233\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7035581\",\n" +
            "      \"name\": \"飞吻\",\n" +
            "      \"font_class\": \"feiwen\",\n" +
            "      \"unicode\": \"e762\",\n" +
            "      \"unicode_decimal\": 59234\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7035582\",\n" +
            "      \"name\": \"感冒\",\n" +
            "      \"font_class\": \"ganmao\",\n" +
            "      \"unicode\": \"e763\",\n" +
            "      \"unicode_decimal\": 59235\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7035583\",\n" +
            "      \"name\": \"坏笑\",\n" +
            "      \"font_class\": \"huaixiao\",\n" +
            "      \"unicode\": \"e764\",\n" +
            "      \"unicode_decimal\": 59236\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7035584\",\n" +
            "      \"name\": \"流汗\",\n" +
            "      \"font_class\": \"liuhan\",\n" +
            "      \"unicode\": \"e765\",\n" +
            "      \"unicode_decimal\": 59237\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7035585\",\n" +
            "      \"name\": \"呕吐\",\n" +
            "      \"font_class\": \"outu\",\n" +
            "      \"unicode\": \"e766\",\n" +
            "      \"unicode_decimal\": 59238\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7035586\",\n" +
            "      \"name\": \"瞌睡\",\n" +
            "      \"font_class\": \"keshui\",\n" +
            "      \"unicode\": \"e767\",\n" +
            "      \"unicode_decimal\": 59239\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7035587\",\n" +
            "      \"name\": \"忍者\",\n" +
            "      \"font_class\": \"renzhe\",\n" +
            "      \"unicode\": \"e768\",\n" +
            "      \"unicode_decimal\": 59240\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7035588\",\n" +
            "      \"name\": \"三条线\",\n" +
            "      \"font_class\": \"santiaoxian\",\n" +
            "      \"unicode\": \"e769\",\n" +
            "      \"unicode_decimal\": 59241\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7035589\",\n" +
            "      \"name\": \"怪物\",\n" +
            "      \"font_class\": \"guaiwu\",\n" +
            "      \"unicode\": \"e76a\",\n" +
            "      \"unicode_decimal\": 59242\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7035590\",\n" +
            "      \"name\": \"受伤\",\n" +
            "      \"font_class\": \"shoushang\",\n" +
            "      \"unicode\": \"e76b\",\n" +
            "      \"unicode_decimal\": 59243\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7035591\",\n" +
            "      \"name\": \"天使\",\n" +
            "      \"font_class\": \"tianshi\",\n" +
            "      \"unicode\": \"e76c\",\n" +
            "      \"unicode_decimal\": 59244\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7035592\",\n" +
            "      \"name\": \"衰\",\n" +
            "      \"font_class\": \"shuai\",\n" +
            "      \"unicode\": \"e76d\",\n" +
            "      \"unicode_decimal\": 59245\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7035593\",\n" +
            "      \"name\": \"献吻\",\n" +
            "      \"font_class\": \"xianwen\",\n" +
            "      \"unicode\": \"e76e\",\n" +
            "      \"unicode_decimal\": 59246\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7035594\",\n" +
            "      \"name\": \"笑掉大牙\",\n" +
            "      \"font_class\": \"xiaodiaodaya\",\n" +
            "      \"unicode\": \"e76f\",\n" +
            "      \"unicode_decimal\": 59247\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7035595\",\n" +
            "      \"name\": \"凶\",\n" +
            "      \"font_class\": \"xiong\",\n" +
            "      \"unicode\": \"e770\",\n" +
            "      \"unicode_decimal\": 59248\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7035596\",\n" +
            "      \"name\": \"疑问\",\n" +
            "      \"font_class\": \"yiwen\",\n" +
            "      \"unicode\": \"e771\",\n" +
            "      \"unicode_decimal\": 59249\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7035597\",\n" +
            "      \"name\": \"晕\",\n" +
            "      \"font_class\": \"yun\",\n" +
            "      \"unicode\": \"e772\",\n" +
            "      \"unicode_decimal\": 59250\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7035750\",\n" +
            "      \"name\": \"流鼻血\",\n" +
            "      \"font_class\": \"liubixie\",\n" +
            "      \"unicode\": \"e773\",\n" +
            "      \"unicode_decimal\": 59251\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7036579\",\n" +
            "      \"name\": \"什么\",\n" +
            "      \"font_class\": \"shimo\",\n" +
            "      \"unicode\": \"e774\",\n" +
            "      \"unicode_decimal\": 59252\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7037089\",\n" +
            "      \"name\": \"点赞\",\n" +
            "      \"font_class\": \"dianzan\",\n" +
            "      \"unicode\": \"e775\",\n" +
            "      \"unicode_decimal\": 59253\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7042352\",\n" +
            "      \"name\": \"鼻涕\",\n" +
            "      \"font_class\": \"biti\",\n" +
            "      \"unicode\": \"e776\",\n" +
            "      \"unicode_decimal\": 59254\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7042353\",\n" +
            "      \"name\": \"奋斗\",\n" +
            "      \"font_class\": \"fendou\",\n" +
            "      \"unicode\": \"e777\",\n" +
            "      \"unicode_decimal\": 59255\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7042354\",\n" +
            "      \"name\": \"呼气\",\n" +
            "      \"font_class\": \"huqi\",\n" +
            "      \"unicode\": \"e778\",\n" +
            "      \"unicode_decimal\": 59256\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7042355\",\n" +
            "      \"name\": \"哼\",\n" +
            "      \"font_class\": \"heng\",\n" +
            "      \"unicode\": \"e779\",\n" +
            "      \"unicode_decimal\": 59257\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7042356\",\n" +
            "      \"name\": \"骷髅\",\n" +
            "      \"font_class\": \"kulou\",\n" +
            "      \"unicode\": \"e77a\",\n" +
            "      \"unicode_decimal\": 59258\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7042357\",\n" +
            "      \"name\": \"冷\",\n" +
            "      \"font_class\": \"leng\",\n" +
            "      \"unicode\": \"e77b\",\n" +
            "      \"unicode_decimal\": 59259\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7042359\",\n" +
            "      \"name\": \"吐舌\",\n" +
            "      \"font_class\": \"taoyan1\",\n" +
            "      \"unicode\": \"e77c\",\n" +
            "      \"unicode_decimal\": 59260\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7042360\",\n" +
            "      \"name\": \"睡醒\",\n" +
            "      \"font_class\": \"shuixing\",\n" +
            "      \"unicode\": \"e77d\",\n" +
            "      \"unicode_decimal\": 59261\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7045191\",\n" +
            "      \"name\": \"爱你\",\n" +
            "      \"font_class\": \"aini\",\n" +
            "      \"unicode\": \"e77e\",\n" +
            "      \"unicode_decimal\": 59262\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7049102\",\n" +
            "      \"name\": \"爱心\",\n" +
            "      \"font_class\": \"aixin1\",\n" +
            "      \"unicode\": \"e77f\",\n" +
            "      \"unicode_decimal\": 59263\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7049103\",\n" +
            "      \"name\": \"炸弹\",\n" +
            "      \"font_class\": \"zhadan\",\n" +
            "      \"unicode\": \"e780\",\n" +
            "      \"unicode_decimal\": 59264\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7049104\",\n" +
            "      \"name\": \"心碎\",\n" +
            "      \"font_class\": \"xinsui\",\n" +
            "      \"unicode\": \"e781\",\n" +
            "      \"unicode_decimal\": 59265\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7049363\",\n" +
            "      \"name\": \"骂人\",\n" +
            "      \"font_class\": \"maren\",\n" +
            "      \"unicode\": \"e782\",\n" +
            "      \"unicode_decimal\": 59266\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7082722\",\n" +
            "      \"name\": \"猪头\",\n" +
            "      \"font_class\": \"zhutou\",\n" +
            "      \"unicode\": \"e783\",\n" +
            "      \"unicode_decimal\": 59267\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7082723\",\n" +
            "      \"name\": \"企鹅\",\n" +
            "      \"font_class\": \"qie\",\n" +
            "      \"unicode\": \"e784\",\n" +
            "      \"unicode_decimal\": 59268\n" +
            "    },\n" +
            "    {\n" +
            "      \"icon_id\": \"7082724\",\n" +
            "      \"name\": \"幽灵\",\n" +
            "      \"font_class\": \"youling\",\n" +
            "      \"unicode\": \"e785\",\n" +
            "      \"unicode_decimal\": 59269\n" +
            "    }\n" +
            "  ]\n" +
            "}\n";

}
