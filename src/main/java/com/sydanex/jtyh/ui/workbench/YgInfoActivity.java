/*
 * Shows the full record of one staff member picked from a list. jumpToCurrentPage stores the
 * picked YgInfoItemBean in a static field and starts the screen. onCreate binds the views, and
 * initData sends that bean's get员工代码 value to a YgInfoPresenter. bindData is a separate public
 * step that fills every text field and the photo from a PlaceEmployeeDetailBean. The static bean
 * is the only state shared between the launching call and the new instance.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.PlaceEmployeeDetailBean;
import com.sydanex.jtyh.net.Entity.YgInfoItemBean;
import com.sydanex.jtyh.presenter.workbench.YgInfoPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.WaterMarkUtil;

public class YgInfoActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ygzl_top)
    CustomTopView ygzlTop;
    @BindView(R.id.yg_bm)
    TextView ygBm;
    @BindView(R.id.yg_gh)
    TextView ygGh;
    @BindView(R.id.yg_xm)
    TextView ygXm;
    @BindView(R.id.yg_xb)
    TextView ygXb;
    @BindView(R.id.yg_zw)
    TextView ygZw;
    @BindView(R.id.yg_sr)
    TextView ygSr;
    @BindView(R.id.yg_jg)
    TextView ygJg;
    @BindView(R.id.yg_dbr)
    TextView ygDbr;
    @BindView(R.id.yg_zp)
    ImageView ygZp;
    @BindView(R.id.yg_phone)
    TextView ygPhone;
    @BindView(R.id.yg_sfz)
    TextView ygSfz;
    @BindView(R.id.yg_youx)
    TextView ygYoux;
    @BindView(R.id.yg_zhuz)
    TextView ygZhuz;
    @BindView(R.id.yg_jianl)
    TextView ygJianl;
    @BindView(R.id.yg_ym)
    TextView ygYm;
    @BindView(R.id.yg_sheng)
    TextView ygSheng;
    @BindView(R.id.yg_tiz)
    TextView ygTiz;
    @BindView(R.id.yg_xiaof)
    TextView ygXiaof;
    @BindView(R.id.yg_taif)
    TextView ygTaif;
    @BindView(R.id.yg_yaop)
    TextView ygYaop;
    @BindView(R.id.yg_aih)
    TextView ygAih;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;
    /**
     * Static so the launcher can hand the list item to the instance Android creates; nothing here
     * clears it, so it keeps the last bean passed in until the next jumpToCurrentPage call.
     */
    static YgInfoItemBean mbean;
    /**
     * Created in initData only when mbean is set, so it stays null if the screen opens without a
     * bean.
     */
    YgInfoPresenter presenter;

    public static void jumpToCurrentPage(Context context, YgInfoItemBean bean) {
        // startActivity only queues the launch and onCreate runs later on the main thread, so when
        // this is called from the main thread, mbean is set before initData reads it.
        context.startActivity(new Intent(context, YgInfoActivity.class));
        mbean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yg_info);
        ButterKnife.bind(this);


        initData();
        initTopView();
        // The watermark overlay is added only when the application flag equals the string "1"; any
        // other value leaves the page without it.
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
    }

    private void initTopView() {
        CustomTopBean topBean = new CustomTopBean(getStrings(R.string.ygzl), this);
        ygzlTop.initData(topBean);
        ygzlTop.notifyDataSetChanged();
    }




    public void initData() {
        // With no bean there is no employee code to ask for, so no request goes out and every
        // field keeps whatever the layout sets.
        if (mbean == null) {
            return;
        }

        presenter = new YgInfoPresenter(this);
        presenter.getPlaceEmployeeDetail(mbean.get员工代码());

    }

    /**
     * A null bean returns before any view is touched, so the screen keeps its previous content.
     */
    public void bindData(PlaceEmployeeDetailBean bean) {
        if (bean == null) {
            return;
        }

        ygBm.setText(StringUtils.getText(bean.get部门名称()));
        ygGh.setText(StringUtils.getText(bean.get员工代码()));
        ygXm.setText(StringUtils.getText(bean.get姓名()));
        ygXb.setText(StringUtils.getText(bean.get性别()));
        ygZw.setText(StringUtils.getText(bean.get职务()));
        ygSr.setText(StringUtils.getText(bean.get出生日期()));
        ygJg.setText(StringUtils.getText(bean.get籍贯()));
        ygDbr.setText(StringUtils.getText(bean.get担保人()));
        ygPhone.setText(StringUtils.getText(bean.get手机()));
        ygSfz.setText(StringUtils.getText(bean.get身份证()));
        ygYoux.setText(StringUtils.getText(bean.get邮箱()));
        ygZhuz.setText(StringUtils.getText(bean.get家庭住址()));
        ygJianl.setText(StringUtils.getText(bean.get个人简历()));
        ygYm.setText(StringUtils.getText(bean.get艺名()));
        ygSheng.setText(StringUtils.getText(bean.get身高()));
        ygTiz.setText(StringUtils.getText(bean.get体重()));
        // These two values go through String.valueOf instead of StringUtils.getText, so they show
        // the plain string form of whatever the getter returns.
        ygXiaof.setText(String.valueOf(bean.get小费()));
        ygTaif.setText(String.valueOf(bean.get台费()));
        ygYaop.setText(StringUtils.getText(bean.get腰牌号()));
        ygAih.setText(StringUtils.getText(bean.get爱好()));
        // The photo skips both Glide caches, so it is fetched again on each bind; the same
        // drawable is shown while loading and when loading fails.
        Glide.with(this).load(StringUtils.getText(bean.get默认头像())).centerCrop().placeholder(R.drawable.dianc_new_zwt_pic).error(R.drawable.dianc_new_zwt_pic)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(ygZp);
    }

    @Override
    public void onClick(View view) {

        NimApplication.getMaxQueryDate();
        // Only the mLeftRl id is handled, which closes the screen; clicks from any other view do
        // nothing.
        switch (view.getId()) {

            case R.id.mLeftRl:
                finish();
                break;

        }
    }
}
