/*
 * Screen for composing a notice: the user fills in a title, content and two further text fields,
 * picks a start time from a bottom popup, and submits everything through
 * AnnouncementsActivityPresenter. The picked time does not come back from the popup directly. It
 * arrives as an EventBus event of type TYPE_FBGG, which fills the start-time label and the
 * startTime field that submit checks. jumptoCurrentPage stores the header title in a static field
 * that onCreate later reads in initTopView. The event subscription lasts from onCreate to
 * onDestroy.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.presenter.workbench.AnnouncementsActivityPresenter;
import com.sydanex.jtyh.selfUi.CustomDateTimePickerPopWindow;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnnouncementsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.gg_top)
    CustomTopView ggTop;
    @BindView(R.id.et_title)
    EditText etTitle;
    /**
     * Not set by view binding; initView creates it, so it is null until onCreate has run initView.
     */
    CustomDateTimePickerPopWindow datePickerPopWindow;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_startime)
    TextView tvStartime;
    @BindView(R.id.et_bfcs)
    EditText etBfcs;
    @BindView(R.id.et_jgsj)
    EditText etJgsj;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    AnnouncementsActivityPresenter presenter;
    public SVProgressHUD progressHUD;
    /**
     * Static, so every instance shares one title: the value from the latest jumptoCurrentPage
     * call, or the empty string if there was none.
     */
    static String mTopName = "";
    /**
     * Sent to the presenter as the start time; it stays null until a TYPE_FBGG event arrives, and
     * while it is null submit is refused.
     */
    String startTime;
    public static void jumptoCurrentPage(Context context, String topName) {
        Intent intent = new Intent(context, AnnouncementsActivity.class);
        context.startActivity(intent);

        // Setting the title after startActivity still reaches the new screen, because
        // startActivity only queues the launch and the new instance's onCreate, which reads
        // mTopName, runs after this method returns.
        mTopName = topName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the keyboard opens, so the focused field
        // stays in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_announcements);
        // Must run before initView and initTopView, which dereference the bound views.
        ButterKnife.bind(this);
        // Registration has to happen before the popup is used so that its TYPE_FBGG result is
        // received; onDestroy undoes it.
        EventBus.getDefault().register(this);
        presenter = new AnnouncementsActivityPresenter(this);
        initView();
        initData();
        initTopView();
        NimApplication.getInstance().addActivity(this);
    }


    private void initData() {
        progressHUD = new SVProgressHUD(this);
    }

    public void initView() {
        btSubmit.setOnClickListener(this);
        tvStartime.setOnClickListener(this);
        datePickerPopWindow = new CustomDateTimePickerPopWindow(this);
        datePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // However the popup closes, window brightness goes back to 1.0f, undoing the 0.5f
                // set in showDateTimePop.
                Utils.turnDark(AnnouncementsActivity.this, 1.0f);
            }
        });
        datePickerPopWindow.setOutsideTouchable(true);

    }

    public void initTopView() {
        // This activity is handed to the header bean along with the title.
        CustomTopBean bean = new CustomTopBean(mTopName, this);
        ggTop.initData(bean);
        ggTop.notifyDataSetChanged();
        ggTop.hideHomePic();
    }

    public void showDateTimePop() {
        // Resets the popup's position and animation, anchors it to the bottom of the root layout,
        // then dims the window to half brightness until dismissal.
        datePickerPopWindow.resetPosition();
        datePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        datePickerPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(this, 0.5f);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue event) {
        // Only TYPE_FBGG events are handled: objValue is the text shown, while objValue2 is the
        // value kept for submission, so the displayed and submitted forms can differ.
        if (event.type == EventBusValue.TYPE_FBGG) {
            String startDate = String.valueOf(event.objValue);
            startTime = String.valueOf(event.objValue2);
            tvStartime.setText(startDate);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.tv_startime:
                showDateTimePop();
                break;
            case R.id.bt_submit:
                // TextUtils.isEmpty treats null as empty, so a start time that was never picked
                // fails this check just like a blank field.
                if (TextUtils.isEmpty(etTitle.getText().toString()) || TextUtils.isEmpty(etContent.getText().toString())
                        || TextUtils.isEmpty(etBfcs.getText().toString()) || TextUtils.isEmpty(etJgsj.getText().toString())
                        || TextUtils.isEmpty(startTime)) {

                    Toast.makeText(this,R.string.qtxqbtxxhxzx,Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Argument order matters: title, content, the two other fields, then the start
                    // time.
                    presenter.addNotice(

                            etTitle.getText().toString(),
                            etContent.getText().toString(),
                            etBfcs.getText().toString(),
                            etJgsj.getText().toString(),
                            startTime
                    );
                }

                break;
            // No field in this class is bound to mLeftRl; this case handles clicks from any view
            // with that id that uses this activity as its listener.
            case R.id.mLeftRl:
                AnnouncementsActivity.this.finish();
                break;
        }
    }
}
