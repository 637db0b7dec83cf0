/*
 * Shows one staff record in an editable dialog and returns the edited record over EventBus. The
 * constructor stores a position index, one of the four TYPE_ values and a bean whose class must
 * match that type. onCreate registers for events, inflates the layout and fills the fields from
 * that bean. Tapping any choose row opens YgInfoListActivity, and the record picked there comes
 * back through onMessageEvent to overwrite the fields. Confirm builds a fresh bean of the matching
 * class from the text fields, posts it with the index and closes the dialog.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.YgInfoItemBean;
import com.sydanex.jtyh.net.Entity.fqjl.Groups2Bean;
import com.sydanex.jtyh.net.Entity.fqjl.PrinceArrBean;
import com.sydanex.jtyh.net.Entity.fqjl.SijiuArrBean;
import com.sydanex.jtyh.net.Entity.fqjl.WaiterArrBean;
import com.sydanex.jtyh.ui.workbench.YgInfoListActivity;
import com.sydanex.jtyh.util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FwyxzDialog extends Dialog implements View.OnClickListener {

    public Context mcontext;

    /**
     * Group and fee are filled only by initView's TYPE_FWRY branch and by the TYPE_FQJLFWRY event.
     */
    EditText zub, bianh, mingz, dianh, fwf;
    LinearLayout zubChoose, bianhChoose, mingzChoose, dianhChoose;
    Button qued, qux;
    LinearLayout llFwf, llZub;
    /**
     * Passed back unchanged in every event posted on confirm, so the receiver gets back the index
     * it supplied.
     */
    private int mindex;

    /**
     * These values select the bean class expected in mObject, the title, which rows show, and
     * which event confirm posts. A type outside 0 to 3 leaves the fields empty, and confirm then
     * only dismisses.
     */
    public static int TYPE_FWY = 1;
    public static int TYPE_SHAOY = 2;
    public static int TYPE_SJY = 3;
    public static int TYPE_FWRY = 0;

    WaiterArrBean waiterArrBean;
    PrinceArrBean princeArrBean;
    SijiuArrBean sijiuArrBean;

    Groups2Bean groups2Bean;

    private int mType;
    /**
     * Cast without a check in initView to the class that matches mType, so a mismatched object
     * throws ClassCastException when the dialog is first created.
     */
    Object mObject;

    public FwyxzDialog(Context context, int index, int type, Object object) {
        super(context, R.style.TransparentDialogStyle);
        this.mcontext = context;
        this.mindex = index;
        this.mType = type;
        this.mObject = object;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because registration happens here, no events are received before the dialog is first
        // created.
        EventBus.getDefault().register(this);
        // The content must be set before initView, whose findViewById calls would otherwise return
        // null.
        setContentView(R.layout.dialog_fwy_xz);
        initView();
    }


    TextView title;

    private void initView() {
        title = findViewById(R.id.title);
        zub = findViewById(R.id.zub);
        bianh = findViewById(R.id.bianh);
        mingz = findViewById(R.id.mingz);
        dianh = findViewById(R.id.dianh);
        fwf = findViewById(R.id.fwf);

        zubChoose = findViewById(R.id.zub_choose);
        bianhChoose = findViewById(R.id.bianh_choose);
        mingzChoose = findViewById(R.id.mingz_choose);
        dianhChoose = findViewById(R.id.dianh_choose);

        llFwf = findViewById(R.id.ll_fwf);
        llZub = findViewById(R.id.ll_zub);

        qued = findViewById(R.id.qued);
        qux = findViewById(R.id.qux);
        qued.setOnClickListener(this);
        qux.setOnClickListener(this);
        zubChoose.setOnClickListener(this);
        bianhChoose.setOnClickListener(this);
        mingzChoose.setOnClickListener(this);
        dianhChoose.setOnClickListener(this);

        // The first three types hide the group row and fill only the code, name and phone.
        // TYPE_FWRY also fills the group and fee, and makes the fee row visible.
        if (mType == TYPE_FWY) {
            llZub.setVisibility(View.GONE);
            title.setText(getContext().getResources().getString(R.string.fwyxz));
            bianh.setText(((WaiterArrBean) mObject).get员工代码());
            mingz.setText(((WaiterArrBean) mObject).get姓名());
            dianh.setText(((WaiterArrBean) mObject).get手机());
        } else if (mType == TYPE_SHAOY) {
            llZub.setVisibility(View.GONE);
            title.setText(getContext().getResources().getString(R.string.syxz));
            bianh.setText(((PrinceArrBean) mObject).get员工代码());
            mingz.setText(((PrinceArrBean) mObject).get姓名());
            dianh.setText(((PrinceArrBean) mObject).get手机());
        } else if (mType == TYPE_SJY) {
            llZub.setVisibility(View.GONE);
            title.setText(getContext().getResources().getString(R.string.sjyxz));
            bianh.setText(((SijiuArrBean) mObject).get员工代码());
            mingz.setText(((SijiuArrBean) mObject).get姓名());
            dianh.setText(((SijiuArrBean) mObject).get手机());
        } else if (mType == TYPE_FWRY) {
            title.setText(getContext().getResources().getString(R.string.fwryxz));
            zub.setText(((Groups2Bean) mObject).get部门名称());
            bianh.setText(((Groups2Bean) mObject).get员工代码());
            mingz.setText(((Groups2Bean) mObject).get姓名());
            dianh.setText(((Groups2Bean) mObject).get手机());
            fwf.setText(((Groups2Bean) mObject).get小费());
            llFwf.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Undoes the registration from onCreate, so events that arrive after the dialog leaves the
     * window no longer reach its views.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    YgInfoItemBean bean;

    /**
     * Runs on the main thread, so it may update the views directly. The event's type, not mType,
     * decides which fields change: TYPE_FQJLFWRY sets all five, and the other three set only the
     * code, name and phone. objValue must be a YgInfoItemBean, since every branch casts it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue eventBusValue) {
        switch (eventBusValue.type) {
            case EventBusValue.TYPE_FQJLFWRY:
                bean = (YgInfoItemBean) eventBusValue.objValue;
                zub.setText(StringUtils.getText(bean.get部门名称()));
                bianh.setText(StringUtils.getText(bean.get员工代码()));
                mingz.setText(StringUtils.getText(bean.get姓名()));
                dianh.setText(StringUtils.getText(bean.get手机()));
                fwf.setText(StringUtils.getText(bean.get小费()));
                break;
            case EventBusValue.TYPE_FQJLFWY:
                bean = (YgInfoItemBean) eventBusValue.objValue;
                bianh.setText(StringUtils.getText(bean.get员工代码()));
                mingz.setText(StringUtils.getText(bean.get姓名()));
                dianh.setText(StringUtils.getText(bean.get手机()));
                break;
            case EventBusValue.TYPE_FQJLSHAOY:
                bean = (YgInfoItemBean) eventBusValue.objValue;
                bianh.setText(StringUtils.getText(bean.get员工代码()));
                mingz.setText(StringUtils.getText(bean.get姓名()));
                dianh.setText(StringUtils.getText(bean.get手机()));
                break;
            case EventBusValue.TYPE_FQJLSJY:
                bean = (YgInfoItemBean) eventBusValue.objValue;
                bianh.setText(StringUtils.getText(bean.get员工代码()));
                mingz.setText(StringUtils.getText(bean.get姓名()));
                dianh.setText(StringUtils.getText(bean.get手机()));

                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qux:
                dismiss();
                break;
            case R.id.qued:
                // Each branch reads the text as it is now, so both manual edits and picks received
                // since opening are what gets posted.
                if (mType == TYPE_FWY) {
                    waiterArrBean = new WaiterArrBean();
                    waiterArrBean.set姓名(mingz.getText().toString());
                    waiterArrBean.set手机(dianh.getText().toString());
                    waiterArrBean.set员工代码(bianh.getText().toString());
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_FQJLFWY2, waiterArrBean, mindex));
                } else if (mType == TYPE_SHAOY) {
                    princeArrBean = new PrinceArrBean();
                    princeArrBean.set姓名(mingz.getText().toString());
                    princeArrBean.set手机(dianh.getText().toString());
                    princeArrBean.set员工代码(bianh.getText().toString());
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_FQJLSHAOY2, princeArrBean, mindex));
                } else if (mType == TYPE_SJY) {
                    sijiuArrBean = new SijiuArrBean();
                    sijiuArrBean.set姓名(mingz.getText().toString());
                    sijiuArrBean.set手机(dianh.getText().toString());
                    sijiuArrBean.set员工代码(bianh.getText().toString());
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_FQJLSJY2, sijiuArrBean, mindex));
                }else if (mType==TYPE_FWRY){
                    groups2Bean = new Groups2Bean();
                    groups2Bean.set姓名(mingz.getText().toString());
                    groups2Bean.set手机(dianh.getText().toString());
                    groups2Bean.set员工代码(bianh.getText().toString());
                    groups2Bean.set部门名称(zub.getText().toString());
                    groups2Bean.set小费(fwf.getText().toString());
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_FQJLFWRY2, groups2Bean, mindex));
                }
                // Dismisses after posting, and also when no type branch matched.
                dismiss();
                break;
            // All four choose rows open the same list page with TYPE_FQJLFWRYCHOOSE, whatever
            // mType is; the dialog stays open so it can receive the pick.
            case R.id.zub_choose:
                YgInfoListActivity.jumpToCurrentPage(getContext(), YgInfoListActivity.TYPE_FQJLFWRYCHOOSE);
                break;
            case R.id.bianh_choose:
                YgInfoListActivity.jumpToCurrentPage(getContext(), YgInfoListActivity.TYPE_FQJLFWRYCHOOSE);
                break;
            case R.id.mingz_choose:
                YgInfoListActivity.jumpToCurrentPage(getContext(), YgInfoListActivity.TYPE_FQJLFWRYCHOOSE);
                break;
            case R.id.dianh_choose:
                YgInfoListActivity.jumpToCurrentPage(getContext(), YgInfoListActivity.TYPE_FQJLFWRYCHOOSE);
                break;
        }
    }


}
