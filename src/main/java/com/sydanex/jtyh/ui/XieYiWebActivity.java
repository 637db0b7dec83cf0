/*
 * Shows an HTML string, passed in as an Intent extra, in a com.tencent.smtt.sdk WebView under a
 * custom title bar. jumpToCurrentPage stores the string under EXTRA_STR. onCreate binds the views,
 * loads the string, fills the title from R.string.zcxy and registers the activity with
 * NimApplication.
 */
package com.sydanex.jtyh.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.smtt.sdk.WebView;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class XieYiWebActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.xieyi_top)
    CustomTopView xieyiTop;
    @BindView(R.id.xy_wv)
    WebView xyWv;

    /**
     * Key shared by jumpToCurrentPage and initData, so both sides must use this constant.
     */
    private static final String EXTRA_STR = "xieyi_str";

    public static void jumpToCurrentPage(Context context,String  str) {
        Intent intent = new Intent(context, XieYiWebActivity.class);
        intent.putExtra(EXTRA_STR, str);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xieyi_layout);
        ButterKnife.bind(this);
        initData();
        initTopView();
        NimApplication.getInstance().addActivity(this);
    }

    public void initData() {
        // The text is loaded as data, not fetched; with a null base URL, relative links and
        // resources inside it have no page to resolve against.
        xyWv.loadDataWithBaseURL(null, getIntent().getStringExtra(EXTRA_STR), "text/html", "UTF-8", null);


    }
    /**
     * 初始化标题栏
     */
    private void initTopView() {
        CustomTopBean topBean = new CustomTopBean(getStrings(R.string.zcxy), this);
        xieyiTop.initData(topBean);
        xieyiTop.notifyDataSetChanged();
        xieyiTop.hideHomePic();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Closing the screen is the only action; any other id falls through to default and
            // does nothing.
            case R.id.mLeftRl:
                finish();
                break;
            default:
                break;



        }
    }
}
