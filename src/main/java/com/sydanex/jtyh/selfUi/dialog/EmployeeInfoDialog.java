/*
 * Shows one employee's details from a PlaceEmployeeDetailBean in a dialog. The constructor only
 * stores the bean. onCreate inflates the layout, binds the fields through ButterKnife and then
 * calls initView. initView copies five text values through StringUtils.getText and loads the
 * avatar with Glide.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.PlaceEmployeeDetailBean;
import com.sydanex.jtyh.util.StringUtils;

public class EmployeeInfoDialog extends Dialog {

    @BindView(R.id.tv_gongh)
    TextView tvGongh;
    @BindView(R.id.tv_xingm)
    TextView tvXingm;
    @BindView(R.id.tv_yim)
    TextView tvYim;
    @BindView(R.id.tv_yaop)
    TextView tvYaop;
    @BindView(R.id.tv_zub)
    TextView tvZub;
    @BindView(R.id.iv_avator)
    ImageView ivAvator;
    /**
     * Read only in initView, so it must be non-null by the time the dialog is shown, or the first
     * getter call throws NullPointerException.
     */
    PlaceEmployeeDetailBean employeeInfoBean;

    public EmployeeInfoDialog(@NonNull Context context, PlaceEmployeeDetailBean employeeInfoBean) {
        super(context, R.style.TransparentDialogStyle);
        this.employeeInfoBean = employeeInfoBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employee_info_layout);
        // Binding has to follow setContentView because the fields are looked up in the window's
        // view tree; initView has to follow binding, or every TextView would still be null.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvXingm.setText(StringUtils.getText(employeeInfoBean.get姓名()));
        tvGongh.setText(StringUtils.getText(employeeInfoBean.get员工代码()));
        tvYaop.setText(StringUtils.getText(employeeInfoBean.get腰牌号()));
        tvYim.setText(StringUtils.getText(employeeInfoBean.get艺名()));
        tvZub.setText(StringUtils.getText(employeeInfoBean.get部门名称()));

        // Skips both the memory and the disk cache, so the image is fetched again each time the
        // dialog opens. The same drawable is shown while loading and if loading fails, and
        // centerCrop fills the ImageView.
        Glide.with(getContext())
                .load(employeeInfoBean.get默认头像())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.employee_mingp_zwt)
                .error(R.drawable.employee_mingp_zwt)
                .centerCrop()
                .into(ivAvator);

    }


}
