/*
 * Runs a two-step password reset that reuses one pair of EditTexts for both steps. In step 0 the
 * fields take a phone number and an SMS code, and in step 1 they take a new password twice. The
 * status field picks what next and back do, and secondUi and firstUi switch the hints, masking and
 * visible icons between the steps. Network work goes to ForgetPwPresenter: sendSmsCode from the
 * code button, and czPw with the saved phone, the new password and the saved code. sendCode starts
 * a countdown on the code button, and fpwSuccess toasts and closes the screen; neither is called
 * inside this class.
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
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.presenter.ForgetPwPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.util.CountDownTimerUtils;

/**
 * One click listener serves every button, and onClick branches on the view id.
 */
public class ForgetPwActivity extends BaseActivity implements View.OnClickListener {
    CustomTopView topView;
    EditText fpwPhone;
    EditText fpwYzm;
    ImageView fpwCcT;
    ImageView fpwCcB;
    Button next;
    TextView fpwGy;
    ImageView fpwEyeT, fpwEyeB;
    /**
     * status is 0 for the phone/code step and 1 for the password step. pwStatus is 0 while the upper
     * text is masked and 1 while it is shown; pwStatusB does the same for the lower text.
     */
    public int status = 0;
    public int pwStatus = 0;
    private int pwStatusB = 0;
    /**
     * Both are saved when step 0 ends, because secondUi clears both fields and czPw still needs
     * the phone and code in step 1.
     */
    private String smsCode;
    private String phone;


    ForgetPwPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pw);
        initView();
        initData();
        disablePatternLock(true);
    }

    /**
     * Starts this screen from any Context with a plain Intent and no extras.
     */
    public static void jumpToCurrentPage(Context context) {
        Intent intent = new Intent(context, ForgetPwActivity.class);
        context.startActivity(intent);
    }

    public void initData() {
        this.presenter = new ForgetPwPresenter(this);
    }

    public void initView() {
        this.topView = findViewById(R.id.fpw_top);
        this.fpwPhone = findViewById(R.id.fpw_phone);
        this.fpwYzm = findViewById(R.id.fpw_yzm);
        this.fpwCcT = findViewById(R.id.fpw_cc_t);
        this.fpwCcB = findViewById(R.id.fpw_cc_b);
        this.fpwEyeB = findViewById(R.id.fpw_op_b);
        this.fpwEyeT = findViewById(R.id.fpw_op_t);
        this.next = findViewById(R.id.fpw_next);
        this.fpwGy = findViewById(R.id.fpw_gy);
        // All six clickable views share this activity as their listener, so a new button needs its
        // own case in onClick.
        this.next.setOnClickListener(this);
        this.fpwEyeB.setOnClickListener(this);
        this.fpwEyeT.setOnClickListener(this);
        this.fpwGy.setOnClickListener(this);
        this.fpwCcT.setOnClickListener(this);
        this.fpwCcB.setOnClickListener(this);
        this.fpwPhone.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // This only ever enables next, and only in step 0 once the text passes isMobileNO.
            // Editing the number into an invalid one afterwards leaves next clickable; firstUi is
            // what turns it off again.
            public void afterTextChanged(Editable s) {
                if (status == 0 && BaseActivity.isMobileNO(s.toString())) {
                    next.setBackgroundColor(getResources().getColor(R.color.button_blue));
                    next.setClickable(true);
                }

            }
        });
        // This must come after setOnClickListener above, because setting a click listener makes a
        // view clickable again.
        this.next.setClickable(false);
        this.initTopView();
    }

    private void initTopView() {
        CustomTopBean topBean = new CustomTopBean("", this);
        this.topView.initData(topBean);
        this.topView.notifyDataSetChanged();
    }

    /**
     * Both fields are cleared and masked, the code button is hidden, and the eye icons and the
     * lower clear icon are shown. pwStatus and pwStatusB are left as they were.
     */
    public void secondUi() {
        this.status = 1;
        this.fpwPhone.setHint(this.getResources().getString(R.string.qsrndmm));
        this.fpwYzm.setHint(this.getResources().getString(R.string.qqrndmm));
        this.fpwPhone.setText("");
        this.fpwYzm.setText("");
        this.fpwPhone.setTransformationMethod(PasswordTransformationMethod.getInstance());
        this.fpwYzm.setTransformationMethod(PasswordTransformationMethod.getInstance());
        this.fpwGy.setVisibility(View.GONE);
        this.fpwEyeT.setVisibility(View.VISIBLE);
        this.fpwEyeB.setVisibility(View.VISIBLE);
        this.fpwCcB.setVisibility(View.VISIBLE);
    }

    /**
     * Undoes secondUi: fields cleared and unmasked, code button shown, eye icons hidden, and next
     * disabled with the lighter colour until a valid number is typed again.
     */
    public void firstUi() {
        this.status = 0;
        this.fpwPhone.setHint(this.getResources().getString(R.string.qsrhm));
        this.fpwYzm.setHint(this.getResources().getString(R.string.qsryzm));
        this.fpwPhone.setText("");
        this.fpwYzm.setText("");
        this.fpwPhone.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        this.fpwYzm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        this.fpwGy.setVisibility(View.VISIBLE);
        this.fpwEyeT.setVisibility(View.GONE);
        this.fpwEyeB.setVisibility(View.GONE);
        this.fpwCcB.setVisibility(View.GONE);
        this.next.setClickable(false);
        this.next.setBackgroundColor(getResources().getColor(R.color.qian_blue));
    }

    public void fpwSuccess() {
        Toast.makeText(this, this.getResources().getString(R.string.zccg), Toast.LENGTH_SHORT).show();
        this.finish();
    }

    public void sendCode() {
        // The countdown gets fpwGy, a 60000 ms total and a 1000 ms step, that is 60 ticks of one
        // second each.
        CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(this.fpwGy, 60000L, 1000L, this);
        mCountDownTimerUtils.start();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fpw_cc_t:
                this.fpwPhone.setText("");
                break;
            case R.id.fpw_op_t:
                // Each eye button keeps its own state: pwStatus for the upper field, pwStatusB for
                // the lower one.
                if (this.pwStatus == 0) {
                    this.pwStatus = 1;
                    this.fpwPhone.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    this.fpwEyeT.setImageDrawable(this.getResources().getDrawable(R.drawable.rg_op));
                } else {
                    this.pwStatus = 0;
                    this.fpwPhone.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    this.fpwEyeT.setImageDrawable(this.getResources().getDrawable(R.drawable.rg_cl));
                }
                break;
            case R.id.fpw_gy:
                // Checks run in order: empty field, then isMobileNO. Only a number that passes
                // both is sent.
                if (TextUtils.isEmpty(this.fpwPhone.getText())) {
                    Toast.makeText(this, this.getResources().getString(R.string.qxsr), Toast.LENGTH_SHORT).show();
                } else if (!BaseActivity.isMobileNO(this.fpwPhone.getText().toString())) {
                    Toast.makeText(this, this.getResources().getString(R.string.qsrzq), Toast.LENGTH_SHORT).show();
                } else {
                    this.presenter.sendSmsCode(this.fpwPhone.getText().toString());
                }
                break;
            case R.id.fpw_cc_b:
                this.fpwYzm.setText("");
                break;
            case R.id.fpw_op_b:
                // Same toggle as the upper eye, but on fpwYzm, with its own pwStatusB so the two
                // fields can be shown or masked independently.
                if (this.pwStatusB == 0) {
                    this.fpwYzm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    this.fpwEyeB.setImageDrawable(this.getResources().getDrawable(R.drawable.rg_op));
                    this.pwStatusB = 1;
                } else {
                    this.pwStatusB = 0;
                    this.fpwYzm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    this.fpwEyeB.setImageDrawable(this.getResources().getDrawable(R.drawable.rg_cl));
                }
                break;
            case R.id.fpw_next:
                // Step 0 only checks that both fields are filled; the code is not checked here but
                // is passed to czPw later.
                if (this.status == 0) {
                    if (TextUtils.isEmpty(this.fpwPhone.getText())) {
                        Toast.makeText(this, this.getResources().getString(R.string.qsrhm), Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(this.fpwYzm.getText())) {
                        Toast.makeText(this, this.getResources().getString(R.string.qsryzm), Toast.LENGTH_SHORT).show();
                    } else {
                        this.smsCode = this.fpwYzm.getText().toString();
                        this.phone = this.fpwPhone.getText().toString();
                        this.secondUi();
                    }
                } else if (TextUtils.isEmpty(this.fpwPhone.getText())) {
                    // Step 1 checks in order: first field empty, second field empty, first shorter
                    // than 6 characters, then the two texts differing. For example, matching
                    // "abc12" entries stop at the length check with the dy toast.
                    Toast.makeText(this, this.getResources().getString(R.string.qsrndmm), Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(this.fpwYzm.getText())) {
                    Toast.makeText(this, this.getResources().getString(R.string.qqrndmm), Toast.LENGTH_SHORT).show();
                } else if (this.fpwPhone.getText().length() < 6) {
                    Toast.makeText(this, this.getResources().getString(R.string.dy), Toast.LENGTH_SHORT).show();
                } else if (!this.fpwYzm.getText().toString().equals(this.fpwPhone.getText().toString())) {
                    Toast.makeText(this, this.getResources().getString(R.string.byz), Toast.LENGTH_SHORT).show();
                } else {
                    // Sends the phone and code saved in step 0 together with the new password from
                    // the upper field.
                    this.presenter.czPw(this.phone, this.fpwPhone.getText().toString(), this.smsCode);
                }
                break;
            // Back in step 1 returns to step 0 and clears both fields, so the phone and code must
            // be entered again; in step 0 it closes the screen.
            case R.id.mLeftRl:
                if (this.status == 0) {
                    this.finish();
                } else if (this.status == 1) {
                    this.firstUi();
                }
                break;
        }

    }
}
