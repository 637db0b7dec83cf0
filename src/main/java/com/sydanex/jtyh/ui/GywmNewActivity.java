/*
 * About screen with a feedback row and a titled top bar but no bottom bar. onCreate binds the
 * views, sets the title, hides the top bar's home picture, records the activity with
 * NimApplication and then wires the feedback row. onClick either finishes the screen or opens the
 * feedback list.
 */
package com.sydanex.jtyh.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.workbench.YjfkListActivity;

public class GywmNewActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.gywm_top)
    CustomTopView gywmTop;
    @BindView(R.id.ll_yjfk)
    LinearLayout llYjfk;

    /**
     * Opens this screen with no extras.
     */
    public static void jumpToCurrentPage(Context context) {
        Intent intent = new Intent(context, GywmNewActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gywm_new_layout);
        ButterKnife.bind(this);
        initTopView();
        NimApplication.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        llYjfk.setOnClickListener(this);
    }

    private void initTopView() {
        CustomTopBean topBean = new CustomTopBean(getResources().getString(R.string.mine_gywm), this);
        gywmTop.initData(topBean);
        gywmTop.notifyDataSetChanged();
        gywmTop.hideHomePic();
    }

    @Override
    public void onClick(View v) {
        // Called for every click before the id switch, including the click that closes the screen.
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.ll_yjfk:
                YjfkListActivity.jumpToCurrentPage(this);
                break;
        }
    }
}
