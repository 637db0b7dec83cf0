/*
 * Shows one person's detail page from a GirlsBean and a side drawer holding a list of
 * FanghItemBean rows. jumpToCurrentPage parks the bean in the static mbean and starts the
 * activity, and onCreate reads it back through initView to fill the text views and the horizontal
 * photo strip. The drawer list starts empty and is filled later through bindFangh, after onCreate
 * has asked the JlxxPresenter for it. The huj label opens the right drawer, and a click on
 * R.id.mLeftRl closes the page.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.FanghListAdapter;
import com.sydanex.jtyh.adapter.JlxxPicListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.FanghItemBean;
import com.sydanex.jtyh.net.Entity.GirlsBean;
import com.sydanex.jtyh.net.Entity.PhotosBean;
import com.sydanex.jtyh.presenter.workbench.JlxxPresenter;
import com.sydanex.jtyh.selfUi.CustomRoundAngleImageView;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.ScalableCardHelper;
import com.sydanex.jtyh.util.SpaceItemDecoration;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.ArrayList;
import java.util.List;

public class JlxxActivity extends BaseActivity implements View.OnClickListener, ScalableCardHelper.OnPageChangeListener {

    String url = "";

    @BindView(R.id.jxll_top)
    CustomTopView jxllTop;

    //部门名称
    @BindView(R.id.zub)
    TextView zub;
    //员工名称（艺名）
    @BindView(R.id.yim)
    TextView yim;
    //性别
    @BindView(R.id.xingb)
    TextView xingb;
    //籍贯
    @BindView(R.id.jig)
    TextView jig;
    //三围
    @BindView(R.id.sanw)
    TextView sanw;
    //身高
    @BindView(R.id.sheng)
    TextView sheng;
    //小费
    @BindView(R.id.xiaof)
    TextView xiaof;
    //展开抽屉
    @BindView(R.id.huj)
    TextView huj;
    @BindView(R.id.fangh)
    TextView fangh;
    @BindView(R.id.fh_recycle)
    RecyclerView fhRecycle;
    @BindView(R.id.right_layout)
    public LinearLayout rightLayout;
    @BindView(R.id.jlxx_dra)
    public DrawerLayout jlxxDra;
    FanghListAdapter fanghListAdapter;

    public SVProgressHUD progressHUD;
    //爱好
    @BindView(R.id.aih)
    TextView aih;
    //备注
    @BindView(R.id.beiz)
    TextView beiz;
    @BindView(R.id.rc_xc)
    RecyclerView rcXc;
    JlxxPicListAdapter jlxxPicListAdapter;

    public JlxxPresenter presenter;

    @BindView(R.id.fl_water_layer)
    LinearLayout flWaterLayer;

    //无照片图片标志
    @BindView(R.id.ci_zwt)
    CustomRoundAngleImageView ciZwt;
    //姓名
    @BindView(R.id.xingm)
    TextView xingm;

    /**
     * Carries the bean from jumpToCurrentPage to initView, because the Intent holds no extras;
     * each call overwrites it, so the page shows whichever bean was passed last.
     */
    public static GirlsBean mbean;


    /**
     * Stores the bean before starting the activity so that it is already set when onCreate runs; a
     * null bean still opens the page, but with empty details.
     */
    public static void jumpToCurrentPage(Context context,final GirlsBean bean){
        mbean = bean;
        Intent intent = new Intent(context, JlxxActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jlxx_list);
        // Binding must follow setContentView, since the views are looked up in the window's decor
        // view and a missing view makes the binding throw.
        ButterKnife.bind(this);
        // initView creates fanghListAdapter, so it has to run before the presenter is built and
        // asked for the list that bindFangh will hand to that adapter.
        initView();
        initTopView();
        progressHUD = new SVProgressHUD(this);
        presenter = new JlxxPresenter(this);
        presenter.fanghList();
        // The watermark is added only when the application flag equals "1"; any other value leaves
        // the page without one.
        if (NimApplication.isShowWatermark.equals("1"))
            WaterMarkUtil.showWatermarkView(this);
        NimApplication.getInstance().addActivity(this);
    }

    public void initView(){
        //去掉遮罩层
        jlxxDra.setScrimColor(Color.TRANSPARENT);
        // The adapter starts with a null list; the rows appear only once bindFangh supplies one.
        fanghListAdapter = new FanghListAdapter(null,this,FanghListAdapter.TYPE_JLXX);
        fhRecycle.setLayoutManager(new LinearLayoutManager(JlxxActivity.this,RecyclerView.VERTICAL,false));
        fhRecycle.setAdapter(fanghListAdapter);
        fhRecycle.setHasFixedSize(true);
        fhRecycle.setNestedScrollingEnabled(false);
        huj.setOnClickListener(this);
        // With no bean, only the drawer list and the huj click are set up; the detail texts keep
        // their layout values and the photo strip gets no adapter.
        if(mbean == null){
            return;
        }
        zub.setText(StringUtils.getText(mbean.get部门名称()));
        yim.setText(StringUtils.getText(mbean.get艺名()));
        xingb.setText(StringUtils.getText(mbean.get性别()));
        jig.setText(StringUtils.getText(mbean.get籍贯()));
        sanw.setText(StringUtils.getText(mbean.get三围()));
        sheng.setText(StringUtils.getText(mbean.get身高()));
        // This value goes through String.valueOf rather than StringUtils.getText like the other
        // fields.
        xiaof.setText((String.valueOf(mbean.get小费())));
        aih.setText(StringUtils.getText(mbean.get爱好()));
        xingm.setText(StringUtils.getText(mbean.get姓名()));
        List<String> list = new ArrayList<>();
        // Null photo entries are skipped, so a bean with photos [p1, null, p2] yields a list of
        // two image paths.
        if(mbean.getPhotos() != null && mbean.getPhotos().size() > 0){
            for(PhotosBean bean: mbean.getPhotos()){
                if(bean != null) {
                    list.add(bean.getImagePath());
                }
            }
        }
        // The placeholder image is only ever made visible here and never hidden, so its default
        // state comes from the layout.
        if(list.size() ==0){
            ciZwt.setVisibility(View.VISIBLE);
        }
        // Puts a 10dp gap between photo cards, converted to pixels for this screen.
        rcXc.addItemDecoration(new SpaceItemDecoration(Utils.dip2px(this,10.0F)));
        rcXc.setLayoutManager(new LinearLayoutManager(JlxxActivity.this,RecyclerView.HORIZONTAL,false));
        jlxxPicListAdapter = new JlxxPicListAdapter(list,this);
        rcXc.setAdapter(jlxxPicListAdapter);
        // The helper is built with this activity, which implements its OnPageChangeListener;
        // onPageSelected is empty, so page changes trigger nothing.
        new ScalableCardHelper(this).attachToRecyclerView(rcXc);
    }

    /**
     * Replaces the whole drawer list and redraws every row; it relies on initView having created
     * fanghListAdapter.
     */
    public void bindFangh(List<FanghItemBean> beanList){
        fanghListAdapter.setList(beanList);
        fanghListAdapter.notifyDataSetChanged();
    }

    private void initTopView() {
        // The top bar gets the page title from resources together with this activity.
        CustomTopBean topBean = new CustomTopBean(getStrings(R.string.jlxx), this);
        jxllTop.initData(topBean);
        jxllTop.notifyDataSetChanged();
    }


    @Override
    public void onClick(View view) {
        // Called on every click before the id is checked, and its return value is discarded.
        NimApplication.getMaxQueryDate();
        int id = view.getId();
        if (id == R.id.mLeftRl) {
            this.finish();
        } else if (id == R.id.huj) {
            // The drawer is opened only when it is closed, so repeated taps on huj do nothing
            // while it is open.
            if (!jlxxDra.isDrawerOpen(rightLayout)) {
                    jlxxDra.openDrawer(rightLayout);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {

    }
}
