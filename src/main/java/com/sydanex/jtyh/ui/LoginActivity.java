/*
 * Login screen with two modes, password and SMS code, which the lg_yzm view switches between and
 * currentStatue records. Whenever the typed account passes isMobileNO, the presenter looks up
 * place info; loadLogo receives that result and stores placeName. Both login paths refuse to send
 * a request until placeName is set. Three text watchers turn the login button on or off, depending
 * on which fields hold text. login() is the success path: it records the lock time, copies warning
 * lists, and opens the main page. An EventBus subscription, registered in onCreate and released in
 * onDestroy, lets other screens close this one.
 */
package com.sydanex.jtyh.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.sydanex.jtyh.EventBus.EventBusClose;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.PlaceDataBean;
import com.sydanex.jtyh.presenter.LoginPresenter;
import com.sydanex.jtyh.selfUi.LoginMorePopupWindow;
import com.sydanex.jtyh.selfUi.dialog.LoginFailDialog;
import com.sydanex.jtyh.util.ClickUtil;
import com.sydanex.jtyh.util.CountDownTimerUtils;
import com.sydanex.jtyh.util.PreferenceUtil;
import com.sydanex.jtyh.util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These are the values of currentStatue: 0 is password login and 1 is SMS-code login. Because
     * currentStatue starts at 0, the screen opens in password mode.
     */
    public static int STATUE_LOGIN = 0;
    public static int STATUE_MESSAGELOGIN = 1;
    LoginPresenter presenter;
    TextView lgCsname;
    TextView lgFpw, lgYzm;
    Button login;
    private int currentStatue;
    /**
     * 1 means the password is masked, matching the transformation set at the end of initView; 0
     * means it is shown.
     */
    private int pwStatus = 1;
    TextView lgMore;
    EditText lgAcount, lgIntopw;
    ImageView lgEye;
    public SVProgressHUD progressHUD;
    LoginMorePopupWindow popupWindow;
    ImageView iv_clear;
    RelativeLayout rlEye;

    LinearLayout llYzm, llPwd;
    EditText yzm;
    TextView getyzm;

    LinearLayout llRoot;

    /**
     * Set only by loadLogo. While it is empty, both login paths stop with a toast before sending
     * anything.
     */
    public String placeName;

    LinearLayout loadingLl;

    /**
     * A new timer is created on each sendCode call; onDestroy cancels the latest one.
     */
    private CountDownTimerUtils countDownTimerUtils;


    //禁止输入回车和空格
    private InputFilter filter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // Returning "" drops the inserted text and null keeps it. Text is dropped only when
            // the insertion is a lone space or a lone newline, so pasting "a b" keeps its space.
            if (source.equals(" ") || source.toString().contentEquals("\n"))
                return "";
            return null;
        }

    };

    /**
     * 跳转
     */
    public static void jumpToCurrentPage(Context mContext) {
        // The intent is started only when ClickUtil.isFastClick() returns true; otherwise the call
        // does nothing.
        if (!ClickUtil.isFastClick()) {
            return;
        }
        Intent intent = new Intent(mContext, LoginActivity.class);
        // NEW_TASK lets the start succeed from a non-Activity Context, such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        tm();
        super.onCreate(savedInstanceState);
        // Needed for onMessageEvent to receive EventBusClose; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // The presenter must exist before initView attaches the watchers that call it.
        presenter = new LoginPresenter(this);
        setContentView(R.layout.activity_login);
        initView();
        initPopup();
        // This runs after initView, so setting the saved account fires the account watcher, which
        // may start a place lookup for that number.
        initData();
        disablePatternLock(true);
    }

    private void initData() {
        // If there is no saved config, the account field stays empty.
        if (PreferenceUtil.getAppConfig(this) != null) {
            lgAcount.setText(StringUtils.getText(PreferenceUtil.getAppConfig(this).getLastAccount()));
        }

    }

    private void initPopup() {
        popupWindow = new LoginMorePopupWindow(this);
        popupWindow.setFocusable(true);
        // A background drawable together with setOutsideTouchable lets a touch outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.setOnItemClickListener(new LoginMorePopupWindow.OnItemClickListener() {

            @Override
            public void Click(int position) {
                // Position 0 opens RzzlActivity and 1 opens RegistActivity; any position ends by
                // dismissing the popup.
                if (position == 0) {
                    RzzlActivity.jumpToCurrentPage(LoginActivity.this);
                } else if (position == 1) {
                    RegistActivity.jumpToCurrentPage(LoginActivity.this);
                }
                popupWindow.dismiss();
            }
        });

    }

    /**
     * 初始化布局
     */
    public void initView() {
        lgEye = findViewById(R.id.lg_eye);
        lgCsname = findViewById(R.id.lg_csname);
        lgFpw = findViewById(R.id.lg_fpw);
        lgYzm = findViewById(R.id.lg_yzm);
        lgMore = findViewById(R.id.lg_more);
        lgAcount = findViewById(R.id.lg_acount);
        lgIntopw = findViewById(R.id.lg_intopw);
        login = findViewById(R.id.lg_login);
        loadingLl = findViewById(R.id.loading_view);
        iv_clear = findViewById(R.id.iv_clear);
        rlEye = findViewById(R.id.rl_eye);
        llYzm = findViewById(R.id.ll_yzm);
        llPwd = findViewById(R.id.ll_pwd);
        yzm = findViewById(R.id.yzm);
        getyzm = findViewById(R.id.getyzm);
        llRoot = findViewById(R.id.ll_root);
        lgMore.setOnClickListener(this);
        login.setOnClickListener(this);
        lgEye.setOnClickListener(this);
        lgFpw.setOnClickListener(this);
        lgYzm.setOnClickListener(this);
        iv_clear.setOnClickListener(this);
        rlEye.setOnClickListener(this);
        getyzm.setOnClickListener(this);
        lgAcount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The clear icon appears on any change; afterTextChanged hides it again when the
                // field becomes empty.
                iv_clear.setVisibility(View.VISIBLE);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A place lookup starts on every edit that leaves text passing isMobileNO, passing
                // false; only the login button's path passes true.
                if (isMobileNO(s.toString())) {
                    presenter.getplaceInfo(s.toString(), false);
                }
                if (TextUtils.isEmpty(s.toString())) {
                    iv_clear.setVisibility(View.GONE);
                }
                // Which second field counts depends on the mode: password mode needs account and
                // password, SMS mode needs account and code. When either is empty, the button is
                // made unclickable and shown with the login_btn background.
                if (currentStatue == STATUE_LOGIN) {
                    if (TextUtils.isEmpty(lgAcount.getText().toString()) || TextUtils.isEmpty(lgIntopw.getText().toString())) {
                        login.setClickable(false);
                        login.setBackground(getResources().getDrawable(R.drawable.login_btn));
                    } else {
                        login.setClickable(true);
                        login.setBackground(getResources().getDrawable(R.drawable.button_radio_2e96f7));
                    }
                } else {
                    if (TextUtils.isEmpty(lgAcount.getText().toString()) || TextUtils.isEmpty(yzm.getText().toString())) {
                        login.setClickable(false);
                        login.setBackground(getResources().getDrawable(R.drawable.login_btn));
                    } else {
                        login.setClickable(true);
                        login.setBackground(getResources().getDrawable(R.drawable.button_radio_2e96f7));
                    }
                }


            }
        });

        yzm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This watcher always checks the code field, whatever the current mode.
                if (TextUtils.isEmpty(lgAcount.getText().toString()) || TextUtils.isEmpty(yzm.getText().toString())) {
                    login.setClickable(false);
                    login.setBackground(getResources().getDrawable(R.drawable.login_btn));
                } else {
                    login.setClickable(true);
                    login.setBackground(getResources().getDrawable(R.drawable.button_radio_2e96f7));
                }

            }
        });

        lgIntopw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This watcher always checks the password field, whatever the current mode.
                if (TextUtils.isEmpty(lgAcount.getText().toString()) || TextUtils.isEmpty(lgIntopw.getText().toString())) {
                    login.setClickable(false);
                    login.setBackground(getResources().getDrawable(R.drawable.login_btn));
                } else {
                    login.setClickable(true);
                    login.setBackground(getResources().getDrawable(R.drawable.button_radio_2e96f7));
                }
            }
        });
        // setFilters replaces each field's filter array, so this space/newline filter becomes the
        // only one on both fields.
        lgAcount.setFilters(new InputFilter[]{filter});
        lgIntopw.setFilters(new InputFilter[]{filter});
        progressHUD = new SVProgressHUD(this);
        // The password starts masked, consistent with pwStatus starting at 1.
        lgIntopw.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * Steps run in order: close the progress HUD opened by the login button, toast, and store the
     * current time in milliseconds as the lock time. Each warning list is copied only when
     * non-null; otherwise the app-wide list keeps its previous value. The screen then finishes,
     * opens the main page on WORKEPAGE, and calls clearAppAllCartInfo.
     */
    public void login() {
        if (progressHUD != null) {
            progressHUD.dismiss();
        }
        Toast.makeText(this, getResources().getString(R.string.dlcg), Toast.LENGTH_SHORT).show();
        NimApplication.getInstance().setLockTime(System.currentTimeMillis());
        if (NimApplication.getUserInfo().getSocketMessageYydWarningBeans() != null) {
            NimApplication.socketMessageYydWarningBeans = NimApplication.getUserInfo().getSocketMessageYydWarningBeans();
        }
        if (NimApplication.getUserInfo().getSocketMessageWydWarningBeans() != null) {
            NimApplication.socketMessageWydWarningBeans = NimApplication.getUserInfo().getSocketMessageWydWarningBeans();
        }
        finish();
        AppMainActivity.jumptoCurrentPage(this, AppMainActivity.WORKEPAGE, true);
        NimApplication.getInstance().clearAppAllCartInfo();
    }

    public void loadLogo(PlaceDataBean placeDataBean, boolean hasLogin) {
        // A null result is ignored, leaving placeName and the title unchanged.
        if (placeDataBean == null) {
            return;
        }
        lgCsname.setText(StringUtils.getText(placeDataBean.placeInfo.getPlaceName()));
        placeName = StringUtils.getText(placeDataBean.placeInfo.getPlaceName());
        // When hasLogin is true, a place lookup leads straight into a password login. That login
        // reads the account and password fields as they are at callback time.
        if (hasLogin) {
            presenter.loginPost(lgAcount.getText().toString(), lgIntopw.getText().toString());
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusClose messageEvent) {
        // Any other event type is ignored.
        if (messageEvent.type == EventBusClose.TYPE_LOGIN) {
            finish();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On returning to this screen, place info is fetched again for any non-empty account,
        // without the isMobileNO check the watcher applies.
        if (!TextUtils.isEmpty(lgAcount.getText().toString())) {
            presenter.getplaceInfo(lgAcount.getText().toString(), false);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling stops countdown ticks from reaching getyzm after the activity is gone.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
    }

    public void sendCode() {
        getyzm.setBackground(getResources().getDrawable(R.drawable.login_btn));
        // The countdown lasts 60000 ms with a tick every 1000 ms, which gives 60 one-second steps.
        countDownTimerUtils = new CountDownTimerUtils(getyzm, 60000L, 1000L, this);
        countDownTimerUtils.start();
    }

    public void showLoginFailDialog(String msg){
        LoginFailDialog loginFailDialog=new LoginFailDialog(this,msg);
        // An outside touch does not close the dialog; it has to be dismissed from within.
        loginFailDialog.setCanceledOnTouchOutside(false);
        loginFailDialog.show();
    }

    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.lg_yzm:
                // The toggle swaps which input row is visible and changes the link text. Field
                // contents are kept, so switching back restores what was typed.
                if (currentStatue == STATUE_LOGIN) {
                    currentStatue = STATUE_MESSAGELOGIN;
                    llYzm.setVisibility(View.VISIBLE);
                    llPwd.setVisibility(View.GONE);
                    lgYzm.setText(getStrings(R.string.mmdl));
                } else {
                    currentStatue = STATUE_LOGIN;
                    llYzm.setVisibility(View.GONE);
                    llPwd.setVisibility(View.VISIBLE);
                    lgYzm.setText(getStrings(R.string.yzmdl));
                }
                break;
            case R.id.getyzm:
                // Three checks run in order, each ending with a toast: empty account, account
                // rejected by isMobileNO, then an empty presenter.getAugeurl(). The code is
                // requested only when all three pass.
                if (TextUtils.isEmpty(lgAcount.getText().toString())) {
                    Toast.makeText(this, getResources().getString(R.string.qsrhm), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!isMobileNO(lgAcount.getText().toString())) {
                    Toast.makeText(this, getResources().getString(R.string.qsrzq), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(presenter.getAugeurl())) {
                    Toast.makeText(this, getResources().getString(R.string.qxhqcsxx), Toast.LENGTH_SHORT).show();
                    return;
                }
                presenter.sendSmsCode(lgAcount.getText().toString());
                break;
            case R.id.iv_clear:
                lgAcount.setText("");
                break;
            case R.id.lg_fpw:
                WjmmActivity.jumpToCurrentPage(this);
                break;
            case R.id.rl_eye:
                // Switches between masked and plain text and updates pwStatus and the eye icon to
                // match; see the pwStatus field for its values.
                if (pwStatus == 0) {
                    lgIntopw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    lgEye.setImageDrawable(getResources().getDrawable(R.drawable.login_eye_close));
                    pwStatus = 1;
                } else {
                    lgIntopw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    lgEye.setImageDrawable(getResources().getDrawable(R.drawable.login_eye_open));
                    pwStatus = 0;
                }
                break;
            case R.id.lg_login:
                // The keyboard is hidden first, so it does not cover the HUD or the toasts that
                // follow.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(login.getWindowToken(), 0); //强制隐藏键盘
                }
                if (currentStatue == STATUE_LOGIN) {
                    // The password path runs only when isFastClick returns true; the SMS path
                    // below has no such check.
                    if (ClickUtil.isFastClick()) {
                        if (TextUtils.isEmpty(lgAcount.getText().toString())) {
                            Toast.makeText(this, getResources().getString(R.string.qsrhm), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (!isMobileNO(lgAcount.getText().toString())) {
                            Toast.makeText(this, getResources().getString(R.string.qsrzq), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (TextUtils.isEmpty(lgIntopw.getText().toString())) {
                            Toast.makeText(this, getResources().getString(R.string.qsrndmm), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Login stops here until loadLogo has stored a place name for the account.
                        if (TextUtils.isEmpty(placeName)) {
                            Toast.makeText(this, getResources().getString(R.string.whdcsxx), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // login() dismisses this HUD on success.
                        progressHUD.showWithStatus(getStrings(R.string.zzdl));
                        if (TextUtils.isEmpty(placeName)) {
                            presenter.getplaceInfo(lgAcount.getText().toString(), true);
                        } else {
                            presenter.loginPost(lgAcount.getText().toString(), lgIntopw.getText().toString());
                        }
                    }

                } else {
                    if (TextUtils.isEmpty(lgAcount.getText().toString())) {
                        Toast.makeText(this, getResources().getString(R.string.qsrhm), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (TextUtils.isEmpty(yzm.getText().toString())) {
                        Toast.makeText(this, getResources().getString(R.string.qsryzm), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (TextUtils.isEmpty(placeName)) {
                        Toast.makeText(this, getResources().getString(R.string.whdcsxx), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    progressHUD.showWithStatus(getStrings(R.string.zzdl));

                    // The first argument is always an empty string; the account and typed code go
                    // in the next two.
                    presenter.messageLogin("", lgAcount.getText().toString(), yzm.getText().toString());
                }
                break;
            case R.id.lg_more:
                // The popup is anchored at the bottom of the root layout with no offset.
                popupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
            default:
                break;
        }
    }
}
