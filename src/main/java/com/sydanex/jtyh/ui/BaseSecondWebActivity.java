/*
 * Shows a web page inside a WebView wrapped in pull-to-refresh, with a custom title bar and a
 * right-hand drawer of filter lists. Callers start it through jumpToCurrentPage, which puts the
 * URL and tag in static fields that onCreate then reads. When the tag is "即时房态", iniData asks the
 * presenter for filter data, which comes back through the bind methods, and confirm() rebuilds the
 * URL from the chosen filters and reloads it. The page can open a native date picker through the
 * "jk" JavaScript object, and room and bill parameters taken from navigated URLs feed the popup
 * menu.
 */
package com.sydanex.jtyh.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.library.flowlayout.FlowLayoutManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.FangtListAdapter;
import com.sydanex.jtyh.adapter.FangxListAdapter;
import com.sydanex.jtyh.adapter.HujTypeListAdapter;
import com.sydanex.jtyh.adapter.PlaceListAdapter;
import com.sydanex.jtyh.adapter.QyListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.FangtItemBean;
import com.sydanex.jtyh.net.Entity.FangxItemBean;
import com.sydanex.jtyh.net.Entity.HujTypeItemBean;
import com.sydanex.jtyh.net.Entity.PlaceBean;
import com.sydanex.jtyh.net.Entity.QyItemBean;
import com.sydanex.jtyh.presenter.workbench.BaseSecondWebActivityPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.dialog.DazDialog;
import com.sydanex.jtyh.ui.fragment.WorkbenchFragment;
import com.sydanex.jtyh.ui.workbench.CaptureActivity;
import com.sydanex.jtyh.ui.workbench.ZdxqActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.PandingItemDecoration;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.net.URLDecoder;
import java.util.Calendar;
import java.util.List;

/**
 * 基础二级界面，用于承载网页
 */
