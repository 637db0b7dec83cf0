/*
 * Shows the settings page: current GPS coordinates, an update check through SettingPresenter, a
 * gesture-lock switch, password change and logout. The activity registers with EventBus in
 * onCreate and unregisters in onDestroy; a TYPE_SET close event makes it post TYPE_MAIN and
 * finish, while logout posts TYPE_MAIN itself. Toggling the switch opens LockOnActivity or
 * LockOffActivity, and the update label follows the boolean passed to bindUpData.
 */
package com.sydanex.jtyh.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusClose;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.presenter.SettingPresenter;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.GestureLockViewGroup;
import com.sydanex.jtyh.selfUi.SwitchButton;
import com.sydanex.jtyh.ui.gestureLocked.LockOffActivity;
import com.sydanex.jtyh.ui.gestureLocked.LockOnActivity;
import com.sydanex.jtyh.util.PreferenceUtil;
import com.sydanex.jtyh.util.WaterMarkUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.set_top)
    CustomTopView setTop;
    @BindView(R.id.set_ssmm)
    LinearLayout setSsmm;
    @BindView(R.id.change_pw)
    LinearLayout changePw;
    @BindView(R.id.jcgx_tv)
    TextView jcgxTv;
    @BindView(R.id.ll_jcgx)
    LinearLayout llJcgx;
    @BindView(R.id.gestureLockViewGroup)
    GestureLockViewGroup gestureLockViewGroup;
    @BindView(R.id.loginout)
    LinearLayout loginout;
    @BindView(R.id.dqjwd)
    TextView dqjwd;
    SettingPresenter presenter;
    /**
     * True when stored gesture info reports a lock as set; stays false when no gesture info is
     * stored.
     */
    public boolean isSetLock=false;

    @BindView(R.id.switchButton)
    SwitchButton switchButton;
    @BindView(R.id.butom_view)
    CustomButtomView butomView;


    /*
     * start to SettingActivity
     * */
    public static void jumptoCurrentPage(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, which stops event delivery to a destroyed activity.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initView();
        initData();
        initTopView();
        // The watermark is drawn only when the application flag equals "1" exactly.
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
    }

    private void initData() {
        // The coordinates are read from NimApplication once at creation and are not refreshed
        // while the page stays open.
        dqjwd.setText(getStrings(R.string.jingd) + NimApplication.GpsLon + " " + getStrings(R.string.weid) + NimApplication.GpsLat);
        presenter = new SettingPresenter(this);
        presenter.updata();
    }

    private void initView() {
        changePw.setOnClickListener(this);
        loginout.setOnClickListener(this);
        gestureLockViewGroup = findViewById(R.id.gestureLockViewGroup);
        if (PreferenceUtil.getGestureInfo(this) != null) {
            isSetLock = PreferenceUtil.getGestureInfo(this).isSet();
        }
        // The switch state is set before the listener is attached, so restoring it does not open a
        // lock screen.
        if(isSetLock){
            switchButton.setToggleOn();
        }else {
            switchButton.setToggleOff(false);
        }
        switchButton.setOnToggleChanged(new SwitchButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    LockOnActivity.jumptoCurrentPage(SettingActivity.this);
                } else {
                    LockOffActivity.jumptoCurrentPage(SettingActivity.this);
                }
            }
        });
        butomView.mineInit();
        llJcgx.setOnClickListener(this);
    }


    private void initTopView() {
        CustomTopBean customTopBean = new CustomTopBean(getResources().getString(R.string.mine_sz), this);
        setTop.initData(customTopBean);
        setTop.notifyDataSetChanged();
        setTop.hideHomePic();
    }

    /**
     * true shows the dqyjszxbb text in grey; false shows the yxbbkygx text in blue.
     */
    public void bindUpData(boolean islast) {
        if (islast) {
            jcgxTv.setText(getStrings(R.string.dqyjszxbb));
            jcgxTv.setTextColor(getcolors(R.color.color_999999));
        } else {
            jcgxTv.setTextColor(getcolors(R.color.color_3F80CB));
            jcgxTv.setText(getStrings(R.string.yxbbkygx));
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusClose eventBusClose) {
        // Other event types are ignored; TYPE_SET is forwarded as a TYPE_MAIN event before this
        // page finishes.
        if (eventBusClose.type == EventBusClose.TYPE_SET) {
            EventBus.getDefault().post(new EventBusClose(EventBusClose.TYPE_MAIN));
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The flag is cleared before loading, so each time it is set it causes one call to
        // loadNewVersionProgress with the presenter's uri when the page returns to the foreground.
        if (SettingPresenter.isWzly) {
            SettingPresenter.isWzly = false;
            presenter.loadNewVersionProgress(presenter.uri);
        }
    }

    @Override
    public void onClick(View view) {
        // Runs for every click, before the view id is checked.
        NimApplication.getMaxQueryDate();
        switch (view.getId()) {

            case R.id.change_pw:
                ChangePwActivity.jumpToCurrentPage(this);
                break;
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.loginout:
                // Logout clears AppMainActivity.mIsSecondJump and posts TYPE_MAIN; this page does
                // not finish in this branch, since onMessageEvent reacts only to TYPE_SET.
                NimApplication.loginOut();
                AppMainActivity.mIsSecondJump = false;
                EventBus.getDefault().post(new EventBusClose(EventBusClose.TYPE_MAIN));
                break;
            case R.id.ll_jcgx:
                // presenter.islast chooses between a toast with the dqyjszxbb text and the update
                // dialog.
                if (presenter.islast) {
                    Toast.makeText(this, getStrings(R.string.dqyjszxbb), Toast.LENGTH_SHORT).show();
                } else {
                    presenter.showDialogUpdate();
                }
                break;
            default:
                break;
        }
    }
}
