/*
 * Approval screen for one pending employee record. jumpToCurrentPage leaves the record in a static
 * field. initUi copies the record's fields, plus the current shop's id and name from the
 * presenter's userInfo, into the form. The approve button sends the record's 编号 to the presenter.
 * rzspStar, rzspSuccess and rzspFailed are public callbacks that show and dismiss the progress
 * HUD: success also closes the screen, while failure keeps it open and shows the message.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.DrzEmployeeItemBean;
import com.sydanex.jtyh.presenter.workbench.RzspActivityPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

public class RzspActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ct_rzsp)
    CustomTopView ctRzsp;
    @BindView(R.id.et_shh)
    EditText etShh;
    @BindView(R.id.tv_shxx)
    TextView tvShxx;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_yim)
    EditText etYim;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.et_sfz)
    EditText etSfz;
    @BindView(R.id.tv_ssq)
    TextView tvSsq;
    @BindView(R.id.tv_shengr)
    TextView tvShengr;
    @BindView(R.id.et_sheng)
    EditText etSheng;
    @BindView(R.id.et_sanw)
    EditText etSanw;
    @BindView(R.id.wt_aih)
    EditText wtAih;
    @BindView(R.id.tv_rzrq)
    TextView tvRzrq;
    @BindView(R.id.et_yph)
    EditText etYph;
    @BindView(R.id.et_zhiw)
    EditText etZhiw;
    @BindView(R.id.tv_bum)
    TextView tvBum;
    @BindView(R.id.et_fwf)
    EditText etFwf;
    @BindView(R.id.btn_tongg)
    Button btnTongg;

    /**
     * Record under review, shared by all instances. It stays set after the screen closes until the
     * next jumpToCurrentPage call replaces it.
     */
    static DrzEmployeeItemBean drzEmployeeItemBean;

    public static void jumpToCurrentPage(Context context, DrzEmployeeItemBean drzEmployeeItemBean) {
        context.startActivity(new Intent(context, RzspActivity.class));
        // Assigned after startActivity returns. The new activity's onCreate runs later on the main
        // thread, so initUi sees this value.
        RzspActivity.drzEmployeeItemBean = drzEmployeeItemBean;
    }

    RzspActivityPresenter presenter;
    SVProgressHUD progressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rzsp_layout);
        ButterKnife.bind(this);
        initTopView();
        initUi();
    }

    private void initTopView() {
        CustomTopBean customTopBean = new CustomTopBean(Utils.getResourceString(this, R.string.rzzl), this);
        ctRzsp.initData(customTopBean);
        ctRzsp.notifyDataSetChanged();
    }

    private void initUi() {
        // The presenter and HUD are created before the null check, so the callbacks have a HUD to
        // show and dismiss even when there is no record.
        presenter = new RzspActivityPresenter(this);
        progressHUD = new SVProgressHUD(this);
        // With no record, the form stays unfilled and the approve button gets no listener.
        if (drzEmployeeItemBean == null)
            return;
        btnTongg.setOnClickListener(this);
        // The shop number comes from the logged-in user's place details, not from the employee
        // record. String.valueOf turns PlaceID into text.
        etShh.setText(String.valueOf(presenter.userInfo.getPlaceDetailBean().getPlaceID()));
        tvShxx.setText(StringUtils.getText(presenter.userInfo.getPlaceInfoBean().getPlaceName()));
        etName.setText(StringUtils.getText(drzEmployeeItemBean.get姓名()));
        etYim.setText(StringUtils.getText(drzEmployeeItemBean.get艺名()));
        etPhone.setText(StringUtils.getText(drzEmployeeItemBean.get手机()));
        tvSex.setText(StringUtils.getText(drzEmployeeItemBean.get性别()));
        etSfz.setText(StringUtils.getText(drzEmployeeItemBean.get身份证()));
        tvSsq.setText(StringUtils.getText(drzEmployeeItemBean.get籍贯()));
        tvShengr.setText(StringUtils.getText(drzEmployeeItemBean.get出生日期()));
        etSheng.setText(StringUtils.getText(drzEmployeeItemBean.get身高()));
        etSanw.setText(StringUtils.getText(drzEmployeeItemBean.get三围()));
        wtAih.setText(StringUtils.getText(drzEmployeeItemBean.get爱好()));
        tvRzrq.setText(StringUtils.getText(drzEmployeeItemBean.get入职日期()));
        etYph.setText(StringUtils.getText(drzEmployeeItemBean.get腰牌()));
        etZhiw.setText(StringUtils.getText(drzEmployeeItemBean.get职务()));
        tvBum.setText(StringUtils.getText(drzEmployeeItemBean.get部门名称()));
        etFwf.setText(StringUtils.getText(drzEmployeeItemBean.get小费()));
    }

    /**
     * Shows the progress HUD with the zzcl string resource; rzspSuccess and rzspFailed dismiss it.
     */
    public void rzspStar(){
        progressHUD.showWithStatus(Utils.getResourceString(this, R.string.zzcl));
    }

    public void rzspSuccess(){
        progressHUD.dismiss();
        Toast.makeText(this, "审批成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Dismisses the HUD and shows msg as a short toast. The screen stays open, so approval can be
     * tried again.
     */
    public void rzspFailed(String msg){
        progressHUD.dismiss();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_tongg:
                if (drzEmployeeItemBean == null) {
                    return;
                }
                // The record's 编号 is sent as text. Without a record the click does nothing.
                presenter.rzsp(String.valueOf(drzEmployeeItemBean.get编号()));
                break;
            case R.id.mLeftRl:
                finish();
                break;
        }
    }
}
