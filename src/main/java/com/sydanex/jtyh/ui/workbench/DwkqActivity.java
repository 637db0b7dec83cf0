/*
 * Location check-in page that shows the device coordinates, the distance to the configured
 * attendance place and whether check-in is allowed. A five-second CountDownTimer updates the clock
 * about once a second and restarts itself when it finishes, re-running updata each time, so the
 * allowed state is re-evaluated about every five seconds. A matching Wi-Fi network allows check-in
 * first, then the distance limit decides. Tapping the button asks the presenter to check in, and
 * KqdkSuccess or KqdkFailed report the result.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.presenter.workbench.KqdkPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.AndroidLocationUtils;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

/**
 * 定位考勤
 */
public class DwkqActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ct_dwkq)
    CustomTopView ctDwkq;
    @BindView(R.id.tv_lat)
    TextView tvLat;
    @BindView(R.id.tv_lon)
    TextView tvLon;
    @BindView(R.id.iv_kqdk)
    ImageView ivKqdk;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_toast)
    TextView tvToast;
    @BindView(R.id.jlxx_dra)
    LinearLayout jlxxDra;
    @BindView(R.id.tv_dwjl)
    TextView tvDwjl;
    @BindView(R.id.tv_kqfw)
    TextView tvKqfw;
    @BindView(R.id.tv_distance)
    TextView tvDistance;

    /**
     * Created in initData and cancelled in onDestroy, which is the only thing that stops its
     * self-restart loop.
     */
    CountDownTimer timer;


    KqdkPresenter presenter;
    /**
     * Created in initData; both result callbacks dismiss it.
     */
    public SVProgressHUD progressHUD;

    /**
     * Set by jumpToCurrentPage after startActivity and used as the page title, so it holds
     * whatever name was passed last.
     */
    static String mMenuName;
    public static void jumpToCurrentPage(Context context , String menuName){
        context.startActivity(new Intent(context,DwkqActivity.class));
        mMenuName = menuName;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dwkq_list);
        ButterKnife.bind(this);
        NimApplication.getInstance().addActivity(this);
        initView();
        initTopView();
        initData();
    }

    private void initView() {
        ivKqdk.setOnClickListener(this);
    }

    private void initData() {
        progressHUD = new SVProgressHUD(this);
        presenter = new KqdkPresenter(this);
        // updata reads presenter.userInfo, so the presenter must exist first.
        updata();
        // Shows the configured limit distance between two string resources.
        tvKqfw.setText(Utils.getResourceString(this,R.string.yxkqfw2) + presenter.userInfo.getPlaceDetailBean().getLimitDistance()+Utils.getResourceString(this,R.string.mi));
        timer = new CountDownTimer(5000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTime.setText(DateUtils.getSfm());
            }
            @Override
            public void onFinish() {
                // The timer restarts before updata runs, so the cycle continues while each check
                // runs.
                timer.start();
                updata();
            }
        };
        timer.start();
    }

    private void updata() {
        tvLon.setText(getStrings(R.string.jingd)+ NimApplication.GpsLon);
        tvLat.setText(getStrings(R.string.weid)+ NimApplication.GpsLat);
        // Device coordinates come from GpsLat/GpsLon, and the target is NimApplication.lat/lon
        // converted with Double.valueOf.
        double distance = AndroidLocationUtils.getDistance(NimApplication.GpsLat, NimApplication.GpsLon, Double.valueOf(NimApplication.lat), Double.valueOf(NimApplication.lon));
        tvDistance.setText(StringUtils.getText(Utils.getInteger(distance))+Utils.getResourceString(this,R.string.mi));

        //获取到考勤位置信息后，判断是否为限制wifi，如果是已在限制wifi内，直接可以进行打卡
        String wifiName = "\"" + presenter.userInfo.getPlaceDetailBean().getAppAttendanceWifi() + "\"";
        // A matching Wi-Fi network allows check-in regardless of distance. Otherwise a positive
        // limit compares against the distance, and a limit of zero or less allows check-in with a
        // different message.
        if (!TextUtils.isEmpty(presenter.userInfo.getPlaceDetailBean().getAppAttendanceWifi()) && wifiName.equals(Utils.getWifiName(this))) {
            tvToast.setText(getStrings(R.string.yhddwfw));
            tvToast.setTextColor(getcolors(R.color.black));
            ivKqdk.setImageDrawable(getResourceDrawable(R.drawable.dwkq_kqdk));
            ivKqdk.setClickable(true);
        } else if (presenter.userInfo.getPlaceDetailBean().getLimitDistance() > 0) {
            // The check is strict: with a limit of 200, a distance of 250.4 disables the button,
            // while exactly 200.0 still allows check-in.
            if (distance > presenter.userInfo.getPlaceDetailBean().getLimitDistance()) {
                tvToast.setText(getStrings(R.string.ccdwjl));
                ivKqdk.setImageDrawable(getResourceDrawable(R.drawable.dwkq_wfdk));
                tvToast.setTextColor(getcolors(R.color.black));
                // A non-clickable image no longer reaches onClick; the next updata may enable it
                // again.
                ivKqdk.setClickable(false);
            } else {
                tvToast.setText(getStrings(R.string.yhddwfw));
                tvToast.setTextColor(getcolors(R.color.black));
                ivKqdk.setImageDrawable(getResourceDrawable(R.drawable.dwkq_kqdk));
                ivKqdk.setClickable(true);
            }
        } else {
            tvToast.setText(getStrings(R.string.wkqcsdw));
            tvToast.setTextColor(getcolors(R.color.black));
            ivKqdk.setImageDrawable(getResourceDrawable(R.drawable.dwkq_kqdk));
            ivKqdk.setClickable(true);
        }

    }


    private void initTopView() {
        CustomTopBean topBean = new CustomTopBean(mMenuName, this);
        ctDwkq.initData(topBean);
        ctDwkq.notifyDataSetChanged();
        // Unlike the detail list page, this one hides the home icon in the top bar.
        ctDwkq.hideHomePic();
    }


    public void KqdkSuccess() {
        progressHUD.dismiss();
        // This text stays only until the next updata, at most about five seconds later, when it is
        // replaced by the range message.
        tvToast.setText(getStrings(R.string.dkcg));
        tvToast.setTextColor(getcolors(R.color.color_40C08F));
    }

    public void KqdkFailed(String s) {
        progressHUD.dismiss();
        // Shows the message passed in by the caller, in red.
        tvToast.setText(s);
        tvToast.setTextColor(getcolors(R.color.FF4141));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this cancel, onFinish would keep restarting the timer and updating views after
        // the page is gone.
        timer.cancel();
    }
    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.iv_kqdk:
                // Reached only while updata has left the button clickable.
                presenter.doGpsAttendance();
                break;
            // The top bar's left button, wired through the CustomTopBean built with this activity.
            case R.id.mLeftRl:
                finish();
                break;
        }
    }
}
