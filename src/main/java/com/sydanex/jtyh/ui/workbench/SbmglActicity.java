/*
 * Menu screen with two rows and a top bar titled from the sbmgl string. The activity passes itself
 * to the top bar through CustomTopBean and registers itself on both rows. onClick finishes the
 * screen for the view with id mLeftRl.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;

public class SbmglActicity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.sbmgl_top)
    CustomTopView sbmglTop;
    @BindView(R.id.ll_sbmgl)
    LinearLayout llSbmgl;
    @BindView(R.id.ll_gztgl)
    LinearLayout llGztgl;

    public static void jumpToCurrentPage(Context context) {
        context.startActivity(new Intent(context, SbmglActicity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sbmgl_layout);
        ButterKnife.bind(this);
        // The two steps touch different views, so their order here does not matter.
        initView();
        initTopView();
    }

    private void initView(){
        // Both rows send their clicks to this activity's onClick.
        llGztgl.setOnClickListener(this);
        llSbmgl.setOnClickListener(this);
    }

    private void initTopView() {
        CustomTopBean customTopBean = new CustomTopBean(getResources().getString(R.string.sbmgl), this);
        sbmglTop.initData(customTopBean);
        sbmglTop.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mLeftRl:
                finish();
                break;
        }
    }
}
