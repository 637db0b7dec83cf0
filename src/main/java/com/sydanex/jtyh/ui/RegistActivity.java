/*
 * Drives a registration form built on RegistPresenter. Text watchers on shh, sjhm, yzm and pwd
 * make the register button clickable only while all four are non-empty, and when shh loses focus
 * with text the presenter is asked for place info; bindShInfo turns a PlaceInfoBean into shxx text
 * and placeId. A getyzm tap requests a code once getAugeurl is non-empty and the number passes
 * isMobileNO, and sendCode runs a countdown on that button. A register tap checks placeId, number,
 * code and a password of at least six characters before calling presenter.regist, and regist shows
 * a toast and closes the activity.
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
import com.sydanex.jtyh.net.Entity.PlaceInfoBean;
import com.sydanex.jtyh.presenter.RegistPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.util.ClickUtil;
import com.sydanex.jtyh.util.CountDownTimerUtils;

/*注册*/
public class RegistActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rg_top)
    CustomTopView rgTop;
    @BindView(R.id.shh)
    EditText shh;
    @BindView(R.id.shxx)
    TextView shxx;
    @BindView(R.id.sjhm)
    EditText sjhm;
    @BindView(R.id.yzm)
    EditText yzm;
    @BindView(R.id.getyzm)
    TextView getyzm;
    @BindView(R.id.pwd)
    EditText pwd;
    @BindView(R.id.rg_eye)
    ImageView rgEye;
    @BindView(R.id.rg_regist)
    Button rgRegist;
    @BindView(R.id.xiey)
    TextView xiey;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.shh_clear)
    ImageView shhClear;
    @BindView(R.id.sjh_clear)
    ImageView sjhClear;
    private String phone;
    private String smsCode;
    /**
     * Set only by bindShInfo, from a place with a non-empty name; the register click refuses to go
     * on while it is null or empty.
     */
    private String placeId;
    /**
     * 1 means pwd is masked, matching the PasswordTransformationMethod set in initView; 0 means it
     * shows as plain text. The rg_eye click flips between them.
     */
    private int pwStatus = 1; //是否显示密码
    /**
     * Passed as is to XieYiWebActivity when xiey is tapped.
     */
    public String webstr; //协议地址
    /**
     * Created in initView and shown with a status text right before presenter.regist is called.
     */
    public SVProgressHUD progressHUD;
    RegistPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        // Binding must follow setContentView, since the lookups search the window's views, and
        // must precede initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
        // presenter is created after initView installs its listeners; those listeners reach it
        // only when they fire on input.
        initData();
        initTopView();
        disablePatternLock(true);
    }

    /**
     * Starts this screen with a plain intent and no extras.
     */
    public static void jumpToCurrentPage(Context context) {
        Intent intent = new Intent(context, RegistActivity.class);
        context.startActivity(intent);
    }

    public void initData() {
        // Hands this activity to RegistPresenter, which the click and focus handlers below call
        // into.
        presenter = new RegistPresenter(this);
    }

    public void initView() {

        rgEye.setOnClickListener(this);
        shhClear.setOnClickListener(this);
        sjhClear.setOnClickListener(this);
        getyzm.setOnClickListener(this);
        rgRegist.setOnClickListener(this);
        // Must come after setOnClickListener, which makes a view clickable again; the watchers
        // below re-enable the button once all four inputs have text.
        rgRegist.setClickable(false);
        xiey.setOnClickListener(this);
        // Masks the password at start, matching pwStatus = 1.
        pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        rgTop.setBackground(getResources().getColor(R.color.color_312F34));
        initTopView();
        progressHUD = new SVProgressHUD(this);
        // Place lookup runs when shh loses focus, not on each keystroke: empty text just clears
        // shxx, otherwise the text goes to presenter.getPalceInfo.
        shh.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    EditText editText = (EditText) v;
                    if (TextUtils.isEmpty(editText.getText().toString())) {
                        shxx.setText("");
                    } else {
                        presenter.getPalceInfo(editText.getText().toString());
                    }
                }
            }
        });

        shh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon on any change; afterTextChanged runs next and hides it
                // again if the field ended up empty.
                shhClear.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying shh also hides its clear icon and blanks the place text in shxx.
                if (TextUtils.isEmpty(editable.toString())) {
                    shhClear.setVisibility(View.GONE);
                    shxx.setText("");
                }
                // All four inputs must be non-empty: for example, shh, sjhm and pwd filled but yzm
                // empty keeps the button unclickable with the login_btn background.
                if (TextUtils.isEmpty(shh.getText().toString())
                        || TextUtils.isEmpty(sjhm.getText().toString())
                        || TextUtils.isEmpty(yzm.getText().toString())
                        || TextUtils.isEmpty(pwd.getText().toString())) {
                    rgRegist.setClickable(false);
                    rgRegist.setBackground(getResources().getDrawable(R.drawable.login_btn));
                } else {
                    rgRegist.setClickable(true);
                    rgRegist.setBackground(getResources().getDrawable(R.drawable.button_radio_2e96f7));
                }
            }
        });

        sjhm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sjhClear.setVisibility(View.VISIBLE);

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same clear-icon handling as for shh, but shxx is left untouched here.
                if (TextUtils.isEmpty(editable.toString())) {
                    sjhClear.setVisibility(View.GONE);
                }
                // Recomputes the register button state from all four fields, since this change may
                // have filled or emptied one of them.
                if (TextUtils.isEmpty(shh.getText().toString())
                        || TextUtils.isEmpty(sjhm.getText().toString())
                        || TextUtils.isEmpty(yzm.getText().toString())
                        || TextUtils.isEmpty(pwd.getText().toString())) {
                    rgRegist.setClickable(false);
                    rgRegist.setBackground(getResources().getDrawable(R.drawable.login_btn));
                } else {
                    rgRegist.setClickable(true);
                    rgRegist.setBackground(getResources().getDrawable(R.drawable.button_radio_2e96f7));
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
                // Same four-field rule, so typing or deleting the code can switch the button.
                if (TextUtils.isEmpty(shh.getText().toString())
                        || TextUtils.isEmpty(sjhm.getText().toString())
                        || TextUtils.isEmpty(yzm.getText().toString())
                        || TextUtils.isEmpty(pwd.getText().toString())) {
                    rgRegist.setClickable(false);
                    rgRegist.setBackground(getResources().getDrawable(R.drawable.login_btn));
                } else {
                    rgRegist.setClickable(true);
                    rgRegist.setBackground(getResources().getDrawable(R.drawable.button_radio_2e96f7));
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
                // Same four-field rule, applied on each password edit.
                if (TextUtils.isEmpty(shh.getText().toString())
                        || TextUtils.isEmpty(sjhm.getText().toString())
                        || TextUtils.isEmpty(yzm.getText().toString())
                        || TextUtils.isEmpty(pwd.getText().toString())) {
                    rgRegist.setClickable(false);
                    rgRegist.setBackground(getResources().getDrawable(R.drawable.login_btn));
                } else {
                    rgRegist.setClickable(true);
                    rgRegist.setBackground(getResources().getDrawable(R.drawable.button_radio_2e96f7));
                }
            }
        });

        // A tap on the background moves focus onto llRoot, so the focused input loses focus
        // (letting shh's focus listener start a place lookup), then hides the keyboard and returns
        // that call's result as the touch result.
        llRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (getCurrentFocus() != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    llRoot.setFocusable(true);
                    llRoot.setFocusableInTouchMode(true);
                    llRoot.requestFocus();
                    // The token of the view now holding focus identifies this window for the
                    // keyboard call.
                    return inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0); //隐藏虚拟键盘
                }
                // With nothing focused, the touch is passed on unhandled.
                return false;
            }
        });
    }


    //根据输入的单位号显示相应单位信息
    public void bindShInfo(PlaceInfoBean bean) {

        // A null result is ignored. An empty name shows the not-found text and clears
        // placeId. Only a named place sets placeId, which registering requires.
        if (bean != null) {
            if (TextUtils.isEmpty(bean.getPlaceName())) {
                shxx.setText(getResources().getString(R.string.shhbcz));
                placeId = null;
            } else {
                shxx.setText(bean.getPlaceName());
                // Stored as a string so the register click can test it with TextUtils.isEmpty and
                // pass it to presenter.regist.
                placeId=String.valueOf(bean.getId());
            }
        }
    }

    public void regist() {
        // Shows the success text, then closes this screen.
        Toast.makeText(this, getResources().getString(R.string.zccg), Toast.LENGTH_SHORT).show();
        this.finish();
    }

    public void sendCode() {
        // Switches getyzm to the login_btn background before the countdown starts.
        getyzm.setBackground(getResources().getDrawable(R.drawable.login_btn));
        // 60 * 1000 = 60000 ms in total with a 1000 ms interval, given getyzm as the view; colors
        // are set before start is called.
        CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(getyzm, 60 * 1000, 1000,this);
        countDownTimerUtils.setBackground(getResources().getDrawable(R.drawable.button_radio_2e96f7));
        countDownTimerUtils.setTextColor(0);
        countDownTimerUtils.start();
    }

    private void initTopView() {
        // Takes the title from a string resource and passes this activity into CustomTopBean; the
        // home picture is hidden after the data is applied.
        CustomTopBean bean = new CustomTopBean(getStrings(R.string.xyhzc), this);
        rgTop.initData(bean);
        rgTop.notifyDataSetChanged();
        rgTop.hideHomePic();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // R.id.mLeftRl is not bound in this class; a click arriving with that id closes the
            // screen.
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.rg_eye:
                // From 0 (shown) it masks again with the closed-eye icon; from 1 it shows plain
                // text with the open-eye icon.
                if (pwStatus == 0) {
                    pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    rgEye.setImageDrawable(getResources().getDrawable(R.drawable.login_eye_close));
                    pwStatus = 1;
                } else {
                    pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    rgEye.setImageDrawable(getResources().getDrawable(R.drawable.login_eye_open));
                    pwStatus = 0;
                }
                break;
            case R.id.xiey:
                XieYiWebActivity.jumpToCurrentPage(this, webstr);
                break;
            case R.id.rg_regist:
                // Checks run in a fixed order and stop at the first failure with its own toast:
                // placeId from a named place, a number accepted by isMobileNO, a non-empty code, a
                // non-empty password, then at least 6 characters (5 fails, 6 passes).
                if(TextUtils.isEmpty(placeId))
                {
                    Toast.makeText(this, getResources().getString(R.string.qxhqcsxx), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!isMobileNO(sjhm.getText().toString())) {
                    Toast.makeText(this, getResources().getString(R.string.qsrzq), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(yzm.getText())) {
                    Toast.makeText(this, getResources().getString(R.string.qsryzm), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(pwd.getText())) {
                    Toast.makeText(this, getResources().getString(R.string.qsrmm), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (pwd.getText().length() < 6) {
                    Toast.makeText(this, getResources().getString(R.string.dy), Toast.LENGTH_SHORT).show();
                    return;
                }

                // The progress HUD goes up before the request; arguments go in the order code,
                // number, password, placeId.
                progressHUD.showWithStatus(getStrings(R.string.yhzcclz));
                presenter.regist(yzm.getText().toString(), sjhm.getText().toString(), pwd.getText().toString(),placeId);
                break;
            case R.id.getyzm:
                // Continues only when ClickUtil.isFastClick() returns true; otherwise the tap is
                // dropped with no message.
                if(!ClickUtil.isFastClick())
                {
                    return;
                }
                // A code is requested only once presenter.getAugeurl() is non-empty; the
                // empty-number and format checks then run before getYzm.
                if(TextUtils.isEmpty(presenter.getAugeurl()))
                {
                    Toast.makeText(this, "请先获取场所信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                else
                {
                    if (TextUtils.isEmpty(sjhm.getText())) {
                        Toast.makeText(this, getResources().getString(R.string.qxsr), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!isMobileNO(sjhm.getText().toString())) {
                        Toast.makeText(this, getResources().getString(R.string.qsrzq), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    presenter.getYzm(sjhm.getText().toString());
                }
                break;
            case R.id.shh_clear:
                // Setting empty text fires shh's watcher, which hides the clear icon, blanks shxx
                // and disables the register button.
                shh.setText("");
                break;
            case R.id.sjh_clear:
                // Emptying sjhm fires its watcher too, hiding its clear icon and disabling the
                // register button.
                sjhm.setText("");
                break;

        }
    }


}
