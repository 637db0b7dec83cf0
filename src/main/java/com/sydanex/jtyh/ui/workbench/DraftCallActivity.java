/*
 * Shows one staff member's details and sends a call for them to a chosen room. jumpToCurrentPage
 * puts the detail bean in a static field, and initUi fills the avatar, text fields and a status
 * dot from it. Tapping the room row opens RoomChooseActivity, whose choice comes back as an
 * EventBus event and is kept in roomsWithSurplusBean. The call button needs both the room and the
 * detail bean and passes the room code, staff code and a message to DraftCallPresenter, whose
 * progress is shown through the doCallGirl callbacks.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.DraftDetailBean;
import com.sydanex.jtyh.net.Entity.DraftListBean;
import com.sydanex.jtyh.net.Entity.KbfhItemBean;
import com.sydanex.jtyh.presenter.workbench.DraftCallPresenter;
import com.sydanex.jtyh.selfUi.CustomRoundAngleImageView;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;
import com.sydanex.jtyh.util.WaterMarkUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DraftCallActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ct_huj)
    CustomTopView ctHuj;
    @BindView(R.id.ci_avator)
    CustomRoundAngleImageView ciAvator;
    @BindView(R.id.view_oval)
    View viewOval;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_sanw)
    TextView tvSanw;
    @BindView(R.id.tv_cff)
    TextView tvCff;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.ll_room_choose)
    LinearLayout llRoomChoose;
    @BindView(R.id.tv_feiy)
    TextView tvFeiy;
    @BindView(R.id.btn_huj)
    Button btnHuj;
    /**
     * Set by jumpToCurrentPage after the launch is queued; as a static it keeps the last bean
     * passed, shared by every instance.
     */
    static DraftDetailBean darftDetailBean;
    static DraftListBean draftListBean;
    SVProgressHUD progressHUD;
    DraftCallPresenter presenter;
    /**
     * Room picked through RoomChooseActivity; it stays null until that event arrives, which keeps
     * the call button from sending.
     */
    KbfhItemBean roomsWithSurplusBean;

    public static void jumpToCurrentPage(Context context, DraftDetailBean bean) {
        context.startActivity(new Intent(context, DraftCallActivity.class));
        darftDetailBean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draft_call);
        ButterKnife.bind(this);
        // Registered before the room can be chosen and unregistered in onDestroy, so the choice
        // event finds a live subscriber.
        EventBus.getDefault().register(this);
        initTopView();
        initUi();
    }
    private void initUi() {
        initTopView();
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        btnHuj.setOnClickListener(this);
        progressHUD = new SVProgressHUD(this);
        llRoomChoose.setOnClickListener(this);
        if (darftDetailBean != null) {
            // Both memory and disk caching are off, so the avatar is fetched again on each open; a
            // failed load shows the zwt_xuanx drawable.
            Glide.with(this).load(darftDetailBean.get头像())
                    .error(R.drawable.zwt_xuanx)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(ciAvator);
            tvName.setText(StringUtils.getText(darftDetailBean.get姓名()));
            tvHeight.setText(StringUtils.getText(darftDetailBean.get身高()));
            tvSanw.setText(StringUtils.getText(darftDetailBean.get三围()));
            tvFeiy.setText(String.valueOf(darftDetailBean.get台费()));
            // Picks one of four dot drawables by status text; the second branch accepts two
            // statuses, and any unmatched status falls to the last drawable.
            if (darftDetailBean.get状态().equals("空闲")) {
                viewOval.setBackgroundResource(R.drawable.oval_51ff50);
            } else if (darftDetailBean.get状态().equals("忙碌") || darftDetailBean.get状态().equals("坐房")) {
                viewOval.setBackgroundResource(R.drawable.oval_ff4141);
            } else if (darftDetailBean.get状态().equals("已呼")) {
                viewOval.setBackgroundResource(R.drawable.oval_969799);
            } else {
                viewOval.setBackgroundResource(R.drawable.oval_fe7f00);
            }

        }
        presenter = new DraftCallPresenter(this);
    }
    private void initTopView() {
        CustomTopBean topData = new CustomTopBean(Utils.getResourceString(this, R.string.huj), this);
        ctHuj.initData(topData);
        ctHuj.notifyDataSetChanged();
        ctHuj.hideHomePic();
    }

    public void doCallGirlStar() {
        // Paired with dismiss in the failure and success callbacks.
        progressHUD.showWithStatus(Utils.getResourceString(this, R.string.zzcl));
    }

    public void doCallGirlFailed(String errormsg) {
        progressHUD.dismiss();
        Toast.makeText(this, errormsg, Toast.LENGTH_SHORT).show();
    }

    public void doCallGirlSuccess() {
        progressHUD.dismiss();
        Toast.makeText(this, "呼叫成功", Toast.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue event) {
        switch (event.type) {
            // room picked in RoomChooseActivity
            case EventBusValue.TYPE_JSCX_CALL:
                roomsWithSurplusBean = (KbfhItemBean) event.objValue;
                tvRoom.setText(StringUtils.getText(roomsWithSurplusBean.get房台名称()));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.ll_room_choose:
                RoomChooseActivity.jumpToCurrentPage(this,RoomChooseActivity.TYPE_JSCX_CALL);
                break;
            case R.id.btn_huj:
                // A missing room shows a prompt, while a missing detail bean returns silently.
                if (roomsWithSurplusBean == null) {
                    Toast.makeText(this, "请选择房间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (darftDetailBean == null) {
                    return;
                }
                // The message is the chosen room's name followed by fixed text asking the staff
                // member to come to that room.
                presenter.doCallGirl(roomsWithSurplusBean.get房台代码(), darftDetailBean.get员工代码(),roomsWithSurplusBean.get房台名称()+"房间呼叫您前往选秀");
                break;
        }
    }
}
