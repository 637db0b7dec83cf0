/*
 * Shows a pull-to-refresh list of BymxItemBean rows for one start/end/pinm query, plus the summed
 * 数量 of those rows. jumpToCurrentPage launches the screen; onCreate copies the query into qStar,
 * qEnd and qPinm, builds the views, title bar and BymxPresenter, and issues the first getBymx
 * request. A pull repeats that request, bindData replaces the rows and the total, and setRefresh
 * shows or hides the spinner.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.BymxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.BymxItemBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.presenter.BymxPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

public class BymxListActivity extends BaseActivity implements View.OnClickListener {

    BymxPresenter presenter;
    /**
     * Query arguments are shared through static fields. Each jumpToCurrentPage call replaces the
     * previous ones; each screen keeps its own copy taken from its launch intent.
     */
    static String mstar,mend,mpinm;
    /**
     * Every getBymx call, the first one and each refresh, sends these three, so a refresh repeats
     * the query the screen opened with.
     */
    private String qStar,qEnd,qPinm;
    /**
     * Scratch total used only inside bindData; it is set back to zero after display so successive
     * lists don't add up.
     */
    int  shul;


    BymxListAdapter adapter;
    @BindView(R.id.shuliang)
    TextView shuliang;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;
    @BindView(R.id.bymx_top)
    CustomTopView bymxTop;
    @BindView(R.id.bymx_recycle)
    EmptyRecyclerView bymxRecycle;
    @BindView(R.id.bymx_srl)
    SwipeRefreshLayout bymxSrl;
    @BindView(R.id.empty_view)
    TextView emptyView;

    /**
     * The same three values go into the intent extras and into the static fields; onCreate prefers
     * the extras.
     */
    public static void jumpToCurrentPage(Context context,String onestar,String oneend,String onepinm) {
        Intent                   intent   = new Intent(context, BymxListActivity.class);
        intent.putExtra("bymx_star", onestar);
        intent.putExtra("bymx_end", oneend);
        intent.putExtra("bymx_pinm", onepinm);
        context.startActivity(intent);
        mstar=onestar;
        mend=oneend;
        mpinm=onepinm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bymx_list);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A value absent from the intent falls back to the static copy from the last
        // jumpToCurrentPage; an extra present with a null value stays null.
        qStar = intent.hasExtra("bymx_star") ? intent.getStringExtra("bymx_star") : mstar;
        qEnd = intent.hasExtra("bymx_end") ? intent.getStringExtra("bymx_end") : mend;
        qPinm = intent.hasExtra("bymx_pinm") ? intent.getStringExtra("bymx_pinm") : mpinm;
        // The refresh listener set here reads presenter only when a pull fires, and initData
        // assigns presenter before onCreate returns.
        initView();
        initTopView();
        initData();

        // The watermark overlay is added only when the application-wide flag equals "1".
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }

        NimApplication.getInstance().addActivity(this);

    }



    public void initView() {
        bymxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        bymxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getBymx(qStar,qEnd,qPinm);

            }
        });

        // Sets the spinner's resting offset to 24dp converted to pixels by the display density,
        // e.g. 48 px at density 2.0.
        bymxSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                        getResources().getDisplayMetrics()));
    }


    public void initData() {
        presenter=new BymxPresenter(this);
        presenter.getBymx(qStar,qEnd,qPinm);

        adapter=new BymxListAdapter(null,this);
        bymxRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        bymxRecycle.setAdapter(adapter);

        bymxRecycle.setEmptyView(emptyView);

    }

    /**
     * Sums each item's 数量 into shul and shows it, e.g. quantities 2, 3 and 5 show 10; an empty
     * list shows 0. The list must not be null, since the for-each loop dereferences it.
     */
    public void bindData(List<BymxItemBean> list)
    {

        adapter.setList(list);
        adapter.notifyDataSetChanged();
        for (BymxItemBean bean:list) {
            shul=shul+bean.get数量();
        }

        shuliang.setText(String.valueOf(shul));
        shul=0;


    }






    private void initTopView() {
        CustomTopBean topBean = new CustomTopBean(getStrings(R.string.bymx), this);
        bymxTop.initData(topBean);
        bymxTop.notifyDataSetChanged();
    }

    /**
     * A pull gesture starts the spinner; it keeps spinning until this is called with false.
     */
    public void setRefresh(boolean ref) {
        bymxSrl.setRefreshing(ref);
    }


    /**
     * Only the mLeftRl id is handled, and it closes the screen; other ids do nothing further.
     */
    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.mLeftRl:
                this.finish();
                break;
        }

    }
}
