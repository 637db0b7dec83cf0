/*
 * Shows the shared cart held in DiandListActivity.gwcList for one room, with a one-line summary
 * and a total, and lets the user empty it or place the order through QrddPresenter.
 * jumpToCurrentPage stores the key and room name in static fields before starting the screen. The
 * adapter wraps the shared list itself, so clearing that list and notifying the adapter empties
 * both the summary and the visible list.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.GwcListAdapter;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.QrddBean;
import com.sydanex.jtyh.presenter.workbench.QrddPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.SwipeItemLayout;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

public class QrddActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Running sum used only inside sxZj and reset to 0 at its end.
     */
    int hj;
    /**
     * Keeps the total from the last sxZj call after hj has been reset.
     */
    public int zongj;
    public static String mZdh;
    public static String mFtdm;
    static String roomN="";
    @BindView(R.id.qrdd_top)
    CustomTopView qrddTop;
    @BindView(R.id.room_name)
    TextView roomName;
    @BindView(R.id.describe)
    TextView describe;
    @BindView(R.id.gwcsl)
    TextView gwcsl;
    @BindView(R.id.gwc_recycle)
    RecyclerView gwcRecycle;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.qingk)
    LinearLayout qingk;
    @BindView(R.id.hej)
    TextView hej;
    @BindView(R.id.qrxd)
    FrameLayout qrxd;

    QrddPresenter presenter;

    GwcListAdapter adapter;

    String content="";


    /**
     * The values go into static fields rather than the Intent, so later instances also see them
     * until the next call.
     */
    public static void jumpToCurrentPage(Context context, String zdh,String roomName) {
        mZdh = zdh;
        roomN=roomName;
        Intent intent = new Intent(context, QrddActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        tm();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrdd_layout);
        ButterKnife.bind(this);
        initView();
        initData();
        initTopView();
        WaterMarkUtil.showWatermarkView(this);
    }

    public void initView() {
        qingk.setOnClickListener(this);
       qrxd.setOnClickListener(this);
    }

    public void initData() {
        // With an empty cart sxZj is skipped, so the summary and total keep the text from the
        // layout.
        if (DiandListActivity.gwcList.size()>0){
            sxZj();
        }
        roomName.setText(roomN);
        adapter = new GwcListAdapter(DiandListActivity.gwcList, this);
        gwcRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        gwcRecycle.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        gwcRecycle.setAdapter(adapter);
        presenter = new QrddPresenter(this);
    }

    private void initTopView() {
        CustomTopBean topBean = new CustomTopBean(getStrings(R.string.qrdd), this);
        qrddTop.initData(topBean);
        qrddTop.notifyDataSetChanged();
    }


    /**
     * Builds "name×quantityunit" for each item, joined by semicolons, and drops the final
     * semicolon. It then sums quantity times unit price; e.g. quantity 2 at 15 plus quantity 1 at
     * 30 gives 2*15 + 1*30 = 60.
     */
    public void sxZj() {
        for (QrddBean bean : DiandListActivity.gwcList) {
            content = content + bean.getData().get菜品名称() + "×" +
                    bean.getShul() + bean.getData().get单位() + ";";
        }
        if (!TextUtils.isEmpty(content)) {
            content = content.substring(0, content.length() - 1);
            describe.setText(getStrings(R.string.gwcy) + content);
        } else {
            describe.setText(getStrings(R.string.gwczwsp));
        }
        // content and hj are reset after use so the next call starts empty instead of appending to
        // the last result.
        content = "";
        for (QrddBean bean : DiandListActivity.gwcList) {
            hj += bean.getShul() * bean.getData().get单价();
        }
        zongj=hj;
        hej.setText(getStrings(R.string.hj) + hj + getStrings(R.string.yuan));
        hj = 0;
    }

    /**
     * After clearing, the total line shows only its label, without an amount.
     */
    public void clearGwc() {
        DiandListActivity.gwcList.clear();
        describe.setText(getStrings(R.string.gwczwsp));
        hej.setText(getStrings(R.string.hj));
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.qingk:
                clearGwc();
                break;
            case R.id.qrxd:
                // Passes the live shared list, so the presenter sees every change made on this
                // screen.
                presenter.xiad(DiandListActivity.gwcList);

                break;
        }
    }

}
