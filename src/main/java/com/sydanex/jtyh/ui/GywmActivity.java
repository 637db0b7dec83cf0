/*
 * About screen with a feedback entry, a titled top bar and a bottom bar. onCreate binds the views,
 * sets the title, records the activity with NimApplication and calls mineInit on the bottom bar.
 * Clicks come back through onClick, which either closes the screen or opens the feedback list.
 */
package com.sydanex.jtyh.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.workbench.YjfkListActivity;

public class GywmActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.yjfk)
    TextView yjfk;
    @BindView(R.id.gywm_top)
    CustomTopView gywmTop;
    @BindView(R.id.butom_view)
    CustomButtomView butomView;

    /**
     * Opens this screen with no extras.
     */
    public static void jumpToCurrentPage(Context context) {
        Intent intent = new Intent(context, GywmActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gywm_layout);
        ButterKnife.bind(this);
        initTopView();
        NimApplication.getInstance().addActivity(this);
        butomView.mineInit();
        initView();
    }

    private void initView() {
        yjfk.setOnClickListener(this);
    }

    private void initTopView() {
        CustomTopBean topBean = new CustomTopBean(getResources().getString(R.string.mine_gywm), this);
        gywmTop.initData(topBean);
        gywmTop.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Runs on every click before the view id is checked, so even closing the screen triggers
        // it.
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            // No listener for mLeftRl is set in this class; a click with that id finishes the
            // activity.
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.yjfk:
                YjfkListActivity.jumpToCurrentPage(this);
                break;
        }
    }
}
