/*
 * Displays one article: its title, a formatted date and its HTML body in a WebView.
 * jumpToCurrentPage stores the article id in the static mId rather than in the Intent, onCreate
 * hands it to a NewsDetailPresenter, and bindData fills the views and loads the body. Because the
 * id is static, the screen uses whatever id the most recent jumpToCurrentPage call stored.
 */
package com.sydanex.jtyh.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.smtt.sdk.WebView;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.NewsDetailBean;
import com.sydanex.jtyh.presenter.find.NewsDetailPresenter;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

public class NewsDeailActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.news_top)
    CustomTopView newsTop;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.butom_view)
    CustomButtomView butomView;
    @BindView(R.id.web)
    WebView webView;
    NewsDetailPresenter presenter;
    /**
     * Static, so every instance of this activity shares one value.
     */
    private static String mId;
    public static void jumpToCurrentPage(Context context, String id) {
        Intent in = new Intent(context, NewsDeailActivity.class);
        context.startActivity(in);
        mId = id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail_layout);
        ButterKnife.bind(this);
        initTopView();
        NimApplication.getInstance().addActivity(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the activity's views still exist.
        webView.destroy();
        super.onDestroy();
    }

    private void initData() {
        presenter = new NewsDetailPresenter(this);
        presenter.getAppFindArticle(mId);
    }

    /**
     * Settings are applied on each call, just before the content is loaded.
     */
    private void initWebView(String content) {
        webView.getSettings().setJavaScriptEnabled(true);//支持js
        webView.getSettings().setBuiltInZoomControls(true); // 显示放大缩小
        webView.getSettings().setDisplayZoomControls(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setBlockNetworkImage(false);
        // Content goes through Utils.getNewContent first; the fixed base URL is what relative
        // links and image paths in the HTML resolve against.
        webView.loadDataWithBaseURL("http://avatar.csdn.net", Utils.getNewContent(content), "text/html", "UTF-8", null);
    }

    public void bindData(NewsDetailBean bean) {
        // A null result leaves the title, date and body empty.
        if(bean==null) return;
        title.setText(StringUtils.getText(bean.getTitle()));
        // createTime is turned into a string and formatted as month-day hours:minutes, with no
        // year.
        date.setText(DateUtils.timeStamp2Date(String.valueOf(bean.getCreateTime()),"MM-dd HH:mm"));
        initWebView(bean.getContent());
    }

    private void initTopView() {

        CustomTopBean customTopBean = new CustomTopBean(getResources().getString(R.string.xwxq), this);
        newsTop.initData(customTopBean);
        newsTop.notifyDataSetChanged();
        newsTop.hideHomePic();

    }

    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();

        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
        }
    }
}
