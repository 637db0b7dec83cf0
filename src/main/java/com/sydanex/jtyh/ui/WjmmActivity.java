/*
 * Runs a screen where the user fills in sjhm, asks for a code, then fills in yzm, pwd and qrmm and
 * submits them through ForgetPwPresenter. onCreate binds the views with ButterKnife. initView then
 * wires click listeners and text watchers, initData builds the progress HUD and the presenter, and
 * initTopView fills the title bar. The watchers keep qrcz clickable only while all four fields
 * hold text, and the sjhm watchers also toggle the clear icon and ask the presenter for place info
 * once the text passes isMobileNO. onClick checks the input before each presenter call, and the
 * two status fields record whether each password field is masked.
 */
package com.sydanex.jtyh.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.presenter.ForgetPwPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.util.CountDownTimerUtils;

/**
 * Acts as the single click listener for its own views, and onClick dispatches on the clicked
 * view's id.
 */
public class WjmmActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.wjmm_top)
    CustomTopView wjmmTop;
    @BindView(R.id.sjhm)
    EditText sjhm;
    @BindView(R.id.sjh_clear)
    ImageView sjhClear;
    @BindView(R.id.yzm)
    EditText yzm;
    @BindView(R.id.getyzm)
    TextView getyzm;
    @BindView(R.id.pwd)
    EditText pwd;
    @BindView(R.id.pw_eye)
    ImageView pwEye;
    @BindView(R.id.qrmm)
    EditText qrmm;
    @BindView(R.id.qrmm_eye)
    ImageView qrmmEye;
    @BindView(R.id.qrcz)
    Button qrcz;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    public SVProgressHUD progressHUD;
    /**
     * Handed to XieYiWebActivity as the HTML it displays when the xiey case runs in onClick.
     */
    public String webstr;

    /**
     * 1 means pwd is masked and 0 means its text is shown; it starts at 1 to match the
     * PasswordTransformationMethod set in initView.
     */
    int pwStatus = 1;  //密码栏眼睛
    /**
     * Uses the same 1/0 scheme for qrmm, and onClick flips it on each tap of qrmmEye.
     */
    int qrmmStatue = 1;  //确认密码栏眼睛
    /**
     * Created in initData; the sjhm watcher and onClick call it.
     */
    ForgetPwPresenter presenter;

    /**
     * Starts this screen with no extras, so the caller passes nothing but a context.
     */
    public static void jumpToCurrentPage(Context context) {
        Intent intent = new Intent(context, WjmmActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wjmm_layout);
        // Must run before initView, which reads the bound fields; until bind runs they are null.
        ButterKnife.bind(this);
        initView();
        initData();
        initTopView();
        disablePatternLock(true);
    }

    public void initData() {
        progressHUD = new SVProgressHUD(this);
        presenter = new ForgetPwPresenter(this);
    }

    public void initView() {
        pwEye.setOnClickListener(this);
        qrmmEye.setOnClickListener(this);
        sjhClear.setOnClickListener(this);
        getyzm.setOnClickListener(this);
        qrcz.setOnClickListener(this);
        // setOnClickListener makes a view clickable, so qrcz is switched off after its listener is
        // set; the text watchers below turn it back on once every field has text.
        qrcz.setClickable(false);
        // pwd starts masked, which matches pwStatus = 1.
        pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        wjmmTop.setBackground(getResources().getColor(R.color.color_312F34));
        initTopView();
        // First of two watchers on sjhm, and both run on every change; this one handles only the
        // clear icon and the place lookup.
        sjhm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon on any change, deletions included; afterTextChanged runs
                // next and hides it again if the field ended up empty.
                sjhClear.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    sjhClear.setVisibility(View.GONE);
                }
                // Runs on every edit whose result passes isMobileNO, so completing a valid value
                // triggers the lookup, and each later edit that is still valid triggers it again.
                if (isMobileNO(s.toString())){
                    presenter.getPalceInfo(s.toString());
                }

            }
        });

        //点击父布局隐藏键盘
        llRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acts only when some view holds focus; llRoot must be made focusable first, or
                // requestFocus would fail and focus would stay on the EditText.
                if (getCurrentFocus() != null) {
                    InputMethodManager manager = (InputMethodManager) getSystemService(
                            INPUT_METHOD_SERVICE);
                    llRoot.setFocusable(true);
                    llRoot.setFocusableInTouchMode(true);
                    llRoot.requestFocus();
                    // getCurrentFocus now returns llRoot, whose token belongs to the same window,
                    // so the keyboard for the window is hidden; the result is returned, so a
                    // successful hide consumes the touch.
                    boolean isSuccess = manager.hideSoftInputFromWindow(
                            getCurrentFocus().getWindowToken(),
                            0);
                    return isSuccess;
                }
                // With no focused view the touch is not consumed and is handled as usual.
                return false;
            }
        });
        // The same four-field check is repeated in the qrmm, second sjhm, yzm and pwd watchers, so
        // editing any one of them re-evaluates qrcz. For example, with sjhm, yzm and pwd filled
        // and qrmm empty, the check fails and qrcz stays unclickable with the login_btn
        // background; typing one character into qrmm then enables it with button_radio_2e96f7.
        qrmm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(qrmm.getText().toString()) && !TextUtils.isEmpty(sjhm.getText().toString())
                        && !TextUtils.isEmpty(yzm.getText().toString()) && !TextUtils.isEmpty(pwd.getText().toString())) {
                    qrcz.setClickable(true);
                    qrcz.setBackground(getResources().getDrawable(R.drawable.button_radio_2e96f7));
                } else {
                    qrcz.setClickable(false);
                    qrcz.setBackground(getResources().getDrawable(R.drawable.login_btn));
                }
            }
        });
        // Second watcher on sjhm: it repeats the clear-icon handling and also re-evaluates qrcz,
        // which the first one does not.
        sjhm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sjhClear.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    sjhClear.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(qrmm.getText().toString()) && !TextUtils.isEmpty(sjhm.getText().toString())
                        && !TextUtils.isEmpty(yzm.getText().toString()) && !TextUtils.isEmpty(pwd.getText().toString())) {
                    qrcz.setClickable(true);
                    qrcz.setBackground(getResources().getDrawable(R.drawable.button_radio_2e96f7));
                } else {
                    qrcz.setClickable(false);
                    qrcz.setBackground(getResources().getDrawable(R.drawable.login_btn));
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
                if (!TextUtils.isEmpty(qrmm.getText().toString()) && !TextUtils.isEmpty(sjhm.getText().toString())
                        && !TextUtils.isEmpty(yzm.getText().toString()) && !TextUtils.isEmpty(pwd.getText().toString())) {
                    qrcz.setClickable(true);
                    qrcz.setBackground(getResources().getDrawable(R.drawable.button_radio_2e96f7));
                } else {
                    qrcz.setClickable(false);
                    qrcz.setBackground(getResources().getDrawable(R.drawable.login_btn));
                }
            }
        });
        pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(qrmm.getText().toString()) && !TextUtils.isEmpty(sjhm.getText().toString())
                        && !TextUtils.isEmpty(yzm.getText().toString()) && !TextUtils.isEmpty(pwd.getText().toString())) {
                    qrcz.setClickable(true);
                    qrcz.setBackground(getResources().getDrawable(R.drawable.button_radio_2e96f7));
                } else {
                    qrcz.setClickable(false);
                    qrcz.setBackground(getResources().getDrawable(R.drawable.login_btn));
                }
            }
        });
    }


    //发送验证码
    public void sendCode() {
        // Swaps getyzm to the login_btn background and starts a CountDownTimerUtils on it with
        // 60000 and 1000; each call makes a new timer and no field keeps a reference to it.
        getyzm.setBackground(getResources().getDrawable(R.drawable.login_btn));
        CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(getyzm, 60000, 1000, this);
        mCountDownTimerUtils.start();
    }

    /**
     * 初始化标题栏
     */
    private void initTopView() {
        CustomTopBean topBean = new CustomTopBean(getStrings(R.string.wjmm), this);
        wjmmTop.initData(topBean);
        wjmmTop.notifyDataSetChanged();
        wjmmTop.hideHomePic();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // No listener for mLeftRl is set in this class; the activity is handed to
            // CustomTopBean in initTopView, and this case closes the screen when that id is
            // clicked.
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.sjh_clear:
                // Clearing sjhm fires both sjhm watchers, which hide the clear icon and make qrcz
                // unclickable.
                sjhm.setText("");
                break;
            case R.id.pw_eye:
                // Traced from the start: pwStatus is 1, so the first tap takes the else branch,
                // shows the text with HideReturnsTransformationMethod, sets the open-eye icon and
                // stores 0; the next tap masks the text again and stores 1.
                if (pwStatus == 0) {
                    pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pwEye.setImageDrawable(getResources().getDrawable(R.drawable.login_eye_close));
                    pwStatus = 1;
                } else {
                    pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pwEye.setImageDrawable(getResources().getDrawable(R.drawable.login_eye_open));
                    pwStatus = 0;
                }
                break;
            case R.id.qrmm_eye:
                // Same toggle for qrmm and qrmmEye, driven by qrmmStatue.
                if (qrmmStatue == 0) {
                    qrmm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    qrmmEye.setImageDrawable(getResources().getDrawable(R.drawable.login_eye_close));
                    qrmmStatue = 1;
                } else {
                    qrmm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    qrmmEye.setImageDrawable(getResources().getDrawable(R.drawable.login_eye_open));
                    qrmmStatue = 0;
                }
                break;
            case R.id.getyzm:
                // Empty input gets R.string.qxsr, and non-empty input that fails isMobileNO gets
                // R.string.qsrzq; the presenter is asked for a code only after both checks pass.
                if (TextUtils.isEmpty(sjhm.getText())) {
                    Toast.makeText(WjmmActivity.this, getResources().getString(R.string.qxsr), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!isMobileNO(sjhm.getText().toString())) {
                    Toast.makeText(WjmmActivity.this, getResources().getString(R.string.qsrzq), Toast.LENGTH_SHORT).show();
                    return;
                }
                presenter.sendSmsCode(sjhm.getText().toString());
                break;
            case R.id.qrcz:
                // The checks run in a fixed order and stop at the first failure, each with its own
                // toast: isMobileNO, yzm non-empty, pwd non-empty, pwd at least 6 characters, qrmm
                // non-empty, then pwd equal to qrmm. For example, a 5-character pwd shows
                // R.string.dy, and qrmm is never checked.
                if (!isMobileNO(sjhm.getText().toString())) {
                    Toast.makeText(WjmmActivity.this, getResources().getString(R.string.qsrzq), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(yzm.getText())) {
                    Toast.makeText(WjmmActivity.this, getResources().getString(R.string.qsryzm), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(pwd.getText())) {
                    Toast.makeText(WjmmActivity.this, getResources().getString(R.string.qsrmm), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (pwd.getText().length() < 6){
                    Toast.makeText(WjmmActivity.this, getResources().getString(R.string.dy), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(qrmm.getText())) {
                    Toast.makeText(WjmmActivity.this, getResources().getString(R.string.qsrqrmm), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Compared as exact strings, so case and spaces must match.
                if (!pwd.getText().toString().equals(qrmm.getText().toString())) {
                    Toast.makeText(WjmmActivity.this, getResources().getString(R.string.byz), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The arguments go in the order yzm, sjhm, pwd.
                presenter.fpw(yzm.getText().toString(), sjhm.getText().toString(), pwd.getText().toString());
                break;
            case R.id.xiey:
                // Passes webstr as the HTML that XieYiWebActivity loads into its WebView.
                XieYiWebActivity.jumpToCurrentPage(WjmmActivity.this,webstr);
                break;

        }
    }
}
