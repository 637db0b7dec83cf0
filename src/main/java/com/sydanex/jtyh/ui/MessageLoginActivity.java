/*
 * Runs a sign-in screen that uses a phone number and a code. onClick checks the input fields and
 * then asks MessageLoginPresenter either to send a code or to sign in. sendCode and login hold the
 * follow-up steps. sendCode restarts a countdown shown on the get-code label, and onDestroy
 * cancels that countdown. login closes the progress HUD, opens AppMainActivity at WORKEPAGE, posts
 * an EventBusClose login event and finishes the screen.
 */
package com.sydanex.jtyh.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.sydanex.jtyh.EventBus.EventBusClose;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.presenter.MessageLoginPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.util.CountDownTimerUtils;

import org.greenrobot.eventbus.EventBus;

public class MessageLoginActivity extends BaseActivity implements View.OnClickListener {

    MessageLoginPresenter presenter;
    public SVProgressHUD progressHUD;

    public CustomTopView topView;
    public EditText phone;
    public EditText yzm;
    public TextView getyzm;
    public Button next;
    public ImageView messageCc;
    private CountDownTimerUtils countDownTimerUtils;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_login);
        initView();
        initData();
        disablePatternLock(true);
    }

    /**
     * Static entry point that starts this screen from the given Context with a plain explicit
     * Intent and no extras.
     */
    public static void jumpToCurrentPage(Context activity) {
        Intent intent = new Intent(activity, MessageLoginActivity.class);
        activity.startActivity(intent);
    }

    public void initView() {
       topView = findViewById(R.id.message_top);

        phone =  findViewById(R.id.message_phone);
        yzm =  findViewById(R.id.message_yzm);
        messageCc =  findViewById(R.id.message_cc);
        next = findViewById(R.id.message_next);
        getyzm =  findViewById(R.id.message_gy);
        getyzm.setOnClickListener(this);
        next.setOnClickListener(this);
        messageCc.setOnClickListener(this);

        // The HUD is built once here and reused by the next-button path and by login.
        this.progressHUD = new SVProgressHUD(this);
        initTopView();
    }

    public void initData() {
        presenter = new MessageLoginPresenter(this);
    }

    private void initTopView() {
        // The top bar gets an empty title and this activity, and notifyDataSetChanged then redraws
        // it from that bean.
        CustomTopBean customTopBean = new CustomTopBean("", this);
        topView.initData(customTopBean);
        topView.notifyDataSetChanged();
    }

    /**
     * Any running countdown is cancelled before a new one is built, so repeated calls never leave
     * two timers writing to getyzm. The new one runs 60000 ms in 1000 ms steps, which is 60 ticks.
     */
    public void sendCode() {
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        countDownTimerUtils = new CountDownTimerUtils(getyzm, 60000L, 1000L);
        countDownTimerUtils.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the timer from touching getyzm after the screen is gone. Nulling the
        // field keeps the null check in sendCode meaningful.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
            countDownTimerUtils = null;
        }
        super.onDestroy();
    }

    /**
     * The HUD opened by the next button is dismissed first. The main page is then opened, and the
     * EventBusClose event is posted while this screen is still alive, before finish runs.
     */
    public void login() {
        this.progressHUD.dismiss();
        Toast.makeText(this,getResources().getString(R.string.dlcg),Toast.LENGTH_SHORT).show();
        AppMainActivity.jumptoCurrentPage(this, AppMainActivity.WORKEPAGE, false);
        EventBus.getDefault().post(new EventBusClose(EventBusClose.TYPE_LOGIN));
        this.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clears only the phone field; whatever is in yzm is kept.
            case R.id.message_cc:
                phone.setText("");
                break;
            case R.id.message_gy:

                // An empty phone field or a failed isMobileNO check each show a toast and return
                // before any request. So sendSmsCode only ever gets a non-empty number that passed
                // isMobileNO.
                if (TextUtils.isEmpty(phone.getText().toString())) {
                    Toast.makeText(this,getResources().getString(R.string.qsrhm),Toast.LENGTH_SHORT).show();
                    return;
                } else if (!isMobileNO(phone.getText().toString())) {
                    Toast.makeText(this,getResources().getString(R.string.qsrzq),Toast.LENGTH_SHORT).show();
                    return;
                }

                this.presenter.sendSmsCode("",this.phone.getText().toString());
                break;
            case R.id.message_next:
                // The next button checks only that both fields are non-empty; unlike the get-code
                // path, it does not call isMobileNO.
                if (TextUtils.isEmpty(phone.getText().toString())) {
                    Toast.makeText(this,getResources().getString(R.string.qsrhm),Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(yzm.getText().toString())) {
                    Toast.makeText(this,getResources().getString(R.string.qsryzm),Toast.LENGTH_SHORT).show();
                    return;
                }
               // The HUD goes up before messageLogin is called, so the request runs behind it
               // until login dismisses it.
               progressHUD.showWithProgress(getStrings(R.string.zzdl),SVProgressHUD.SVProgressHUDMaskType.Clear);

                this.presenter.messageLogin("",this.phone.getText().toString(),this.yzm.getText().toString());
                break;
            // mLeftRl simply closes this screen.
            case R.id.mLeftRl:
                finish();
                break;
        }
    }
}