public class BaseSecondWebActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Header shown only in "即时房态" mode; in every other mode iniData hides it and shows webTop
     * instead.
     */
    @BindView(R.id.wb_top)
    public RelativeLayout wbTop;
    @BindView(R.id.sys_iv)
    ImageView sysIv;
    @BindView(R.id.qr_iv)
    ImageView qrIv;
    @BindView(R.id.web_top)
    public CustomTopView webTop;
    @BindView(R.id.secnod_web)
    public WebView secnodWeb;

    /**
     * Request code passed to jumpScanPage when the scan icon is tapped.
     */
    public static int REQUEST_SCAN = 1;
    @BindView(R.id.second_dra)
    DrawerLayout secondDra;
    @BindView(R.id.right_layout)
    LinearLayout rightLayout;

    @BindView(R.id.web_confirm)
    TextView webConfirm;
    @BindView(R.id.second_srl)
    SwipeRefreshLayout secondSrl;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    /**
     * Last filtered URL built by confirm(); static, so it is shared by every instance.
     */
    private static String sxurl;
    @BindView(R.id.ll_place)
    LinearLayout llPlace;
    /**
     * Static tag set by jumpToCurrentPage; it is both the first title and the mode switch, and it
     * must be non-null before onCreate because iniData and initWebView call equals on it.
     */
    public static String mtopName;

    /**
     * Filled from the RoomNo parameter of a navigated URL and sent by the two apply options in the
     * popup menu; stays empty until such a URL is seen.
     */
    public String roomId = "";

    public String roomName = "";

    /**
     * Bill number from the BillNo parameter; a non-empty value lets a href=bill link open the
     * native bill screen and is passed to DazDialog.
     */
    public String zdh;

    /**
     * Sent as RoomStatus, RoomArea, RoomType and OrderBy in confirm(); only paix gets an initial
     * value, and string concatenation writes a still-null field as the text null.
     */
    public String fangt, quy, fangx, paix = "";
    public String placeName;

    View contentView;
    CustomTopBean topBean;
    @BindView(R.id.mor)
    RadioButton mor;
    @BindView(R.id.yings)
    RadioButton yings;
    @BindView(R.id.xiaof)
    RadioButton xiaof;
    @BindView(R.id.dsj)
    ImageView dsj;
    /**
     * Track whether the place list and the flQp panel are open, so the same tap alternately shows
     * and hides them.
     */
    public boolean isPlaceListShow;
    public boolean isQipShow;


    /**
     * Stores the URL and tag in static fields before starting the activity, because onCreate reads
     * them instead of reading Intent extras; a later call overwrites what any running instance
     * sees.
     */
    public static void jumpToCurrentPage(Context context, String murl, String tagName) {
        mtopName = tagName;
        BaseSecondWebActivity.murl = murl;
        context.startActivity(new Intent(context, BaseSecondWebActivity.class));
    }

    /**
     * Full start URL built in initWebView from murl plus token and agent parameters.
     */
    private static String url;
    private static String murl;

    @BindView(R.id.dix)
    RadioButton dix;
    @BindView(R.id.dfr)
    RadioButton dfr;
    @BindView(R.id.zengs)
    RadioButton zengs;
    @BindView(R.id.fl_qp)
    public FrameLayout flQp;
    @BindView(R.id.type_recycle)
    RecyclerView typeRecycle;
    @BindView(R.id.back_float)
    public ImageView backFloat;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;
    @BindView(R.id.caid_float)
    public ImageView caidFloat;

    private String jobNum;

    /**
     * Registered on the page as "jk", so page script calls jk.showDatePickerDialog(); bridge
     * methods run off the UI thread, which is why the dialog is built inside runOnUiThread.
     */
    private class AndroidDatePickerMethos {
        @JavascriptInterface
        public void showDatePickerDialog() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The picker opens on today's year, month and day read from Calendar.
                    DatePickerDialog dpd = new DatePickerDialog(BaseSecondWebActivity.this,
                            DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year, int month,
                                              int dayOfMonth) {
                            // Hands the picked values to setSelectedDate, which sends them to the
                            // page.
                            runOnUiThread(new setSelectedDate(year, month, dayOfMonth));

                        }
                    }, Calendar.getInstance().get(Calendar.YEAR),
                            Calendar.getInstance().get(Calendar.MONTH), Calendar
                            .getInstance().get(Calendar.DAY_OF_MONTH));
                    DateUtils.DatePickerSetMaxAndMin(dpd);
                    dpd.show();
                }
            });

        }
    }

    /**
     * Carries one picked date back into the page; month arrives zero-based from DatePicker.
     */
    protected class setSelectedDate implements Runnable {

        private int year;
        private int month;
        private int dayOfMonth;

        public setSelectedDate(int year, int month, int dayOfMonth) {
            this.year = year;
            this.month = month;
            this.dayOfMonth = dayOfMonth;
        }

        @Override
        public void run() {
            // Pre-increment turns the zero-based month into a calendar month with no zero padding:
            // year Y, month 0, day 5 becomes "Y-1-5".
            String dateStr = year + "-" + ++month + "-" + dayOfMonth;
            // Calls the page's global setSelectedDate function with the date string as a quoted
            // argument.
            secnodWeb.loadUrl("javascript:setSelectedDate('" + dateStr + "')");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_web_layout);
        ButterKnife.bind(this);
        initWebView();
        initTopView();
        initView();
        iniData();
        // The watermark is drawn only when the application flag equals "1".
        if (NimApplication.isShowWatermark.equals("1"))
            WaterMarkUtil.showWatermarkView(this);
    }


    public BaseSecondWebActivityPresenter jsftPresenter;
    FangtListAdapter fangtListAdapter;
    FangxListAdapter fangxListAdapter;
    QyListAdapter qyListAdapter;
    HujTypeListAdapter hujTypeListAdapter;
    @BindView(R.id.ft_recycle)
    RecyclerView ftRecycle;
    @BindView(R.id.qy_recycle)
    RecyclerView qyRecycle;
    @BindView(R.id.fangx_recycle)
    RecyclerView fangxRecycle;
    @BindView(R.id.ll_jsft)
    LinearLayout llJsft;
    @BindView(R.id.placceName)
    public TextView placceName;
    @BindView(R.id.place_list)
    public RecyclerView placeList;

    /**
     * Sets the dimming mask to transparent, turns pull-to-refresh into a page reload, and shows
     * the spinner at once; onPageFinished clears it.
     */
    public void initView() {
        if (flContent.getForeground() != null) {
            flContent.getForeground().setAlpha(0); // 遮罩层透明度0~255之间
        }

        secnodWeb.setVerticalScrollBarEnabled(false);
        secondSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        secondSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                secnodWeb.reload();
            }
        });
        // Converts 24 dp to pixels for the spinner offset; at a density of 3 this gives 72 px.
        int mDefaultOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        secondSrl.setProgressViewOffset(false, 0, mDefaultOffset);
        secondSrl.setRefreshing(true);
        setDrawerLeftEdgeSize(this, secondDra, 0.3f);
        // Locked closed means a swipe cannot open the filter drawer; only code can open it.
        secondDra.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        webConfirm.setOnClickListener(this);
        llPlace.setOnClickListener(this);
        sysIv.setOnClickListener(this);
        qrIv.setOnClickListener(this);
        backFloat.setOnClickListener(this);
        caidFloat.setOnClickListener(this);

    }

    public PlaceListAdapter placeListAdapter;

    /**
     * Adds the activity to the application's list once, using contains to avoid duplicates, then
     * sets up the filter lists if the tag is "即时房态".
     */
    public void iniData() {
        if (!NimApplication.getInstance().activityList.contains(this))
            NimApplication.getInstance().addActivity(this);
        jsftPresenter = new BaseSecondWebActivityPresenter(this);
        if (mtopName.equals("即时房态")) {
            backFloat.setVisibility(View.VISIBLE);
            // These presenter requests fill the adapters created below with null lists, through
            // bindFangt, bindQy and bindFxData.
            jsftPresenter.fangtList();
            jsftPresenter.qyList();
            jsftPresenter.fangxList();
            fangtListAdapter = new FangtListAdapter(null, this);
            fangxListAdapter = new FangxListAdapter(null, this, FangxListAdapter.TYPE_JSFT);
            qyListAdapter = new QyListAdapter(null, this, QyListAdapter.TYPE_JSFT);
            // Area and room-status chips wrap through FlowLayoutManager; room types use a
            // three-column grid.
            qyRecycle.setLayoutManager(new FlowLayoutManager());
            qyRecycle.addItemDecoration(new PandingItemDecoration(10));
            qyRecycle.setAdapter(qyListAdapter);
            qyRecycle.setHasFixedSize(true);
            qyRecycle.setNestedScrollingEnabled(false);
            fangxRecycle.setLayoutManager(new GridLayoutManager(this, 3));
            fangxRecycle.addItemDecoration(new PandingItemDecoration(10));
            fangxRecycle.setAdapter(fangxListAdapter);
            fangxRecycle.setHasFixedSize(true);
            fangxRecycle.setNestedScrollingEnabled(false);
            ftRecycle.setLayoutManager(new FlowLayoutManager());
            ftRecycle.addItemDecoration(new PandingItemDecoration(10));
            ftRecycle.setAdapter(fangtListAdapter);
            ftRecycle.setHasFixedSize(true);
            ftRecycle.setNestedScrollingEnabled(false);
            jsftPresenter.getPersonInfo();
            // bindPlace fills this list later; it stays null in other modes, so bindPlace does
            // nothing there.
            placeListAdapter = new PlaceListAdapter(null, this);
            placeList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            placeList.setAdapter(placeListAdapter);
            placceName.setText(NimApplication.getUserInfo().getPlaceName());
            hujTypeListAdapter = new HujTypeListAdapter(null, this);
            typeRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            typeRecycle.setAdapter(hujTypeListAdapter);
        } else {
            wbTop.setVisibility(View.GONE);
            webTop.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sets up the WebView, its JavaScript bridge, the title and navigation callbacks, and then
     * loads the start URL.
     */
    public void initWebView() {
        secnodWeb.setBackgroundColor(0); // 设置背景色
        WebSettings websetting = secnodWeb.getSettings();
        //支持与JS交互
        websetting.setJavaScriptEnabled(true);
        // DOM 存储
        websetting.setDomStorageEnabled(true);
        // 数据库缓存
        websetting.setDatabaseEnabled(true);
        // 启用 Application Caches 缓存 API
        websetting.setAppCacheEnabled(true);

        // 缓存模式
        websetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置缓存位置
        String cachePath = getApplicationContext()
                .getDir("cache", Context.MODE_PRIVATE).getPath();

        websetting.setAppCachePath(cachePath);
        // 是否允许本地文件访问
        websetting.setAllowFileAccess(true);
        // 允许加载网络图片和网络资源
        websetting.setBlockNetworkImage(false);
        websetting.setBlockNetworkLoads(false);

        //提高网页渲染的优先级
        websetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Exposes the date picker object to page script under the name "jk".
        secnodWeb.addJavascriptInterface(new AndroidDatePickerMethos(), "jk");
        secnodWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // The "账单详情" title gets a bar with a right-side button using the huj text and
                // white icon; other titles replace the bar only if Utils.isCNChar accepts them,
                // otherwise the previous title stays.
                if (title != null && title.equals("账单详情")) {
                    topBean = new CustomTopBean(title, getStrings(R.string.huj), R.color.white, R.drawable.huj_white, BaseSecondWebActivity.this);
                    webTop.initData(topBean);
                    webTop.notifyDataSetChanged();
                } else if (title != null && Utils.isCNChar(title)) {
                    topBean = new CustomTopBean(title, BaseSecondWebActivity.this);
                    webTop.initData(topBean);
                    webTop.notifyDataSetChanged();
                }
            }


            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);

                // At 100 percent progress, network images are allowed again.
                if (i == 100) {

                    websetting.setBlockNetworkImage(false);

                }
            }
        });
        secnodWeb.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Stops the spinner after the first load, a pull-to-refresh reload, or a filter
                // reload from confirm().
                secondSrl.setRefreshing(false);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // The three checks are independent ifs, so one URL can set several fields; values
                // persist across navigations until a later URL overwrites them.
                if (s.indexOf("RoomNo") != -1) {
                    roomId = StringUtils.getParamByUrl(s, "RoomNo");

                } if (s.indexOf("roomName") != -1) {
                    roomName = StringUtils.getParamByUrl(s, "roomName");

                } if (s.indexOf("BillNo") != -1) {
                    zdh = StringUtils.getParamByUrl(s, "BillNo");

                }


                // A bill link with a known bill number opens ZdxqActivity, and returning true
                // stops the WebView loading that link itself.
                if (s.indexOf("href=bill") != -1 && !TextUtils.isEmpty(zdh)) {

                    ZdxqActivity.jumpToCurrentPage(BaseSecondWebActivity.this, "123", zdh, roomName, 8, false);

                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, s);
            }


        });
        // Nothing is loaded when no URL was passed in.
        if (!TextUtils.isEmpty(murl)) {

            try {
                // In "即时房态" mode the filter parameters start empty, so the page first shows
                // unfiltered data.
                if (mtopName.equals("即时房态"))
                    url = murl + "?AccessToken=" + NimApplication.getUserInfo().getToken() + "&AgentUrl=" + NimApplication.getUserInfo().getAeguurl() + "&RoomStatus=&RoomArea=&RoomType=&OrderBy=";
                else
                    url = murl + "?AccessToken=" + NimApplication.getUserInfo().getToken() + "&AgentUrl=" + NimApplication.getUserInfo().getAeguurl();
                // Decodes the whole assembled URL, so percent escapes in murl or the token become
                // literal characters, and URLDecoder also turns "+" into a space.
                url = URLDecoder.decode(url, "UTF-8");
                // A URL that does not start with http is treated as relative and prefixed with the
                // user's agent URL.
                if (!url.startsWith("http"))
                    secnodWeb.loadUrl(NimApplication.getUserInfo().getAeguurl() + url);
                else
                    secnodWeb.loadUrl(url);

            } catch (Exception e) {
                // Any failure while building the URL is only printed, and no page is loaded.
                e.printStackTrace();
            }

        }
    }


    /**
     * Shows mtopName as the starting title; onReceivedTitle can replace it later.
     */
    private void initTopView() {
        topBean = new CustomTopBean(mtopName, this);
        webTop.initData(topBean);

        webTop.notifyDataSetChanged();
    }

    /**
     * Builds the bill menu popup; onClick creates it only when it is null, so it is built once and
     * reused.
     */
    private void showPopwindow() {
        contentView = LayoutInflater.from(this).inflate(R.layout.zhangd_menu, null);
        RelativeLayout rl = contentView.findViewById(R.id.parent);
        ImageView ivZengs = contentView.findViewById(R.id.zengs);
        ImageView ivDaz = contentView.findViewById(R.id.daz);
        ImageView ivQuj = contentView.findViewById(R.id.quj);
        ImageView ivSqmd = contentView.findViewById(R.id.sqmd);
        ImageView ivSqzf = contentView.findViewById(R.id.sqzf);
        // The two apply options send shenq with roomId and a flag of "0" or "1", then close the
        // menu.
        ivSqmd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jsftPresenter.shenq(roomId, "0");
                popupWindow.dismiss();
            }
        });
        ivSqzf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jsftPresenter.shenq(roomId, "1");
                popupWindow.dismiss();
            }
        });
        ivQuj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Opens DazDialog for the current bill number.
        ivDaz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DazDialog(BaseSecondWebActivity.this, zdh).show();
                popupWindow.dismiss();
            }
        });
        ivZengs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jsftPresenter.zsqq();
                popupWindow.dismiss();
            }
        });
        // Tapping the popup's root layout closes it, as the quj option does.
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //设置popW的宽高
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置弹出窗体可获取焦点
        popupWindow.setFocusable(true);
        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 点击窗体外，窗体消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        //设置popW 动画效果
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Returns the mask to transparent after it was dimmed to 127 when the popup opened.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                flContent.getForeground().setAlpha(0); // 遮罩层透明度为0

            }
        });
    }


    /**
     * Does nothing unless iniData created the adapter; with more than one place the arrow shows
     * and the row can be tapped, so with one place the list cannot be opened.
     */
    public void bindPlace(PlaceBean placeBean) {
        if (placeListAdapter != null) {
            if (placeBean.getPlaceList().size() > 1) {
                dsj.setVisibility(View.VISIBLE);
                llPlace.setClickable(true);
            } else {
                llPlace.setClickable(false);
                dsj.setVisibility(View.GONE);

            }
            placeListAdapter.setList(placeBean.getPlaceList());
            // Sets the adapter again after replacing its list, then refreshes.
            placeList.setAdapter(placeListAdapter);
            placeListAdapter.notifyDataSetChanged();
        }
    }

    PopupWindow popupWindow;

    /**
     * Assumes iniData created hujTypeListAdapter, which happens only in "即时房态" mode.
     */
    public void bindHjType(List<HujTypeItemBean> hujTypeItemBeans) {

        hujTypeListAdapter.setList(hujTypeItemBeans);
        hujTypeListAdapter.notifyDataSetChanged();
    }

    /**
     * Inserts a "默认" entry at index 0 of the caller's list, so the list must be mutable, and
     * passing the same list twice adds two entries.
     */
    public void bindQy(List<QyItemBean> qyItemBeans) {
        QyItemBean qyItemBean = new QyItemBean();
        qyItemBean.set名称("默认");
        qyItemBeans.add(0, qyItemBean);
        qyListAdapter.setList(qyItemBeans);
        qyListAdapter.notifyDataSetChanged();
    }

    /**
     * Prepends a "默认" room type with code -1 to the caller's list before showing it.
     */
    public void bindFxData(List<FangxItemBean> fangxItemBeans) {
        FangxItemBean fangxItemBean = new FangxItemBean();
        fangxItemBean.set类型代码(-1);
        fangxItemBean.set类型名称("默认");
        fangxItemBeans.add(0, fangxItemBean);
        fangxListAdapter.setList(fangxItemBeans);
        fangxListAdapter.notifyDataSetChanged();
    }

    /**
     * Prepends a "默认" room status with code -1 in the same way.
     */
    public void bindFangt(List<FangtItemBean> data) {
        FangtItemBean fangtItemBean = new FangtItemBean();
        fangtItemBean.set代码(-1);
        fangtItemBean.set房态("默认");
        data.add(0, fangtItemBean);
        fangtListAdapter.setList(data);
        fangtListAdapter.notifyDataSetChanged();
    }


    /**
     * The first checked radio button in this order sets paix; if none is checked, paix keeps its
     * last value. The filtered URL is then built, decoded and loaded, the spinner starts and the
     * drawer closes.
     */
    public void confirm() {
        if (mor.isChecked()) {
            paix = "默认";
        } else if (yings.isChecked()) {
            paix = "应收";
        } else if (xiaof.isChecked()) {
            paix = "消费";
        } else if (dix.isChecked()) {
            paix = "排序";
        } else if (dfr.isChecked()) {
            paix = "订房人";
        } else if (zengs.isChecked()) {
            paix = "赠送";
        }
        try {
            sxurl = murl + "?AccessToken=" + NimApplication.getUserInfo().getToken() + "&AgentUrl=" + NimApplication.getUserInfo().getAeguurl() + "&RoomStatus=" + fangt + "&RoomArea=" + quy + "&RoomType=" + fangx + "&OrderBy=" + paix;
            sxurl = URLDecoder.decode(sxurl, "UTF-8");

            secnodWeb.loadUrl(sxurl);
            secondSrl.setRefreshing(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (secondDra.isDrawerOpen(rightLayout)) {
            secondDra.closeDrawer(rightLayout);
        }

    }


    /**
     * Opens CaptureActivity for a result under the given request code.
     */
    public void jumpScanPage(int requestCode) {
        startActivityForResult(new Intent(this, CaptureActivity.class), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == WorkbenchFragment.REQUEST_SCAN) {
            data.getStringExtra("barCode");
        }
    }

    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.mLeftRl:
                if (secnodWeb.canGoBack()) {
                    secnodWeb.goBack();
                    if (mtopName.equals("即时房态")) {
                        wbTop.setVisibility(View.VISIBLE);
                        webTop.setVisibility(View.GONE);
                        backFloat.setVisibility(View.VISIBLE);
                        flQp.setVisibility(View.GONE);
                        isQipShow = false;
                        caidFloat.setVisibility(View.GONE);


                    }
                } else {
                    NimApplication.getInstance().removeActivity(this);
                }
                break;
            case R.id.back_float:
                finish();
                break;
            case R.id.caid_float:
                if (popupWindow == null)
                    showPopwindow();
                // Shows the menu against the right edge, 100 px above centre, and dims the content
                // mask to 127 of 255.
                popupWindow.showAtLocation(v, Gravity.RIGHT, 0, -100);
                flContent.getForeground().setAlpha(127); // 遮罩层透明度0~255之间
                break;
            case R.id.web_confirm:
                confirm();
                break;

            // Toggles the flQp panel and keeps isQipShow in step so the back branch can reset it.
            case R.id.ll_right:
                if (isQipShow) {
                    isQipShow = false;
                    flQp.setVisibility(View.GONE);
                } else {
                    isQipShow = true;
                    flQp.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.sys_iv:
                jumpScanPage(REQUEST_SCAN);

                break;

            case R.id.qr_iv:
                MingpActivity.jumpToCurrentPage(this);
                break;
            // Toggles the place list; bindPlace makes this row tappable only when there is more
            // than one place.
            case R.id.ll_place:
                if (isPlaceListShow) {
                    isPlaceListShow = false;
                    placeList.setVisibility(View.GONE);
                } else {
                    isPlaceListShow = true;
                    placeList.setVisibility(View.VISIBLE);
                }
                break;


        }
    }

}
