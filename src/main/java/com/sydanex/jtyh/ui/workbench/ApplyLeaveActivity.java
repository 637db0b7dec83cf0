/*
 * Leave-request form: the user picks start and end times in date-time dialogs, chooses a leave
 * kind with radio buttons, writes a reason, and submits through ApplyLeaveActivityPresenter.
 * Picked times are shown in the labels and also stored in sd and ed, and it is those fields, not
 * the label text, that go to the presenter. The header title comes from a static field set by
 * jumptoCurrentPage before the screen is created. A watermark is added only when
 * NimApplication.isShowWatermark equals "1".
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.presenter.workbench.ApplyLeaveActivityPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.dialog.CustomTimePickerDialog;
import com.sydanex.jtyh.selfUi.dialog.DateTimepickerDialog;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.WaterMarkUtil;

public class ApplyLeaveActivity extends BaseActivity implements View.OnClickListener, CustomTimePickerDialog.TimePickerDialogInterface {
    @BindView(R.id.leave_top)
    CustomTopView leaveTop;
    @BindView(R.id.start_data)
    TextView startData;
    @BindView(R.id.end_data)
    TextView endData;
    @BindView(R.id.leave_content)
    EditText leaveContent;
    @BindView(R.id.leave_tj)
    Button leaveTj;
    @BindView(R.id.leave_cancel)
    Button leaveCancel;
    @BindView(R.id.shij)
    RadioButton shij;
    @BindView(R.id.bingj)
    RadioButton bingj;
    private CustomTimePickerDialog timePickerDialog;
    /**
     * One 365-day year in milliseconds, 31,536,000,000. The L suffix makes the whole product long;
     * as an int it would overflow, since it exceeds Integer.MAX_VALUE (2,147,483,647).
     */
    long oneYear = 365L * 24 * 60 * 60 * 1000;
    ApplyLeaveActivityPresenter presenter;
    @BindView(R.id.hunj)
    RadioButton hunj;
    @BindView(R.id.fuj)
    RadioButton fuj;
    @BindView(R.id.sangj)
    RadioButton sangj;

    public SVProgressHUD progressHUD;

    /**
     * Leave-kind code sent on submit, 1 to 5 depending on which radio button is checked. It starts
     * at 1 and keeps its previous value when none is checked.
     */
    int type = 1;
    /**
     * Static and shared by all instances; it holds the title from the latest jumptoCurrentPage
     * call.
     */
    static String mTopName = "";
    /**
     * Submitted start and end values; they keep the DateUtils.getCurrentDateString() result from
     * construction until the user picks a time.
     */
    String sd = DateUtils.getCurrentDateString(),
            ed = DateUtils.getCurrentDateString();

    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;


    public static void jumptoCurrentPage(Context context, String topName) {
        Intent intent = new Intent(context, ApplyLeaveActivity.class);
        context.startActivity(intent);

        mTopName = topName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_leave);
        ButterKnife.bind(this);
        presenter = new ApplyLeaveActivityPresenter(this);
        initView();
        initdata();
        initTopView();
        // Only the exact string "1" turns the watermark on.
        if (NimApplication.isShowWatermark.equals("1")) {

            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
    }

    public void initdata() {
        progressHUD = new SVProgressHUD(this);
        // Both labels show the current time until a pick replaces them.
        startData.setText(DateUtils.getCurrentTime());
        endData.setText(DateUtils.getCurrentTime());
    }

    public void initView() {
        leaveTj.setOnClickListener(this);
        leaveCancel.setOnClickListener(this);
        startData.setOnClickListener(this);
        endData.setOnClickListener(this);
    }

    public void initTopView() {
        CustomTopBean bean = new CustomTopBean(mTopName, this);
        leaveTop.initData(bean);
        leaveTop.notifyDataSetChanged();
        leaveTop.hideHomePic();
    }

    /**
     * Opens a date-time dialog preset to now. On confirm it writes the chosen string to tv, and
     * also to sd when isStart is true or to ed otherwise, so after a pick the label and the
     * submitted value match.
     */
    public void showTimePicker(TextView tv, boolean isStart) {

        DateTimepickerDialog dialog = new DateTimepickerDialog(this, System.currentTimeMillis());
        dialog.setOnDateTimeSetListener(new DateTimepickerDialog.OnDateTimeSetListener() {


            @Override
            public void OnDateTimeSet(DialogInterface dialog, String date) {
                tv.setText(date);
                if(isStart){
                    sd= date;
                }else {
                    ed=date;
                }
            }
        });
        dialog.show();

    }

    @Override
    public void positiveListener(TextView tv) {
        // Joins the picker's values as year-month-day hour:minute with no zero padding, so a
        // single-digit month, day, hour or minute appears as one digit.
        tv.setText(timePickerDialog.getYear() + "-" + timePickerDialog.getMonth() + "-"
                + timePickerDialog.getDay() + " " + timePickerDialog.getHour() + ":"
                + timePickerDialog.getMinute());
    }

    @Override
    public void negativeListener() {

    }

    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.mLeftRl:
                ApplyLeaveActivity.this.finish();
                break;
            case R.id.start_data:
                showTimePicker(startData, true);
                break;
            case R.id.end_data:
                showTimePicker(endData, false);
                break;
            case R.id.leave_tj:
                // Only the reason text is required; both times already have values from field
                // initialization.
                if (TextUtils.isEmpty(leaveContent.getText().toString())) {
                    Toast.makeText(this, getStrings(R.string.nrbnwk), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The buttons are checked in fixed order and the first checked one wins: shij
                    // gives 1, bingj 2, hunj 3, fuj 4, sangj 5.
                    if (shij.isChecked()) {
                        type = 1;
                    } else if (bingj.isChecked()) {
                        type = 2;
                    } else if (hunj.isChecked()) {
                        type = 3;
                    } else if (fuj.isChecked()) {
                        type = 4;
                    } else if (sangj.isChecked()) {
                        type = 5;
                    }
                    // Sends the stored sd and ed values rather than the label text.
                    presenter.tjsq(sd, ed, type, leaveContent.getText().toString());
                }
                break;
            case R.id.leave_cancel:
                // Cancel closes the screen without submitting, the same as the mLeftRl case.
                ApplyLeaveActivity.this.finish();
                break;
        }
    }
}
