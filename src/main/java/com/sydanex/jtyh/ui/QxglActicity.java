/*
 * Screen with two rows: one opens GztglActivity, the other shows an SbmDialog built with this
 * screen's QxglPresenter. onCreate binds the views, registers the activity as click listener for
 * both rows, and prepares the bottom bar and the presenter. It then sets up the top bar, whose
 * left button ends the screen through onClick.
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
import com.sydanex.jtyh.presenter.QxglPresenter;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.dialog.SbmDialog;
import com.sydanex.jtyh.ui.workbench.GztglActivity;

public class QxglActicity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.qxgl_top)
    CustomTopView qxglTop;
    @BindView(R.id.cb_qxgl)
    CustomButtomView cbQxgl;
    @BindView(R.id.ll_gztgl)
    LinearLayout llGztgl;
    @BindView(R.id.ll_sbmgl)
    LinearLayout llSbmgl;
    /**
     * Created in initData and handed to each SbmDialog, so every dialog opened from here shares
     * this instance.
     */
    QxglPresenter presenter;

    public static void jumpToCurrentPage(Context context) {
        Intent in = new Intent(context, QxglActicity.class);
        context.startActivity(in);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qxgl_layout);
        ButterKnife.bind(this);
        initView();
        initData();
        initTopView();
        NimApplication.getInstance().addActivity(this);
    }

    private void initView() {
        // Both rows share onClick below, which tells them apart by view id.
        llGztgl.setOnClickListener(this);
        llSbmgl.setOnClickListener(this);
    }

    private void initData() {
        cbQxgl.mineInit();
        presenter = new QxglPresenter(this);
    }

    private void initTopView() {
        CustomTopBean customTopBean = new CustomTopBean(getResources().getString(R.string.qxgl), this);
        qxglTop.initData(customTopBean);
        qxglTop.notifyDataSetChanged();
        qxglTop.hideHomePic();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.ll_gztgl:
                GztglActivity.jumpToCurrentPage(this);
                break;
            case R.id.ll_sbmgl:
                // A new dialog is built on every tap rather than reused.
                SbmDialog dialog = new SbmDialog(this, presenter);
                // Only touches outside the dialog are ignored; the back key is not affected by
                // this call.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                break;
        }
    }
}
