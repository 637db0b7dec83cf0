/*
 * Shows one contact's profile (name, masked phone, department, alias and avatar). From it the user
 * can add or remove the friend, open a chat, edit the alias, and set or clear a chat background
 * image for that contact. jumptoCurrentPage passes the person and the entry route through static
 * fields, and onCreate reads them after binding views and registering on EventBus. Server requests
 * go through the presenter; friend removal starts from an EventBus event rather than from a click.
 * Background images go to one file per phone number, written either by a single-thread executor
 * (album) or directly by the camera app, and PreferenceChatUtils stores the file's path before the
 * screen closes.
 */
package com.sydanex.jtyh.ui.workbench;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.bean.ChatLocalInfo;
import com.sydanex.jtyh.net.Entity.ChatMessageFragmentBean;
import com.sydanex.jtyh.net.Entity.ContactsPersonBean;
import com.sydanex.jtyh.net.Entity.ContactsPersonInfoBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.presenter.contacts.ContactsActivityPerosnInfoPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.dialog.AddFriendDialog;
import com.sydanex.jtyh.selfUi.dialog.ChatSetRemarkDialog;
import com.sydanex.jtyh.selfUi.dialog.UsualTipDialog;
import com.sydanex.jtyh.tcpsocket.obsever.MessagePushMessageObservable;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.BitmapUtils;
import com.sydanex.jtyh.util.ClickUtil;
import com.sydanex.jtyh.util.PreferenceChatUtils;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.io.File;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 聊天人的详情界面
 */
