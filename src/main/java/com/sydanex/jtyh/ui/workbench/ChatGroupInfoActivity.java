/*
 * Runs the settings screen for one chat topic group: it shows the group's name, notice, avatar,
 * member strip and head count, and lets the user change the avatar or the local chat background.
 * The group comes from the static mCreatTopicGroupBean set by jumptoCurrentPage, which onCreate,
 * initData and every presenter call read. Data flows out through ChatGroupInfoPresenter and comes
 * back through bindInfo and addMemberSuccess. EventBus events trigger refreshes, member adds and
 * chained closing. Picked or captured images are decoded and compressed on a single worker thread,
 * then either uploaded as the avatar or saved per group through PreferenceChatUtils as the
 * background path.
 */
package com.sydanex.jtyh.ui.workbench;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sydanex.jtyh.EventBus.EventBusClose;
import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.ChatGroupMemberListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.bean.ChatLocalInfo;
import com.sydanex.jtyh.net.Entity.ChatGroupDetailBean;
import com.sydanex.jtyh.net.Entity.CreatTopicGroupBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.MembersListBean;
import com.sydanex.jtyh.presenter.contacts.ChatGroupInfoPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.BitmapUtils;
import com.sydanex.jtyh.util.ClickUtil;
import com.sydanex.jtyh.util.PreferenceChatUtils;
import com.sydanex.jtyh.util.SpaceItemDecoration;
import com.sydanex.jtyh.util.StringUtils;

