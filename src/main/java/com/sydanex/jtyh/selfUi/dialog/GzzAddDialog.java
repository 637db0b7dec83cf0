/*
 * A dialog for creating or editing a group with a name, a numeric day value and an optional
 * member-manager list, hosted by GztglActivity. setData picks edit mode when the group id is
 * non-empty and create mode otherwise, and it can run before or after onCreate: it stores the
 * values in fields, which initView applies when the layout is first built, and it also writes
 * straight into any views that already exist. Tapping tv_cyglz opens YgInfoListActivity, and the
 * selection comes back as an EventBus TYPE_CYGLZ event that onEvent turns into a comma-joined name
 * string and a JSON member list. Confirm validates the inputs and hands them, together with this
 * dialog, to the activity's presenter.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.SetWorkGroupMemberBean;
import com.sydanex.jtyh.net.Entity.YgInfoItemBean;
import com.sydanex.jtyh.ui.workbench.GztglActivity;
import com.sydanex.jtyh.ui.workbench.YgInfoListActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GzzAddDialog extends Dialog implements View.OnClickListener {
    TextView title;
    EditText date;
    TextView confirm;
    EditText name;
    TextView cancle;
    public GztglActivity mActivity;
    /**
     * Empty means create mode; setData, initView and the presenter call all branch on it.
     */
    private String mGroupId = "";
    /**
     * JSON array of SetWorkGroupMemberBean built by onEvent, or the value passed in through
     * setData or setMemberManager; it is what confirm sends to the presenter.
     */
    private String memberManager = "";
    private String mGroupName = "";
    private String memberManagerNames;
    TextView dqzd;
    int mMaxSetDate;
    TextView tvCyglz;
    LinearLayout llCyglz;
    /**
     * Visibility that ll_cyglz had when the layout was inflated, captured in initView so that
     * create mode can restore it after edit mode has shown or hidden the row.
     */
    private int mLayoutCyglzVisibility;
    private int mDate;
    boolean misShowCyglz;
    YgInfoItemBean ygInfoItemBean;

    public GzzAddDialog(GztglActivity mActivity) {
        super(mActivity, R.style.TransparentDialogStyle);
        this.mActivity = mActivity;
    }


    /**
     * Registers this dialog on the default EventBus so that onEvent receives the member selection;
     * onDetachedFromWindow does the matching unregister. Each view write is null-guarded because
     * the views exist only after onCreate; before that, the stored fields are what initView reads.
     */
    public void setData(String mGroupId, String mGroupName, int mDate, int mMaxSetDate, boolean isShowCyglz, String memberManagerNames, String memberManager) {
        this.mGroupId = mGroupId;
        this.mGroupName = mGroupName;
        this.mDate = mDate;
        this.mMaxSetDate = mMaxSetDate;
        this.misShowCyglz = isShowCyglz;
        EventBus.getDefault().register(this);
        if (!TextUtils.isEmpty(this.mGroupId)) {
            if (title != null) {
                title.setText(getContext().getResources().getString(R.string.xgjs));
            }
            if (name != null) {
                name.setText(StringUtils.getText(this.mGroupName));
            }
            if (date != null) {
                date.setText(String.valueOf(this.mDate));
            }

            if (tvCyglz != null) {
                tvCyglz.setText(StringUtils.getText(memberManagerNames));
            }

            if (dqzd != null) {
                dqzd.setVisibility(View.VISIBLE);
                // Shows the dqzdkcxtsw text with the max value appended, e.g. a max of 30 gives
                // that text followed by 30.
                dqzd.setText(getContext().getResources().getString(R.string.dqzdkcxtsw) + mMaxSetDate);
            }
            if (llCyglz != null) {
                llCyglz.setVisibility(misShowCyglz ? View.VISIBLE : View.GONE);
            }
            this.memberManagerNames = memberManagerNames;
            this.memberManager = memberManager;

        } else {
            if (title != null) {
                title.setText(getContext().getResources().getString(R.string.cjjs));
            }
            if (dqzd != null) {
                dqzd.setVisibility(View.GONE);
            }

            if (name != null) {
                name.setText("");
            }

            if (date != null) {
                date.setText("0");
            }

            if (tvCyglz != null) {
                tvCyglz.setText("");
            }
            if (llCyglz != null) {
                // Restores the inflated visibility rather than forcing GONE. Before initView this
                // field is still 0, but llCyglz is then null, so this line is skipped.
                llCyglz.setVisibility(mLayoutCyglzVisibility);
            }
            // Clears the manager data so that a previous edit's selection is not sent again when
            // creating.
            this.memberManagerNames = "";
            this.memberManager = "";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gzz_add);
        initView();
    }

    private void initView() {
        title = findViewById(R.id.title);
        date = findViewById(R.id.date);
        confirm = findViewById(R.id.confirm);
        name = findViewById(R.id.group_name);
        cancle = findViewById(R.id.cancle);
        dqzd = findViewById(R.id.dqzd);
        tvCyglz = findViewById(R.id.tv_cyglz);
        llCyglz = findViewById(R.id.ll_cyglz);
        mLayoutCyglzVisibility = llCyglz.getVisibility();
        confirm.setOnClickListener(this);
        cancle.setOnClickListener(this);
        tvCyglz.setOnClickListener(this);
        // Applies the values stored by an earlier setData. Without one, mMaxSetDate is still 0 and
        // mGroupId is empty, so the create branch below runs.
        dqzd.setText(getContext().getResources().getString(R.string.dqzdkcxtsw) + mMaxSetDate);
        tvCyglz.setText(StringUtils.getText(memberManagerNames));
        name.setText(StringUtils.getText(mGroupName));
        if (!TextUtils.isEmpty(mGroupId)) {
            title.setText(getContext().getResources().getString(R.string.xgjs));
            date.setText(String.valueOf(mDate));
            if (misShowCyglz) {
                llCyglz.setVisibility(View.VISIBLE);
            } else {
                llCyglz.setVisibility(View.GONE);
            }
        } else {
            dqzd.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusValue event) {
        // For this event type, objValue must hold a List of YgInfoItemBean, because it is cast
        // without a check.
        if (event.type == EventBusValue.TYPE_CYGLZ) {
            List<SetWorkGroupMemberBean> memberList = new ArrayList<>();
            List<YgInfoItemBean> mitemList = (List<YgInfoItemBean>) event.objValue;
            // Both values are rebuilt from scratch, so a new selection replaces the previous one
            // rather than extending it.
            memberManagerNames = "";
            memberManager = "";
            for (YgInfoItemBean itemBean : mitemList) {
                SetWorkGroupMemberBean memberBean = new SetWorkGroupMemberBean();
                memberBean.setEmpCode(itemBean.get员工代码());
                memberBean.setEmpName(itemBean.get姓名());
                memberList.add(memberBean);
                memberManagerNames += (itemBean.get姓名() + ",");
            }
            // Drops the trailing comma: items A and B give "A,B," and then "A,B". An empty
            // selection leaves "" as it is, and the member JSON becomes an empty array.
            if (memberManagerNames.length() > 1) {
                memberManagerNames = memberManagerNames.substring(0, memberManagerNames.length() - 1);
            }

            memberManager = NimApplication.gson.toJson(memberList);
            tvCyglz.setText(StringUtils.getText(memberManagerNames));
        }

    }

    /**
     * Updates only the stored JSON. The displayed names are set separately through
     * setMemberManagerName, which writes the view but not memberManagerNames.
     */
    public void setMemberManager(String objValue) {
        memberManager = objValue;
    }

    public void setMemberManagerName(String objValue) {
        tvCyglz.setText(StringUtils.getText(objValue));
    }

    private void setWidth() {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = Utils.dip2px(getContext(), 300);
        this.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // Confirm checks the name and then the day value, each returning early with a toast. The
        // day field is only checked for emptiness, and create mode prefills it with "0", so that
        // check passes by default.
        switch (v.getId()) {
            case R.id.cancle:
                dismiss();
                break;
            case R.id.confirm:
                if (TextUtils.isEmpty(name.getText().toString())) {
                    Toast.makeText(mActivity, getContext().getResources().getString(R.string.qsrgzzmc), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(date.getText().toString())) {
                    Toast.makeText(mActivity, getContext().getResources().getString(R.string.qsrzdkcxts), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!TextUtils.isEmpty(memberManager) && !TextUtils.isEmpty(tvCyglz.getText().toString()) && memberManager.equals(tvCyglz.getText().toString())) {
                    dismiss();
                    return;
                }
                // The group id is passed too, so an empty id means create and a set id means edit.
                // The dialog instance itself goes along as the last argument.
                mActivity.presenter.setGroup(name.getText().toString(), date.getText().toString(), mGroupId, memberManager, this);


                break;

            case R.id.tv_cyglz:
                // The chosen employees come back through onEvent, which depends on the EventBus
                // registration done in setData.
                YgInfoListActivity.jumpToCurrentPage(getContext(), YgInfoListActivity.TYPE_CYGLZ);
                break;
        }
    }
}