public class ContactsPersonInfoActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.ct_contacts_info)
    CustomTopView ctContactsInfo;
    @BindView(R.id.iv_avator)
    ImageView ivAvator;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_bum)
    TextView tvBum;
    @BindView(R.id.tv_fxx)
    TextView tvFxx;
    @BindView(R.id.tv_yyth)
    TextView tvYyth;
    @BindView(R.id.ll_is_friend)
    LinearLayout llIsFriend;
    @BindView(R.id.tv_jhy)
    TextView tvJhy;
    @BindView(R.id.ll_bum)
    LinearLayout llBum;
    @BindView(R.id.tv_schy)
    TextView tvSchy;
    @BindView(R.id.ll_szbz)
    LinearLayout llSzbz;
    @BindView(R.id.tv_szbz)
    TextView tvSzbz;
    @BindView(R.id.tv_set_background)
    TextView tvSetBackground;
    @BindView(R.id.tv_clear_background)
    TextView tvClearBackground;
    public AddFriendDialog dialog;
    /**
     * Static so jumptoCurrentPage can hand the person over before the instance exists; every
     * instance reads whatever the most recent call stored.
     */
    public static ContactsPersonBean mPersonBean;
    /**
     * Entry route, TYPE_CONTACTS or TYPE_CHAT; it decides what the send-message button does in
     * onClick.
     */
    static int mType;
    /**
     * Starts as an empty bean so its alias and phone can be read before any server data arrives;
     * only a non-null argument to bindPersonInfo replaces it.
     */
    ContactsPersonInfoBean contactsPersonInfoBean = new ContactsPersonInfoBean();
    ContactsActivityPerosnInfoPresenter presenter;
    public SVProgressHUD progressHUD;
    public UsualTipDialog usualTipDialog;
    ChatSetRemarkDialog setRemarkDialog;

    public final static int TYPE_CONTACTS = 0;//界面是从通讯录过来
    public final static int TYPE_CHAT = 1;//界面是从结聊天记录过来
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    public final static int REQUEST_CODE_ALBUM_BACKGROUND = 300;
    public final static int REQUEST_CODE_CARAMA_BACKGROUND = 400;
    /**
     * Directory under the app's external files dir, assigned in initData; being static, it keeps
     * the value from the latest instance.
     */
    public static String backgroundPath = "";
    public String backgroundName;
    private File backgroundFile;

    /**
     * Created in initData with one core thread, one maximum thread and an unbounded queue, so
     * album images are processed one at a time off the main thread.
     */
    ThreadPoolExecutor threadPoolExecutor;
   /**
    * Authority given to FileProvider for the camera output URI; it has to match the provider
    * declared for the app.
    */
   public static String authorities = "com.sydanex.jtyh.fileprovider";

    /**
     * Records the person and the route in static fields instead of intent extras. Assigning them
     * after startActivity still works because the new activity's onCreate runs later on the main
     * thread.
     */
    public static void jumptoCurrentPage(Context context, ContactsPersonBean personBean, int type) {
        Intent intent = new Intent(context, ContactsPersonInfoActivity.class);
        context.startActivity(intent);
        mPersonBean = personBean;
        mType = type;
    }

    /**
     * Views must be bound before initTopView and initView touch them, and EventBus registration
     * happens before initData sends the first presenter request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts_person_info_layout);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initTopView();
        initView();
        initData();
        NimApplication.getInstance().addActivity(ContactsPersonInfoActivity.this);
    }

    private void initView() {
        llBum.setOnClickListener(this);
        tvJhy.setOnClickListener(this);
        tvFxx.setOnClickListener(this);
        tvSchy.setOnClickListener(this);
        llSzbz.setOnClickListener(this);
        tvSetBackground.setOnClickListener(this);
        tvClearBackground.setOnClickListener(this);
    }

    /**
     * Builds the background file from the phone number; for example, phone 12345678901 gives
     * "12345678901chat_backgrount.jpg" in the "/Jtyh/chat/backgrount/" external files directory.
     * mPersonBean must already be set, since getPhone is dereferenced here and below.
     */
    private void initData() {
        backgroundName = mPersonBean.getPhone() + "chat_backgrount" + ".jpg";
        backgroundPath = getExternalFilesDir("/Jtyh/chat/" + "backgrount" + "/").getPath();
        backgroundFile = new File(backgroundPath, backgroundName);
        threadPoolExecutor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        progressHUD = new SVProgressHUD(this);
        usualTipDialog = new UsualTipDialog(this, Utils.getResourceString(this, R.string.sfscdqhy), UsualTipDialog.TYPE_SCHY);
        setRemarkDialog = new ChatSetRemarkDialog(this);
        // Both dialog listeners use presenter, which is only assigned at the end of this method;
        // they run later on user clicks, so it is set by then.
        setRemarkDialog.setOnConfirmClickListenr(new ChatSetRemarkDialog.OnConfirmClickListenr() {
            @Override
            public void onClick(String name) {
                presenter.setFriendAliasName(mPersonBean.getPhone(), name);
            }
        });
        tvName.setText(StringUtils.getText(mPersonBean.getNickName()));
        Glide.with(this).load(mPersonBean.getAvatarUrl()).centerCrop()
                .placeholder(R.drawable.contacts_avator).error(R.drawable.contacts_avator).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(ivAvator);
        // Only 11-character numbers are masked and shown; for example, "12345678901" becomes
        // "123****8901". For any other length the phone label keeps its layout text.
        if (mPersonBean.getPhone().length() == 11)
            tvPhone.setText(mPersonBean.getPhone().substring(0, 3) + "****" + mPersonBean.getPhone().substring(mPersonBean.getPhone().length() - 4));
        tvBum.setText(StringUtils.getText(mPersonBean.getDepartment()));
        dialog = new AddFriendDialog(this, mPersonBean.getAvatarUrl(), mPersonBean.getNickName());
        dialog.setOnConfirmClickListenr(new AddFriendDialog.OnConfirmClickListenr() {
            @Override
            public void onClick(String text) {
                progressHUD.showWithStatus(getString(R.string.zzcl));
                presenter.addFriend(StringUtils.getText(mPersonBean.getPhone()), text);
            }
        });

        // Created last, then asked for this person's details keyed by phone.
        presenter = new ContactsActivityPerosnInfoPresenter(this);
        presenter.getPlaceChatEmployees(mPersonBean.getPhone());
    }

    /**
     * Gives the title bar its title text and this activity, then redraws it.
     */
    private void initTopView() {
        CustomTopBean bean = null;
        bean = new CustomTopBean(getStrings(R.string.grxx),
                ContactsPersonInfoActivity.this);
        ctContactsInfo.initData(bean);
        ctContactsInfo.notifyDataSetChanged();
    }

    /**
     * A null argument keeps the previous bean, so the alias label is refreshed from whatever was
     * last stored.
     */
    public void bindPersonInfo(ContactsPersonInfoBean contactsPersonInfoBean) {
        if (contactsPersonInfoBean != null)
            this.contactsPersonInfoBean = contactsPersonInfoBean;
        tvSzbz.setText(StringUtils.getText(this.contactsPersonInfoBean.getAliasName()));
    }

    /**
     * Delivered on the main thread; only TYPE_CHAT_SCHY events act, showing the progress HUD and
     * asking the presenter to remove this friend.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue event) {
        if (event.type == EventBusValue.TYPE_CHAT_SCHY) {
            progressHUD.showWithStatus(Utils.getResourceString(this, R.string.zzcl));
            presenter.removeFriend(mPersonBean.getPhone());
        }
    }


    /**
     * Fetches the details again when the user comes back, for example from ChatSetRemarkActivity,
     * so the alias label reflects any change.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        //重新获取用户信息
        presenter.getPlaceChatEmployees(mPersonBean.getPhone());
    }

    /**
     * Unregistering stops events from reaching a destroyed activity. shutdown refuses new tasks
     * but lets an album conversion already queued run to the end.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        threadPoolExecutor.shutdown();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Album results are processed on the worker thread and camera results on the main thread; both
     * save the background file path for the contact's phone and close the screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_ALBUM_BACKGROUND:
                // Checks only that an image URI came back; without one, a failure toast is shown.
                if (data != null && data.getData() != null) {
                    progressHUD.showWithStatus(getString(R.string.zzcl));
                    // Decoding and compressing run on the single worker thread. The HUD is
                    // dismissed through runOnUiThread because views may only be touched on the
                    // main thread.
                    threadPoolExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            //把获取到的相册图片转化为bitmap
                            Bitmap bitmap = BitmapUtils.getBitmapFromUri(data.getData(), ContactsPersonInfoActivity.this);
                            //把bitmap压缩成500k左右写入背景文件
                            BitmapUtils.compressBmpToFile(bitmap, backgroundFile, 500);
                            // Reuses this phone's stored local chat info when there is one, so its
                            // other fields are kept and only the background path changes.
                            ChatLocalInfo chatLocalInfo =PreferenceChatUtils
                                    .getChatLocalInfo(contactsPersonInfoBean.getPhone());
                            if(chatLocalInfo==null){
                                chatLocalInfo =new ChatLocalInfo();
                            }
                            chatLocalInfo.setChatBackgtoundPath(backgroundFile.getPath());
                            PreferenceChatUtils.saveChatLocalInfo(chatLocalInfo,
                                    StringUtils.getText(contactsPersonInfoBean.getPhone()));
                            finish();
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
            case REQUEST_CODE_CARAMA_BACKGROUND:
                // The camera app already wrote the picture straight into backgroundFile through
                // EXTRA_OUTPUT, so only the path needs saving.
                if (resultCode == RESULT_OK) {
                        NimApplication.getConfigBean();
                        ChatLocalInfo chatLocalInfo =PreferenceChatUtils
                                .getChatLocalInfo(contactsPersonInfoBean.getPhone());
                        if(chatLocalInfo==null){
                            chatLocalInfo =new ChatLocalInfo();
                        }
                        chatLocalInfo.setChatBackgtoundPath(backgroundFile.getPath());
                        PreferenceChatUtils.saveChatLocalInfo(chatLocalInfo,
                                StringUtils.getText(contactsPersonInfoBean.getPhone()));
                        finish();
                }
                break;

        }
    }


    /**
     * Opens an image picker over external media; the chosen URI comes back in onActivityResult
     * under the given code.
     */
    public void starxc(int code) {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, code);
    }

    //展示选择图片的弹窗
    public void showBackgroundDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.dialog_select_photo, null);
        TextView tvSelectGallery = view.findViewById(R.id.tv_select_gallery);
        TextView tvSelectCamera = view.findViewById(R.id.tv_select_camera);

        tvSelectGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option acts only when ClickUtil.isFastClick returns true, then closes the
                // dialog after launching.
                if (ClickUtil.isFastClick()) {
                    starxc(REQUEST_CODE_ALBUM_BACKGROUND);
                    dialog.dismiss();
                }
            }
        });
        tvSelectCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick()) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(ContactsPersonInfoActivity.this, authorities, backgroundFile));
                    } else {
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(backgroundFile));
                    }
                    // Launches only if some app can handle image capture, which avoids an
                    // ActivityNotFoundException; otherwise a toast is shown.
                    if (getPackageManager().queryIntentActivities(cameraIntent, PackageManager.MATCH_DEFAULT_ONLY).size() != 0) {
                        startActivityForResult(cameraIntent, REQUEST_CODE_CARAMA_BACKGROUND);
                    } else {
                        Toast.makeText(ContactsPersonInfoActivity.this, getStrings(R.string.qyxjsb), Toast.LENGTH_SHORT).show();
                    }
                    dialog.dismiss();
                }
            }
        });

        dialog.setView(view);
        dialog.show();
    }

    /**
     * Shared click handler for the views registered in initView; the mLeftRl id is handled like
     * ll_bum and closes the screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_bum:
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.ll_szbz:
                ChatSetRemarkActivity.jumptoCurrentPage(this, mPersonBean.getPhone());
                break;
            case R.id.tv_jhy:
                dialog.show();
                break;
            case R.id.tv_fxx:
                // From contacts, opens a new chat after detaching AppMainActivity's observer from
                // the push observable; from a chat, finishing returns the user to it.
                if (mType == TYPE_CONTACTS) {
                    MessagePushMessageObservable.getInstance().deleteObserver(AppMainActivity.getInstance());
                    ChatMessageFragmentBean messageFragmentBean = new ChatMessageFragmentBean();
                    messageFragmentBean.setFriendPhone(mPersonBean.getPhone());
                    messageFragmentBean.setNickName(mPersonBean.getNickName());
                    messageFragmentBean.setAliasName(contactsPersonInfoBean.getAliasName());
                    ChatActivity.jumptoCurrentPage(this, messageFragmentBean);
                } else {
                    finish();
                }
                break;
            case R.id.tv_schy:
                // Only shows the confirmation dialog; the removal itself runs in onMessageEvent
                // when a TYPE_CHAT_SCHY event arrives.
                usualTipDialog.show();
                break;
            case R.id.tv_set_background:
                showBackgroundDialog();
                break;
            case R.id.tv_clear_background:
                // Replaces all local chat info stored for this phone with a fresh ChatLocalInfo,
                // not only the background path.
                PreferenceChatUtils.saveChatLocalInfo(new ChatLocalInfo(),
                        StringUtils.getText(contactsPersonInfoBean.getPhone()));
                finish();
                break;
        }
    }
}