import java.io.File;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChatGroupInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Group shown by the screen. It is static, so it is shared by every instance and replaced on
     * each jumptoCurrentPage call.
     */
    static CreatTopicGroupBean mCreatTopicGroupBean;
    @BindView(R.id.tv_set_background)
    TextView tvSetBackground;
    @BindView(R.id.tv_clear_background)
    TextView tvClearBackground;
    @BindView(R.id.ct_group_info)
    CustomTopView ctGroupInfo;
    @BindView(R.id.tv_qlmc)
    TextView tvQlmc;
    @BindView(R.id.tv_qcy)
    TextView tvQcy;
    @BindView(R.id.rc_qcy)
    RecyclerView rcQcy;
    @BindView(R.id.tv_tjcy)
    TextView tvTjcy;
    @BindView(R.id.tv_tcql)
    TextView tvTcql;
    @BindView(R.id.tv_qgl)
    TextView tvQgl;
    @BindView(R.id.tv_rens)
    TextView tvRens;
    @BindView(R.id.ll_qcy)
    LinearLayout llQcy;
    @BindView(R.id.ll_qlmc)
    LinearLayout llQlmc;
    @BindView(R.id.iv_group_avator)
    ImageView ivGroupAvator;
    @BindView(R.id.ll_qtx)
    LinearLayout llQtx;
    @BindView(R.id.ll_qgg)
    LinearLayout llQgg;
    @BindView(R.id.tv_qgg)
    TextView tvQgg;



    /**
     * Request codes for the background pickers. They must differ from the avatar codes (100, 200)
     * so that onActivityResult can tell all four flows apart.
     */
    public static final int REQUEST_CODE_ALBUM_BACKGROUND = 300;
    public static final int REQUEST_CODE_CARAMA_BACKGROUND = 400;

    public SVProgressHUD progressHUD;
    /**
     * Has one core thread, one maximum thread and an unbounded queue, so image jobs run one at a
     * time in the order they were submitted.
     */
    ThreadPoolExecutor threadPoolExecutor;//图片处理线程
    ChatGroupInfoPresenter presenter;
    /**
     * Null until the first bindInfo with a member list. The add-member screen receives whatever
     * this holds at click time.
     */
    List<MembersListBean> membersListBeans;

    ChatGroupMemberListAdapter chatGroupMemberListAdapter;

    /**
     * startActivity only schedules the launch, so the static assignment after it still happens
     * before the new activity's onCreate reads the group.
     */
    public static void jumptoCurrentPage(Context context, CreatTopicGroupBean mCreatTopicGroupBean) {
        context.startActivity(new Intent(context, ChatGroupInfoActivity.class));
        ChatGroupInfoActivity.mCreatTopicGroupBean = mCreatTopicGroupBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views must be bound before the listeners and adapter are attached,
        // and EventBus registration comes before the detail request, so refresh events are not
        // missed.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_group_info_layout);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initTopView();
        initView();
        initData();
        NimApplication.getInstance().addActivity(this);
    }

    private void initView() {
        tvTcql.setOnClickListener(this);
        tvQgl.setOnClickListener(this);
        tvTjcy.setOnClickListener(this);
        llQcy.setOnClickListener(this);
        llQlmc.setOnClickListener(this);
        llQtx.setOnClickListener(this);
        llQgg.setOnClickListener(this);
        tvSetBackground.setOnClickListener(this);
        tvClearBackground.setOnClickListener(this);
    }

    private void initData() {
        // The 30-second keep-alive only applies to threads beyond the core, and there are none, so
        // the worker thread stays until shutdown in onDestroy.
        threadPoolExecutor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        // Sets the static avatorPath, so the avatar files sit in one shared folder for all groups.
        // The compressed upload file is overwritten each time.
        avatorPath = getExternalFilesDir("/Jtyh/chat/avator/").getPath();
        avatorCompressFile = new File(avatorPath, compressName);
        avatorFile = new File(avatorPath, "head.jpg"); // where the camera writes the new avatar

        // The group ID prefixes the background file name, so each group keeps its own image. For
        // example, ID "12" gives "12chat_backgrount.jpg".
        backgroundName = mCreatTopicGroupBean.getTopicGroupID() + "chat_backgrount.jpg";
        backgroundPath = getExternalFilesDir("/Jtyh/chat/backgrount/").getPath();
        backgroundFile = new File(backgroundPath, backgroundName);
        progressHUD = new SVProgressHUD(this);
        presenter = new ChatGroupInfoPresenter(this);
        // Starts the asynchronous detail fetch whose result presumably comes back via bindInfo.
        // The adapter created below receives its data there.
        presenter.getTopicGroupDetail(mCreatTopicGroupBean.getTopicGroupID());

        rcQcy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        chatGroupMemberListAdapter = new ChatGroupMemberListAdapter(this);
        rcQcy.addItemDecoration(new SpaceItemDecoration(10));
        rcQcy.setAdapter(chatGroupMemberListAdapter);
    }

    private void initTopView() {
        // Passes this activity as the listener, which is how title-bar clicks such as R.id.mLeftRl
        // reach onClick.
        CustomTopBean topBean = new CustomTopBean(mCreatTopicGroupBean.getTopicGroupName(), this);
        ctGroupInfo.initData(topBean);
        ctGroupInfo.notifyDataSetChanged();
    }

    /**
     * Fills the screen from a detail response. A response with a null member list is ignored
     * completely, so the name, notice, avatar and manager button then keep their previous state.
     */
    public void bindInfo(ChatGroupDetailBean chatGroupDetailBean){
        if (chatGroupDetailBean.getMembersList()==null){
            return;
        }
        membersListBeans = chatGroupDetailBean.getMembersList();


        // Marks only the first member whose phone equals the creator with the 群主 role before the
        // list reaches the adapter. Later matches are left unchanged.
        for (MembersListBean memberListBean : membersListBeans){
            if (memberListBean.getMemberPhone().equals(chatGroupDetailBean.getCreator())){
                memberListBean.setRole("群主");
                break;
            }
        }

        if (chatGroupDetailBean.getMembersList() != null){
            // Shows the head count, for example "共5人" for five members.
            tvRens.setText("共"+chatGroupDetailBean.getMembersList().size()+"人");
        }
        //群头像
        Glide.with(this)
                .load(mCreatTopicGroupBean.getAvatarUrl())
                .skipMemoryCache(true) //跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)  //不缓存硬盘
                .placeholder(R.drawable.chat_group_avator)
                .error(R.drawable.chat_group_avator)
                .centerCrop()
                .into(ivGroupAvator);
        //群公告
        tvQgg.setText(StringUtils.getText(chatGroupDetailBean.getTopicGroupDesc()));
        //群名字
        tvQlmc.setText(StringUtils.getText(chatGroupDetailBean.getTopicGroupName()));

        chatGroupMemberListAdapter.setNewData(chatGroupDetailBean.getMembersList());

        // The manager entry is visible only when the creator equals the presenter's account.
        // getText is used here, presumably so that a null creator compares as plain text instead
        // of failing.
        if (StringUtils.getText(chatGroupDetailBean.getCreator()).equals(presenter.account)){
            tvQgl.setVisibility(View.VISIBLE);
        }else {
            tvQgl.setVisibility(View.GONE);
        }

    }
    /**
     * Called after a successful add. It reloads the whole detail, so the member list and count are
     * rebuilt from the server.
     */
    public void addMemberSuccess(){
        presenter.getTopicGroupDetail(mCreatTopicGroupBean.getTopicGroupID());
    }


    /**
     * Closes this screen and then posts a TYPE_CHAT close, so one event also takes down the chat
     * screen behind it. The post happens even when the activity is already finishing.
     */
    @Subscribe
    public void onEvent(EventBusClose chooseEvent) {
        if (chooseEvent.type == EventBusClose.TYPE_CHATGROUPINFO) {
            if (!ChatGroupInfoActivity.this.isFinishing())
                ChatGroupInfoActivity.this.finish();
            EventBus.getDefault().post(new EventBusClose(EventBusClose.TYPE_CHAT));
        }
    }

    @Subscribe
    public void onEvent(EventBusValue chooseEvent) {
        if (chooseEvent.type == EventBusValue.TYPE_CHAT_ADDMEMBER) {
            // objValue is turned into a string with String.valueOf and passed on as the member
            // identifier, so a null value arrives as the text "null".
            presenter.addTopicGroupMember(mCreatTopicGroupBean.getTopicGroupID(), String.valueOf(chooseEvent.objValue));
        }
    }

    @Subscribe
    public void onEvent(EventBusRefresh messageEvent) {
        if (messageEvent.type == EventBusRefresh.TYPE_CHAT_GROUP) {
            presenter.getTopicGroupDetail(mCreatTopicGroupBean.getTopicGroupID());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the progress HUD is showing, a first back press returns false without calling
        // super, so the activity stays open until the image job dismisses the HUD.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (progressHUD.isShowing()){
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The album branches check only for returned data, while the camera branches check for
        // RESULT_OK. This is because a camera result carries no data when EXTRA_OUTPUT is used.
        switch (requestCode) {
            case REQUEST_CODE_ALBUM_AVATOR:  //相册
                if (data != null && data.getData() != null) {
                    progressHUD.showWithStatus(getString(R.string.zzcl));
                    threadPoolExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the worker thread. The bitmap is compressed into
                            // avatorCompressFile with limit 500, and that same file is uploaded,
                            // so the upload always sends the latest compressed image.
                            Bitmap bitmap = BitmapUtils.getBitmapFromUri(data.getData(), ChatGroupInfoActivity.this);

                            //压缩裁剪图片增加传输速度
                            BitmapUtils.compressBmpToFile(bitmap, avatorCompressFile, 500);
                            presenter.uploadAvator(StringUtils.getText(mCreatTopicGroupBean.getTopicGroupID()), avatorCompressFile);
                        }
                    });
                } else {
                    Toast.makeText(this, getStrings(R.string.tphqsb), Toast.LENGTH_SHORT).show();
                }
                break;
            case REQUEST_CODE_CARAMA_AVATOR:  //相机
                if (resultCode == Activity.RESULT_OK) {
                    progressHUD.showWithStatus(getString(R.string.zzcl));
                    threadPoolExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // The camera wrote its photo to avatorFile through EXTRA_OUTPUT, so it
                            // is read back from that path. The bitmap is kept in the public field
                            // head.
                            head = BitmapFactory.decodeFile(avatorFile.getPath());
                            BitmapUtils.compressBmpToFile(head, avatorCompressFile, 500);
                            presenter.uploadAvator(StringUtils.getText(mCreatTopicGroupBean.getTopicGroupID()), avatorCompressFile);

                        }
                    });
                }
                break;
            case REQUEST_CODE_ALBUM_BACKGROUND:  //相册
                if (data != null && data.getData() != null) {
                    progressHUD.showWithStatus(getString(R.string.zzcl));
                    threadPoolExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // The compressed image goes straight to the group's background file.
                            // Its path is then merged into the existing ChatLocalInfo, or into a
                            // new one, so other stored settings are kept.
                            Bitmap bitmap = BitmapUtils.getBitmapFromUri(data.getData(), ChatGroupInfoActivity.this);

                            //压缩图片
                            BitmapUtils.compressBmpToFile(bitmap, backgroundFile, 500);
                            ChatLocalInfo chatLocalInfo = PreferenceChatUtils.getChatLocalInfo(mCreatTopicGroupBean.getTopicGroupID());
                            if (chatLocalInfo == null) {
                                chatLocalInfo = new ChatLocalInfo();
                            }
                            chatLocalInfo.setChatBackgtoundPath(backgroundFile.getPath());
                            PreferenceChatUtils.saveChatLocalInfo(chatLocalInfo, StringUtils.getText(mCreatTopicGroupBean.getTopicGroupID()));

                            // Finishes the screen right after saving, and the HUD is dismissed
                            // afterwards on the UI thread.
                            ChatGroupInfoActivity.this.finish();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressHUD.dismiss();
                                }
                            });

                        }
                    });
                } else {
                    Toast.makeText(this, getStrings(R.string.tphqsb), Toast.LENGTH_SHORT).show();
                }
                break;
            case REQUEST_CODE_CARAMA_BACKGROUND:  //相机
                if (resultCode == Activity.RESULT_OK) {
                    // The camera already wrote the photo into backgroundFile, so this branch only
                    // records the path, without decoding or compressing, and then closes the
                    // screen.
                    NimApplication.getConfigBean();
                    ChatLocalInfo chatLocalInfo = PreferenceChatUtils.getChatLocalInfo(mCreatTopicGroupBean.getTopicGroupID());
                    if (chatLocalInfo == null) {
                        chatLocalInfo = new ChatLocalInfo();
                    }
                    chatLocalInfo.setChatBackgtoundPath(backgroundFile.getPath());
                    PreferenceChatUtils.saveChatLocalInfo(chatLocalInfo, StringUtils.getText(mCreatTopicGroupBean.getTopicGroupID()));
                    ChatGroupInfoActivity.this.finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus so the bus no longer delivers events to this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        // Queued image jobs still run, then the worker thread ends.
        threadPoolExecutor.shutdown();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    File avatorFile;
    File avatorCompressFile;
    public static final int REQUEST_CODE_CARAMA_AVATOR = 200;
    public static final int REQUEST_CODE_ALBUM_AVATOR = 100;
    /**
     * Must match a FileProvider authority declared for the app, because getUriForFile rejects any
     * authority that is not configured.
     */
    public static String authorities = "com.sydanex.jtyh.fileprovider";
    public static String avatorPath = "";
    public static String compressName = "groupCompress.jpg";
    private  File backgroundFile;
    public Bitmap head;


    //显示点击头像后弹出的dialog
    public void showAvatorDialog() {
        final AlertDialog mOperationDialog = new AlertDialog.Builder(this).create();
        View photoView = View.inflate(this, R.layout.dialog_select_photo, null);
        TextView tvSelectGallery = photoView.findViewById(R.id.tv_select_gallery);
        TextView tvSelectCamera = photoView.findViewById(R.id.tv_select_camera);
        tvSelectGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when ClickUtil.isFastClick() returns true. A false result leaves the
                // dialog open.
                if (ClickUtil.isFastClick()) {
                    starxc(REQUEST_CODE_ALBUM_AVATOR);
                    mOperationDialog.dismiss();
                }
            }
        });
        tvSelectCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) return;
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // From Android N on, the camera gets a content URI with a read grant. Older
                // versions get a plain file URI for the same avatorFile.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri uri = FileProvider.getUriForFile(ChatGroupInfoActivity.this, authorities, avatorFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(avatorFile));
                }

                PackageManager pm = getPackageManager();
                // Starts the camera only if some activity can handle the intent. Otherwise a toast
                // is shown and the dialog is still dismissed.
                List<ResolveInfo> list = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (list.size() != 0) {
                    startActivityForResult(intent, REQUEST_CODE_CARAMA_AVATOR);
                } else {
                    Toast.makeText(ChatGroupInfoActivity.this, getStrings(R.string.qyxjsb), Toast.LENGTH_SHORT).show();
                }
                mOperationDialog.dismiss();
            }
        });
        mOperationDialog.setView(photoView);
        mOperationDialog.show();
    }

    //打开相册
    public void starxc(int type) {
        // ACTION_PICK on external images. The passed request code decides which onActivityResult
        // branch, avatar or background, handles the result.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, null);
        photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(photoPickerIntent, type);
    }

    //显示设置聊天背景的dialog
    public void showBackgroundDialog() {
        final AlertDialog mOperationDialog = new AlertDialog.Builder(this).create();
        View photoView = View.inflate(this, R.layout.dialog_select_photo, null);
        TextView tvSelectGallery = photoView.findViewById(R.id.tv_select_gallery);
        TextView tvSelectCamera = photoView.findViewById(R.id.tv_select_camera);
        tvSelectGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick()) {
                    starxc(REQUEST_CODE_ALBUM_BACKGROUND);
                    mOperationDialog.dismiss();
                }
            }
        });
        tvSelectCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) return;
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri uri = FileProvider.getUriForFile(ChatGroupInfoActivity.this, authorities, backgroundFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(backgroundFile));
                }

                PackageManager pm = getPackageManager();
                List<ResolveInfo> list = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (list.size() != 0) {
                    startActivityForResult(intent, REQUEST_CODE_CARAMA_BACKGROUND);
                } else {
                    Toast.makeText(ChatGroupInfoActivity.this, getStrings(R.string.qyxjsb), Toast.LENGTH_SHORT).show();
                }
                mOperationDialog.dismiss();
            }
        });
        mOperationDialog.setView(photoView);
        mOperationDialog.show();
    }
    public String backgroundName;
    public static String backgroundPath = "";

    @Override
    public void onClick(View v) {
        // Most entries open another screen keyed by the group ID. The avatar and background
        // entries open dialogs instead.
        switch (v.getId()){
            case R.id.tv_tcql:
                // Removes the presenter's own account from the group, which means leaving it.
                presenter.removeTopicGroupMember(mCreatTopicGroupBean.getTopicGroupID(),presenter.account);
                break;
            case R.id.tv_tjcy:
                // Passes the current membersListBeans to the chooser; the chosen member presumably
                // returns through the EventBusValue handler with type TYPE_CHAT_ADDMEMBER.
                ContactsPersonChooseActivity.jumptoCurrentPage(this,getStrings(R.string.tjcy),membersListBeans);
                break;
            case R.id.tv_qgl:
                ChatGroupManageActivity.jumptoCurrentPage(this,mCreatTopicGroupBean.getTopicGroupID());
                break;
            case R.id.ll_qcy:
                ChatGroupMemberActivity.jumptoCurrentPage(this,getStrings(R.string.qcy),mCreatTopicGroupBean.getTopicGroupID(),ChatGroupMemberActivity.TYPE_GROUP_INFO);
                break;
            case R.id.ll_qlmc:
                ChatGroupNameChangeActivity.jumptoCurrentPage(this,mCreatTopicGroupBean.getTopicGroupID());
                break;
            case R.id.ll_qtx:
                showAvatorDialog();
                break;
            case R.id.ll_qgg:
                ChatGroupAnnouncementChangeActivity.jumptoCurrentPage(this,mCreatTopicGroupBean.getTopicGroupID());
                break;
            case R.id.tv_set_background:
                showBackgroundDialog();
                break;
            case R.id.tv_clear_background:
                // Saves an empty ChatLocalInfo under the group ID, which replaces the stored
                // background path and any other stored values, then closes the screen.
                ChatLocalInfo chatLocalInfo = new ChatLocalInfo();
                PreferenceChatUtils.saveChatLocalInfo(chatLocalInfo, StringUtils.getText(mCreatTopicGroupBean.getTopicGroupID()));
                ChatGroupInfoActivity.this.finish();
                break;
            case R.id.mLeftRl:
                finish();
                break;
        }
    }
}
