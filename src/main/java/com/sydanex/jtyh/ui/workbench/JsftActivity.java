/*
 * Displays a grid of table entries (TablesBean) with status, area, type and sort filters, a block
 * of summary figures, several summary lists and a WebView chart, filling them through public bind
 * methods that receive loaded data. onCreate binds the views, registers for EventBus events,
 * builds the top bar, wires listeners and creates the presenter and adapters. requestTopData then
 * schedules the grid, summary, user and permission requests on a main-thread Handler, while
 * requestButtomData loads the lower summaries on the first scroll touch, a pull to refresh or a
 * refresh event. bindQxView turns permission entries into visible tabs and static flags, and
 * initPopwindow reads those flags to decide which actions a tapped table offers. Actions confirmed
 * in dialogs come back as EventBusSubmit events that act on the ftdm saved by the most recent
 * initPopwindow call.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.EventBus.EventBusSubmit;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.DfrzsdzHzListAdapter;
import com.sydanex.jtyh.adapter.FangxListAdapter;
import com.sydanex.jtyh.adapter.FxhzListAdapter;
import com.sydanex.jtyh.adapter.JsftBmhzListAdapter;
import com.sydanex.jtyh.adapter.JsftFtztListAdapter;
import com.sydanex.jtyh.adapter.JsftListAdapter;
import com.sydanex.jtyh.adapter.PlaceListAdapter;
import com.sydanex.jtyh.adapter.QyListAdapter;
import com.sydanex.jtyh.adapter.QyhzListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.DfrzsdzHzItemBean;
import com.sydanex.jtyh.net.Entity.DqyyhItemBean;
import com.sydanex.jtyh.net.Entity.FangxItemBean;
import com.sydanex.jtyh.net.Entity.FxSsBean;
import com.sydanex.jtyh.net.Entity.FxhzItemBean;
import com.sydanex.jtyh.net.Entity.FxkfzbBean;
import com.sydanex.jtyh.net.Entity.JsftBean;
import com.sydanex.jtyh.net.Entity.JsftBmhzItemBean;
import com.sydanex.jtyh.net.Entity.JsftChartBean;
import com.sydanex.jtyh.net.Entity.JsftQxItemBean;
import com.sydanex.jtyh.net.Entity.JssrItemBean;
import com.sydanex.jtyh.net.Entity.JssrchartBean;
import com.sydanex.jtyh.net.Entity.PlaceBean;
import com.sydanex.jtyh.net.Entity.QyItemBean;
import com.sydanex.jtyh.net.Entity.QySsBean;
import com.sydanex.jtyh.net.Entity.QyhzItemBean;
import com.sydanex.jtyh.net.Entity.QykfzbBean;
import com.sydanex.jtyh.net.Entity.TablesBean;
import com.sydanex.jtyh.presenter.workbench.JsftActivityPresenter;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.dialog.KaifDialog;
import com.sydanex.jtyh.selfUi.dialog.UsualTipDialog;
import com.sydanex.jtyh.selfUi.dialog.YdExitDialog;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.ui.MingpActivity;
import com.sydanex.jtyh.ui.fragment.WorkbenchFragment;
import com.sydanex.jtyh.util.GridSpacingItemDecoration;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;
import com.sydanex.jtyh.util.WaterMarkUtil;
import com.sydanex.jtyh.util.paixu.SortBydfrJsft;
import com.sydanex.jtyh.util.paixu.SortBydixJsft;
import com.sydanex.jtyh.util.paixu.SortByshisJsft;
import com.sydanex.jtyh.util.paixu.SortByxiaofJsft;
import com.sydanex.jtyh.util.paixu.SortByzengsJsft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JsftActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    @BindView(R.id.back_float)
    ImageView backFloat;
    @BindView(R.id.jsft_top)
    CustomTopView jsftTop;
    @BindView(R.id.weij_text)
    TextView weijText;
    @BindView(R.id.weis_text)
    TextView weisText;
    @BindView(R.id.taif_text)
    TextView taifText;
    @BindView(R.id.kaif_text)
    TextView kaifText;
    @BindView(R.id.shangt_text)
    TextView shangtText;
    @BindView(R.id.fangx_text)
    public TextView fangxText;
    @BindView(R.id.quy_text)
    public TextView quyText;
    @BindView(R.id.px_text)
    TextView pxText;
    @BindView(R.id.dfr)
    RadioButton dfr;
    @BindView(R.id.dix)
    RadioButton dix;
    @BindView(R.id.zengs)
    RadioButton zengs;
    @BindView(R.id.shis)
    RadioButton shis;
    @BindView(R.id.xiaof)
    RadioButton xiaof;
    @BindView(R.id.mor)
    RadioButton mor;
    @BindView(R.id.dsj)
    ImageView dsj;
    @BindView(R.id.fx_rc)
    public RecyclerView fxRc;
    @BindView(R.id.quy)
    RadioButton quy;
    @BindView(R.id.qy_rc)
    public RecyclerView qyRc;
    @BindView(R.id.px_list)
    LinearLayout pxList;
    @BindView(R.id.px_group)
    CustomRadioGroup pxGroup;
    @BindView(R.id.ftzt_rc)
    RecyclerView ftztRc;
    @BindView(R.id.jsft_rc)
    public EmptyRecyclerView jsftRc;
    @BindView(R.id.placceName)
    public TextView placceName;
    @BindView(R.id.place_list)
    public RecyclerView placeList;
    @BindView(R.id.ll_quy)
    LinearLayout llQuy;
    @BindView(R.id.ll_px)
    LinearLayout llPx;
    @BindView(R.id.ll_fangx)
    LinearLayout llFangx;
    @BindView(R.id.ll_place)
    LinearLayout llPlace;
    @BindView(R.id.sys_iv)
    ImageView sysIv;
    @BindView(R.id.ll_shuj)
    LinearLayout llShuj;
    @BindView(R.id.ll_fenx)
    LinearLayout llFenx;
    @BindView(R.id.jsft_srl)
    SwipeRefreshLayout jsftSrl;
    @BindView(R.id.ll_bm)
    LinearLayout llBm;
    @BindView(R.id.ll_gr)
    LinearLayout llGr;
    @BindView(R.id.ll_hz)
    LinearLayout llHz;
    @BindView(R.id.ger)
    RadioButton ger;
    @BindView(R.id.bum)
    RadioButton bum;
    @BindView(R.id.fangx)
    RadioButton fangx;
    @BindView(R.id.huiz)
    RadioButton huiz;
    @BindView(R.id.empty_view_bm)
    TextView emptyViewBm;
    @BindView(R.id.ll_qy)
    LinearLayout llQy;
    @BindView(R.id.ll_fx)
    LinearLayout llFx;
    @BindView(R.id.bm_hz_rc)
    EmptyRecyclerView bmHzRc;
    @BindView(R.id.yings_text)
    TextView yingsText;
    @BindView(R.id.yij_text)
    TextView yijText;
    @BindView(R.id.yis_text)
    TextView yisText;
    @BindView(R.id.yud_text)
    TextView yudText;
    @BindView(R.id.zengs_text)
    TextView zengsText;
    @BindView(R.id.xiaof_text)
    TextView xiaofText;
    @BindView(R.id.zhek_text)
    TextView zhekText;
    @BindView(R.id.juns_text)
    TextView junsText;
    @BindView(R.id.junx_text)
    TextView junxText;
    @BindView(R.id.zfb_text)
    TextView zfbText;
    @BindView(R.id.xianj_text)
    TextView xianjText;
    @BindView(R.id.xyk_text)
    TextView xykText;
    @BindView(R.id.huy_text)
    TextView huyText;
    @BindView(R.id.guaz_text)
    TextView guazText;
    @BindView(R.id.miand_text)
    TextView miandText;
    @BindView(R.id.wzf_text)
    TextView wzfText;
    @BindView(R.id.kep_text)
    TextView kepText;
    @BindView(R.id.tix_text)
    TextView tixText;
    @BindView(R.id.qit_text)
    TextView qitText;
    @BindView(R.id.hj_text)
    TextView hjText;
    @BindView(R.id.empty_view_gr)
    TextView emptyViewGr;
    @BindView(R.id.radio_fenx)
    RadioButton radioFenx;
    @BindView(R.id.radio_shuj)
    RadioButton radioShuj;
    @BindView(R.id.radio_group_sjfx)
    RadioGroup radioGroupSjfx;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.hz_group)
    RadioGroup hzGroup;
    @BindView(R.id.empty_view_qy)
    TextView emptyViewQy;
    @BindView(R.id.empty_view_fx)
    TextView emptyViewFx;
    @BindView(R.id.qy_hz_rc)
    EmptyRecyclerView qyHzRc;
    @BindView(R.id.fx_hz_rc)
    EmptyRecyclerView fxHzRc;
    @BindView(R.id.type_recycle)
    RecyclerView typeRecycle;
    @BindView(R.id.caid_float)
    ImageView caidFloat;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;
    @BindView(R.id.gr_hz_rc)
    EmptyRecyclerView grHzRc;
    @BindView(R.id.sv_jsft)
    ScrollView svJsft;
    @BindView(R.id.jsft_top2)
    RelativeLayout jsftTop2;
    /**
     * chartWeb is the com.tencent.smtt.sdk WebView, configured and loaded in initChartWeb rather
     * than the platform WebView.
     */
    @BindView(R.id.chart_web)
    WebView chartWeb;
    @BindView(R.id.qr_iv)
    ImageView qrIv;
    @BindView(R.id.fl_qp)
    FrameLayout flQp;
    /**
     * Dropdown adapters for the type and area filters; initData creates them with a null list, and
     * bindFxData and bindQy give them data.
     */
    FangxListAdapter fangxListAdapter;
    QyListAdapter qyListAdapter;
    private DisplayMetrics dm;
    /**
     * Open state of the type, area, place and sort dropdowns; onClick and the sort listener change
     * each flag together with its view's visibility, so the flag and the view stay in step.
     */
    public boolean isfxshow, isquyshow, isplaceshow, ispxshow;
    public PlaceListAdapter placeListAdapter;
    public JsftListAdapter jsftListAdapter;
    /**
     * quyu and fangxing start empty, which shaix treats as no area filter and no type filter; a
     * non-empty value must equal a table's area or type string exactly for that table to be kept.
     */
    public String placeName, quyu = "", fangxing = "";
    /**
     * Sort code read by shaix: 0 keeps the filtered server order, and 1 to 5 each pick one
     * Sort*Jsft comparator; it defaults to 0 and changes only in the pxGroup listener in this
     * file.
     */
    public int px;
    QyhzListAdapter qyhzListAdapter;
    FxhzListAdapter fxhzListAdapter;
    /**
     * Created in initData, before requestTopData schedules the first delayed requests that call
     * into it.
     */
    public JsftActivityPresenter presenter;
    public SVProgressHUD progressHUD;
    DfrzsdzHzListAdapter dfrzsdzHzListAdapter;
    /**
     * Status codes, held as strings, that shaix keeps; an empty list means every status is shown.
     */
    public List<String> ftztList = new ArrayList<>();
    /**
     * Working lists for shaix: sxList holds the status-filtered tables, sxList2 adds the area and
     * type filter, mrList is a copy of the last table list from bindJsft, and paixlist is a
     * sortable copy of sxList2, so sorting never reorders sxList2.
     */
    public List<TablesBean> sxList = new ArrayList<>();
    public List<TablesBean> sxList2 = new ArrayList<>();
    public List<TablesBean> mrList = new ArrayList<>();
    public List<TablesBean> paixlist = new ArrayList<>();
    /**
     * Rebuilt by each initPopwindow call; the listeners inside the popup dismiss whichever window
     * this field holds at the moment of the click.
     */
    public PopupWindow popupWindow;
    public View contentView;
    JsftFtztListAdapter jsftFtztListAdapter;
    /**
     * Code, name and status of the table whose popup was built last; the EventBusSubmit handler
     * sends ftdm with the confirmed action, so these are set before any dialog opened from that
     * popup can confirm.
     */
    public String ftdm, ftmc;
    public int ftzt;
    /**
     * Latest table list from bindJsft, held statically and so shared by every instance of this
     * screen; shaix returns without doing anything while it is null.
     */
    public static List<TablesBean> jsftList;
    /**
     * Set by jumpToCurrentPage: mTopName titles the top bar in initTopView, and mMenuId is sent
     * with the permission request in requestTopData.
     */
    static String mTopName;
    public static String mMenuId;
    /**
     * Permission flags written by bindQxView and read by initPopwindow; being static, a flag whose
     * key is absent from a later permission list keeps its earlier value, including a value set by
     * an earlier instance.
     */
    public static boolean isZxkfShow, isZxydShow, isCkydShow, isZxdwShow, isRkbfShow, isRkzfShow, isQxdwShow,
            isZxtdShow, isCkzdShow, isZyydShow, isSzwxfShow, isSkfShow;
    CustomTopBean topBean;
    /**
     * Drag state for the floating back button, used only by onTouch: currentMS is the press time,
     * moveX and moveY the summed movement, DownX and DownY the last local position, and lastX and
     * lastY the last raw screen position.
     */
    long currentMS = 0;
    int moveX = 0, moveY = 0;
    float DownX = 0, DownY = 0;
    int lastX = 0, lastY = 0;
    /**
     * Request code that the scan icon passes to jumpScanPage.
     */
    public static int REQUEST_SCAN = 1;
    JssrItemBean jssrItemBean;
    /**
     * Count of requestButtomData calls since the last reset; 0 means the lower summaries have not
     * been requested, which lets the first scroll touch trigger them.
     */
    int requestNum;
    /**
     * Candidate top tabs and bottom tabs in priority order: initData fills them, bindQxView
     * removes hidden ones, and the first key left decides which tab starts selected. jumpArr
     * collects the popup action keys the user may see.
     */
    List<String> topArr = new ArrayList<>();
    List<String> buttomArr = new ArrayList<>();
    public List<String> jumpArr = new ArrayList<>();

    /**
     * Block keys matched against JsftQxItemBean.getBlockKey in bindQxView; they must stay
     * compile-time constants, because Java accepts only constant expressions as switch case
     * labels.
     */
    public static final String fenxKey = "0de7973d";//分析

    /**
     * Keys from here down to zyydKey gate the action rows in the table popup built by
     * initPopwindow.
     */
    public static final String zxkfKey = "97500cef";//执行开房

    public static final String skfKey = "1e9455b5";//收款房
    public static final String szwxfKey = "e3c2701d";//设置为无效房

    public static final String rkbfKey = "6da8d461";//入库并房
    public static final String rkzfKey = "698ac8e6";//入库转房

    public static final String zxdwKey = "80e6fcad";//执行待维
    public static final String qxdwKey = "5d70b73a";//取消待维


    public static final String ckzdKey = "473e5f90";//查看在店

    public static final String ckydKey = "ded00c70";//查看预订
    public static final String zxydKey = "525965f7";//执行预订
    public static final String zxtdKey = "442a50a1";//执行退订
    public static final String zyydKey = "ba534408";//执行在约预订


    /**
     * Keys for the two top tabs and the five bottom summary tabs.
     */
    public static final String shujKey = "a6f306d8";//数据展示
    public static final String fangxKey = "7dad1433";//房型
    public static final String quyKey = "93d5fdc1";//区域
    public static final String huizKey = "a4822e46";//汇总
    public static final String gerKey = "0c6da9b3";//个人
    public static final String bumKey = "1ba1e1b2";//部门

    /**
     * Starts the screen and stores the title and menu id in statics. Assigning them after
     * startActivity still works when this is called on the main thread, because the new activity's
     * onCreate runs in a later main-thread message, after this method has returned. A second
     * launch overwrites both values for every open instance, so a later refresh sends the newer
     * menu id.
     */
    public static void jumpToCurrentPage(Context context, String mTopName, String mMenuId) {
        context.startActivity(new Intent(context, JsftActivity.class));
        JsftActivity.mTopName = mTopName;
        JsftActivity.mMenuId = mMenuId;
    }

    /**
     * Applies the permission list: a getShow value of "1" shows a tab or enables a popup action,
     * and any other value hides the tab and drops its key from topArr or buttomArr. After the
     * loop, the first key still in each array is checked and its panel shown. For example, with
     * the huiz tab hidden, buttomArr becomes ger, bum, fangx, quy, so ger is checked and llGr
     * shown. This relies on initData having filled both arrays first.
     */
    public void bindQxView(List<JsftQxItemBean> data) {
        //初始化各功能按钮的可见度与使用权限
        for (JsftQxItemBean bean : data) {
            // Case labels are the key constants above; a block key that matches none of them is
            // ignored.
            switch (bean.getBlockKey()) {
                case fenxKey: {
                    // getShow is compared with the literal "1"; every other value counts as
                    // hidden.
                    if (bean.getShow().equals("1")) {
                        radioFenx.setVisibility(View.VISIBLE);
                    } else {
                        radioFenx.setVisibility(View.GONE);
                        // Removing the key takes this tab out of the candidates for the default
                        // selection made after the loop.
                        topArr.remove(fenxKey);
                    }
                }
                break;
                case shujKey: {
                    if (bean.getShow().equals("1")) {
                        radioShuj.setVisibility(View.VISIBLE);
                    } else {
                        radioShuj.setVisibility(View.GONE);
                        topArr.remove(shujKey);
                    }
                }
                break;
                // Popup action keys only set a static flag here, and on "1" also append the key to
                // jumpArr; the popup itself reads the flags later.
                case ckydKey: {//是否显示查看预订
                    if (bean.getShow().equals("1")) {
                        isCkydShow = true;
                        jumpArr.add(ckydKey);
                    } else {
                        isCkydShow = false;
                    }
                }
                break;
                case ckzdKey: {//是否显示查看在店
                    if (bean.getShow().equals("1")) {
                        isCkzdShow = true;
                        jumpArr.add(ckzdKey);
                    } else {
                        isCkzdShow = false;
                    }
                }
                break;
                case skfKey: {//是否显示收款房
                    if (bean.getShow().equals("1")) {
                        isSkfShow = true;
                        jumpArr.add(skfKey);
                    } else {
                        isSkfShow = false;
                    }
                }
                break;
                case zxtdKey: {//是否显示执行退订
                    if (bean.getShow().equals("1")) {
                        isZxtdShow = true;
                        jumpArr.add(zxtdKey);
                    } else {
                        isZxtdShow = false;
                    }
                }
                break;
                case zyydKey: {//是否显示执行在约预订
                    if (bean.getShow().equals("1")) {
                        isZyydShow = true;
                        jumpArr.add(zyydKey);
                    } else {
                        isZyydShow = false;
                    }
                }
                break;
                case zxydKey: {//是否显示执行预订
                    if (bean.getShow().equals("1")) {
                        isZxydShow = true;
                        jumpArr.add(zxydKey);
                    } else {
                        isZxydShow = false;
                    }
                }
                break;
                case zxkfKey: {//是否显示执行开房
                    if (bean.getShow().equals("1")) {
                        isZxkfShow = true;
                        jumpArr.add(zxkfKey);
                    } else {
                        isZxkfShow = false;
                    }
                }
                break;
                case zxdwKey: {//是否显示执行待维
                    if (bean.getShow().equals("1")) {
                        isZxdwShow = true;
                        jumpArr.add(zxdwKey);
                    } else {
                        isZxdwShow = false;
                    }
                }
                break;
                case qxdwKey: {//是否显示取消待维
                    if (bean.getShow().equals("1")) {
                        isQxdwShow = true;
                        jumpArr.add(qxdwKey);
                    } else {
                        isQxdwShow = false;
                    }
                }
                break;
                case rkzfKey: {//是否显示入库转房
                    if (bean.getShow().equals("1")) {
                        isRkzfShow = true;
                        jumpArr.add(rkzfKey);
                    } else {
                        isRkzfShow = false;
                    }
                }
                break;
                case rkbfKey: {//是否显示入库并房
                    if (bean.getShow().equals("1")) {
                        isRkbfShow = true;
                        jumpArr.add(rkbfKey);
                    } else {
                        isRkbfShow = false;
                    }
                }
                break;
                case szwxfKey: {//是否显示设置为无效房
                    if (bean.getShow().equals("1")) {
                        isSzwxfShow = true;
                        jumpArr.add(szwxfKey);
                    } else {
                        isSzwxfShow = false;
                    }
                }
                break;
                case bumKey: {
                    if (bean.getShow().equals("1")) {
                        bum.setVisibility(View.VISIBLE);
                    } else {
                        bum.setVisibility(View.GONE);
                        buttomArr.remove(bumKey);
                    }
                }
                break;
                case gerKey: {
                    if (bean.getShow().equals("1")) {
                        ger.setVisibility(View.VISIBLE);
                    } else {
                        ger.setVisibility(View.GONE);
                        buttomArr.remove(gerKey);
                    }
                }
                break;
                case huizKey: {
                    if (bean.getShow().equals("1")) {
                        huiz.setVisibility(View.VISIBLE);
                    } else {
                        huiz.setVisibility(View.GONE);
                        buttomArr.remove(huizKey);
                    }
                }
                break;
                case quyKey: {
                    if (bean.getShow().equals("1")) {
                        quy.setVisibility(View.VISIBLE);
                    } else {
                        quy.setVisibility(View.GONE);
                        buttomArr.remove(quyKey);
                    }
                }
                break;
                case fangxKey: {
                    if (bean.getShow().equals("1")) {
                        fangx.setVisibility(View.VISIBLE);
                    } else {
                        fangx.setVisibility(View.GONE);
                        buttomArr.remove(fangxKey);
                    }
                }
                break;
            }
        }
        // When every top tab was hidden, topArr is empty and no top panel is made visible here.
        if (topArr.size() > 0) {
            switch (topArr.get(0)) {
                case fenxKey: {
                    llFenx.setVisibility(View.VISIBLE);
                    radioFenx.setChecked(true);
                }
                break;
                case shujKey: {
                    llShuj.setVisibility(View.VISIBLE);
                    radioShuj.setChecked(true);
                }
                break;
            }
        }
        // Same rule for the bottom tabs: the highest-priority key left, in the order initData
        // added them (huiz, ger, bum, fangx, quy), is checked and its panel shown.
        if (buttomArr.size() > 0) {
            switch (buttomArr.get(0)) {
                case bumKey: {
                    bum.setChecked(true);
                    llBm.setVisibility(View.VISIBLE);
                }
                break;
                case gerKey: {
                    llGr.setVisibility(View.VISIBLE);
                    ger.setChecked(true);
                }
                break;
                case huizKey: {
                    huiz.setChecked(true);
                    llHz.setVisibility(View.VISIBLE);
                }
                break;
                case quyKey: {
                    quy.setChecked(true);
                    llQuy.setVisibility(View.VISIBLE);
                }
                break;
                case fangxKey: {
                    fangx.setChecked(true);
                    llFx.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }


    /**
     * Order matters: ButterKnife.bind must run before anything touches a view, registration pairs
     * with the unregister in onDestroy, and initData comes last because it creates the presenter
     * and then starts the first requests.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jsft_layout);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The watermark overlay is added only when the application-wide isShowWatermark setting is
        // the string "1".
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
        initTopView();
        initView();
        initData();
    }

    /**
     * Ten chart colours built with Color.rgb and exposed as a public constant.
     */
    public static final int[] PIE_COLORS = {
            Color.rgb(121, 182, 236),
            Color.rgb(66, 67, 71),
            Color.rgb(141, 238, 120),
            Color.rgb(248, 164, 91),
            Color.rgb(124, 133, 231),
            Color.rgb(242, 92, 122),
            Color.rgb(222, 214, 74),
            Color.rgb(38, 143, 139),
            Color.rgb(250, 90, 85),
            Color.rgb(144, 231, 222)
    };


    //图表页面数据
    JsftChartBean chartO = new JsftChartBean();

    /**
     * Configures chartWeb and loads the bundled chart page from the app's assets; chartO, declared
     * just above, collects chart data from the bind methods. JavaScript must be enabled, because
     * the data is handed over through a javascript: URL. Each call reloads the page, and the page
     * receives chartO only when that load finishes, so it shows whatever the bind methods have
     * stored by then.
     */
    private void initChartWeb() {
        WebSettings settings = chartWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(true);
        //加载图片
        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);
        //提高渲染优先级
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        chartWeb.loadUrl("file:///android_asset/www/jsftchart/jsftchart.html");
        chartWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // chartO is serialized when loading finishes, not when the client is set, so parts
                // filled between loadUrl and the end of loading are still included.
                String json = NimApplication.gson.toJson(chartO);
                // The JSON travels inside a single-quoted JavaScript string, so escapeJsString
                // must encode quotes, backslashes and line terminators; otherwise a quote inside a
                // name would end the literal early and setPageData would not run.
                chartWeb.loadUrl("javascript:setPageData('" + escapeJsString(json) + "')");
            }
        });
    }

    private static String escapeJsString(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Control characters below 0x20, such as newline (0x0a), and U+2028 and U+2029 are
            // escaped because a raw line terminator is not allowed inside a JavaScript string
            // literal.
            if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '%' || c == '&'
                    || c < 0x20 || c == 0x2028 || c == 0x2029) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }


    /**
     * Builds the non-view state: fills the tab priority arrays before any permission result can
     * arrive, sets up pull to refresh, creates the presenter and every list adapter with null
     * data, then calls requestTopData. The lower summaries are not requested here; requestNum
     * stays 0, so the first scroll touch loads them.
     */
    private void initData() {
        progressHUD = new SVProgressHUD(this);
        // topArr order decides the default top tab: shujKey is first, so the llShuj tab wins when
        // both top tabs are allowed.
        topArr.add(shujKey);
        topArr.add(fenxKey);

        // Default bottom priority: huiz, then ger, bum, fangx and quy.
        buttomArr.add(huizKey);
        buttomArr.add(gerKey);
        buttomArr.add(bumKey);
        buttomArr.add(fangxKey);
        buttomArr.add(quyKey);

        // dm supplies the screen width and height that bound the drag in onTouch.
        dm = getResources().getDisplayMetrics();

        jsftSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));

        // A pull resets requestNum to 0 and requestButtomData raises it to 1, so the scroll-touch
        // trigger in initView does not start a second load after a refresh.
        jsftSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestNum = 0;
                requestTopData();
                requestButtomData();
            }
        });
        // Places the refresh spinner's end position 24dp from the top, converted to pixels with
        // the display metrics.
        jsftSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));


        presenter = new JsftActivityPresenter(this);
        // Both adapters start with a null list; requestTopData gives them the cached application
        // lists through bindFxData and bindQy.
        fangxListAdapter = new FangxListAdapter(null, this, FangxListAdapter.TYPE_JSFT);
        qyListAdapter = new QyListAdapter(null, this, QyListAdapter.TYPE_JSFT);


        qyRc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        qyRc.setAdapter(qyListAdapter);
        qyRc.setHasFixedSize(true);
        qyRc.setNestedScrollingEnabled(false);

        fxRc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        fxRc.setAdapter(fangxListAdapter);
        fxRc.setHasFixedSize(true);
        fxRc.setNestedScrollingEnabled(false);

        //设置指定店铺选择
        placeListAdapter = new PlaceListAdapter(null, this);
        placeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        placeList.setAdapter(placeListAdapter);
        //设置列表
        jsftListAdapter = new JsftListAdapter(null, this, JsftListAdapter.TYPE_JSFT);
        // Four-column grid with its own vertical scrolling turned off, so the enclosing ScrollView
        // svJsft does all of the scrolling.
        jsftRc.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false; //禁止列表自身纵向滚动
            }
        });
        // Spacing of 3dp, converted to pixels by Utils.dip2px, between the four columns of the
        // grid.
        jsftRc.addItemDecoration(new GridSpacingItemDecoration(4, Utils.dip2px(this, 3), false));
        jsftRc.setAdapter(jsftListAdapter);


        //区域汇总
        qyhzListAdapter = new QyhzListAdapter(null, this);
        qyHzRc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        qyHzRc.setAdapter(qyhzListAdapter);
        qyHzRc.setHasFixedSize(true);
        qyHzRc.setNestedScrollingEnabled(false);
        qyHzRc.setEmptyView(emptyViewQy);
        //房型汇总
        fxhzListAdapter = new FxhzListAdapter(null, this);
        fxHzRc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        fxHzRc.setAdapter(fxhzListAdapter);
        fxHzRc.setHasFixedSize(true);
        fxHzRc.setNestedScrollingEnabled(false);
        fxHzRc.setEmptyView(emptyViewFx);
        //个人汇总
        dfrzsdzHzListAdapter = new DfrzsdzHzListAdapter(null, this);
        grHzRc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        grHzRc.setAdapter(dfrzsdzHzListAdapter);
        grHzRc.setHasFixedSize(true);
        grHzRc.setNestedScrollingEnabled(false);
        grHzRc.setEmptyView(emptyViewGr);

        jsftFtztListAdapter = new JsftFtztListAdapter(null, this, JsftFtztListAdapter.TYPE_JSFT);
        // Status legend grid with five columns, filled in bindJsft from jsft.getRoomColor().
        ftztRc.setLayoutManager(new GridLayoutManager(this, 5));
        ftztRc.setAdapter(jsftFtztListAdapter);
        // The place label starts with the place name of the signed-in user from
        // NimApplication.getUserInfo.
        placceName.setText(NimApplication.getUserInfo().getPlaceName());

        jsftBmhzListAdapter = new JsftBmhzListAdapter(null, this);
        bmHzRc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bmHzRc.setAdapter(jsftBmhzListAdapter);
        bmHzRc.setEmptyView(emptyViewBm);
        // Starts the first load; the presenter was assigned above, and the delayed runnables need
        // it.
        requestTopData();
    }

    /**
     * Delay in milliseconds: requestTopData uses it for its posted requests, and requestButtomData
     * uses it as the pause before each request.
     */
    int time = 100;

    /**
     * Created while the activity is constructed on the main thread, so posted requests run on the
     * main looper.
     */
    Handler delayHanlder = new Handler();

    /**
     * Posts four requests, each delayed by time ms; runnables with the same delay run in the order
     * posted, so the room status request goes first and the permission request last. The cached
     * type and area lists are bound at once, before any of the posted requests run.
     */
    private void requestTopData() {
        delayHanlder.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getinstantroomstatus();
            }
        }, time);
        delayHanlder.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getShuj();
            }
        }, time);
        delayHanlder.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getPersonInfo();
            }
        }, time);
        delayHanlder.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Sends the static mMenuId stored by jumpToCurrentPage.
                presenter.getCurrentPageAuthorized(mMenuId);
            }
        }, time);
        bindFxData(NimApplication.getInstance().getFangxItemBeans());
        bindQy(NimApplication.getInstance().getQyItemBeans());

    }

    /**
     * Requests the lower summaries in a fixed order: three getDfhz calls for the current business
     * date with types "4", "5" and "1", then getQyhz and getFxhz. Thread.sleep pauses the calling
     * thread for time ms before each call and once after the last, six pauses in all. Any
     * exception, including an interrupted sleep, is swallowed, and the calls after it are skipped.
     */
    public void requestButtomData() {
        // Counts calls so the scroll-touch trigger knows the summaries were already requested.
        requestNum += 1;
        try {
            Thread.sleep(time);
            presenter.getDfhz(NimApplication.getInstance().getYyrq(), "4");
            Thread.sleep(time);
            presenter.getDfhz(NimApplication.getInstance().getYyrq(), "5");
            Thread.sleep(time);
            presenter.getDfhz(NimApplication.getInstance().getYyrq(), "1");
            Thread.sleep(time);
            presenter.getQyhz();
            Thread.sleep(time);
            presenter.getFxhz();
            Thread.sleep(time);
        } catch (Exception e) {

        }
    }


    /**
     * Hooks up the click and touch handlers and the three radio groups. The floating back button
     * gets both listeners: onTouch moves it and decides whether a release was a drag, and onClick
     * finishes the screen.
     */
    private void initView() {
        backFloat.setOnClickListener(this);
        backFloat.setOnTouchListener(this);
        llPx.setOnClickListener(this);
        llFangx.setOnClickListener(this);
        llQuy.setOnClickListener(this);
        llPlace.setOnClickListener(this);
        sysIv.setOnClickListener(this);
        qrIv.setOnClickListener(this);
        // Lazy trigger: the first touch on the scroll view while requestNum is 0 loads the lower
        // summaries; returning false leaves the touch to the ScrollView, so scrolling works as
        // usual.
        svJsft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                if (requestNum == 0) {
                    requestButtomData();
                }
                return false;
            }
        });
        // Exactly one of the five bottom panels is visible after each change; the others use GONE,
        // so they take no space in the scroll content.
        hzGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.huiz: {
                        llHz.setVisibility(View.VISIBLE);
                        llFx.setVisibility(View.GONE);
                        llQy.setVisibility(View.GONE);
                        llGr.setVisibility(View.GONE);
                        llBm.setVisibility(View.GONE);
                    }
                    break;
                    case R.id.bum: {
                        llHz.setVisibility(View.GONE);
                        llFx.setVisibility(View.GONE);
                        llQy.setVisibility(View.GONE);
                        llGr.setVisibility(View.GONE);
                        llBm.setVisibility(View.VISIBLE);
                    }
                    break;
                    case R.id.fangx: {
                        llHz.setVisibility(View.GONE);
                        llFx.setVisibility(View.VISIBLE);
                        llQy.setVisibility(View.GONE);
                        llGr.setVisibility(View.GONE);
                        llBm.setVisibility(View.GONE);
                    }
                    break;
                    case R.id.quy: {
                        llHz.setVisibility(View.GONE);
                        llFx.setVisibility(View.GONE);
                        llGr.setVisibility(View.GONE);
                        llQy.setVisibility(View.VISIBLE);
                        llBm.setVisibility(View.GONE);
                    }
                    break;
                    case R.id.ger: {
                        llHz.setVisibility(View.GONE);
                        llFx.setVisibility(View.GONE);
                        llQy.setVisibility(View.GONE);
                        llGr.setVisibility(View.VISIBLE);
                        llBm.setVisibility(View.GONE);
                    }
                    break;
                }
            }
        });
        // Maps the checked sort button to a px code (mor 0, shis 1, xiaof 2, dix 3, zengs 4, dfr
        // 5), shows the button's text in pxText, closes the sort dropdown and refilters with the
        // new code.
        pxGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup radioGroup, int i) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.dfr: {
                        pxText.setText(getStrings(R.string.dfr));
                        px = 5;
                    }
                    break;
                    case R.id.zengs: {
                        pxText.setText(getStrings(R.string.zengs));
                        px = 4;
                    }
                    break;
                    case R.id.dix: {
                        pxText.setText(getStrings(R.string.dix));
                        px = 3;
                    }
                    break;
                    case R.id.mor: {
                        pxText.setText(getStrings(R.string.mor));
                        px = 0;
                    }
                    break;
                    case R.id.xiaof: {
                        pxText.setText(getStrings(R.string.xiaof));
                        px = 2;
                    }
                    break;
                    case R.id.shis: {
                        pxText.setText(getStrings(R.string.shis));
                        px = 1;
                    }
                    break;
                }
                // Closing the list here mirrors the ll_px toggle in onClick and keeps ispxshow in
                // step with the view.
                ispxshow = false;
                pxList.setVisibility(View.INVISIBLE);
                // shaix reruns the whole filter, not just the sort, from the current ftztList,
                // quyu and fangxing.
                shaix(ftztList, quyu, fangxing, px);
            }
        });
        // Shows llShuj or llFenx to match the checked top tab, hiding the other.
        radioGroupSjfx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.radio_fenx: {
                        llShuj.setVisibility(View.GONE);
                        llFenx.setVisibility(View.VISIBLE);
                    }
                    break;
                    case R.id.radio_shuj: {
                        llShuj.setVisibility(View.VISIBLE);
                        llFenx.setVisibility(View.GONE);
                    }
                    break;
                }
            }
        });
    }

    /**
     * Builds the top bar from the static mTopName and this activity, then hides its home picture;
     * jumpToCurrentPage must have set mTopName beforehand.
     */
    private void initTopView() {
        topBean = new CustomTopBean(mTopName, this);
        jsftTop.initData(topBean);
        jsftTop.notifyDataSetChanged();
        jsftTop.hideHomePic();
    }

    /**
     * 绑定经商房台数据
     *
     * @param jsft
     */
    public void bindJsft(JsftBean jsft) {
        // Stores the server list as the static jsftList that shaix filters, refills mrList with
        // the same entries and updates the status colour legend. It then reapplies the current
        // filters, so the grid shows the new data while keeping the user's choices.
        jsftList = jsft.getTables();
        mrList.clear();
        for (TablesBean bean : jsft.getTables()) {
            mrList.add(bean);
            sxList.add(bean);
        }
        jsftFtztListAdapter.setList(jsft.getRoomColor());
        jsftFtztListAdapter.notifyDataSetChanged();
        shaix(ftztList, quyu, fangxing, px);

    }

    /**
     * 绑定指定店铺列表
     *
     * @param placeBean
     */

    public void bindPlace(PlaceBean placeBean) {
        // Does nothing until initData has created the adapter. With more than one place the arrow
        // dsj is shown and ll_place becomes clickable; with one place or none, the row cannot open
        // the place list.
        if (placeListAdapter != null) {
            if (placeBean.getPlaceList().size() > 1) {
                dsj.setVisibility(View.VISIBLE);
                llPlace.setClickable(true);
            } else {
                llPlace.setClickable(false);
                dsj.setVisibility(View.GONE);
            }
            placeListAdapter.setList(placeBean.getPlaceList());
            placeList.setAdapter(placeListAdapter);
            placeListAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 绑定当前营业汇总
     *
     * @param dqyyhItemBean
     */

    public void bindhz(DqyyhItemBean dqyyhItemBean) {
        // A null summary leaves the previous figures on screen.
        if (dqyyhItemBean == null) {
            return;
        }
        // Each figure goes through Utils.getInteger before it is shown.
        kaifText.setText(String.valueOf(Utils.getInteger(dqyyhItemBean.get开房())));
        yingsText.setText(String.valueOf(Utils.getInteger(dqyyhItemBean.get应收())));
        yijText.setText(String.valueOf(Utils.getInteger(dqyyhItemBean.get已结())));
        yisText.setText(String.valueOf(Utils.getInteger(dqyyhItemBean.get已收())));
        weijText.setText(String.valueOf(Utils.getInteger(dqyyhItemBean.get未结())));
        weisText.setText(String.valueOf(Utils.getInteger(dqyyhItemBean.get未收())));
        yudText.setText(String.valueOf(Utils.getInteger(dqyyhItemBean.get预订())));
        zengsText.setText(String.valueOf(Utils.getInteger(dqyyhItemBean.get赠送())));
        xiaofText.setText(String.valueOf(Utils.getInteger(dqyyhItemBean.get消费())));
        zhekText.setText(String.valueOf(Utils.getInteger(dqyyhItemBean.get折扣())));
        tvRemark.setText(StringUtils.getText(dqyyhItemBean.get备注()));
        // Averages are computed only when both operands are non-zero, which avoids dividing by a
        // zero count; for example 1000 over 4 shows 250, and a count of 0 shows "0".
        if (dqyyhItemBean.get应收() != 0 && dqyyhItemBean.get开房() != 0) {
            double juns = dqyyhItemBean.get应收() / dqyyhItemBean.get开房();
            junsText.setText(String.valueOf(Utils.getInteger(juns)));
        } else {
            junsText.setText("0");
        }
        if (dqyyhItemBean.get消费() != 0 && dqyyhItemBean.get开房() != 0) {
            double junx = dqyyhItemBean.get消费() / dqyyhItemBean.get开房();
            junxText.setText(String.valueOf(Utils.getInteger(junx)));
        } else {
            junxText.setText("0");
        }
        shangtText.setText(String.valueOf(Utils.getInteger(dqyyhItemBean.get上台())));
        // taifText is always set to "0" here.
        taifText.setText("0");
    }

    /**
     * 房台状态筛选
     *
     * @param ftztList
     */
    public void shaix(List<String> ftztList, String quyu, String fangxing, int px) {
        // Filters and sorts the static jsftList into the grid in three passes: status, then area
        // and type, then order. The area and type tests read the fields this.quyu and
        // this.fangxing rather than the parameters of the same names; every call in this file
        // passes those fields, so both agree. Nothing happens before bindJsft has supplied a list.
        if (jsftList == null) return;
        sxList.clear();
        // Status pass: a table is kept when String.valueOf of its status equals one of the strings
        // in ftztList. With ["1","3"], statuses 1 and 3 stay and status 2 is dropped; an empty
        // list keeps every table.
        if (ftztList.size() > 0) {
            for (TablesBean te : jsftList) {
                for (String str : ftztList) {
                    if (String.valueOf(te.get房台状态()).equals(str)) {
                        sxList.add(te);
                    }
                }
            }
        } else {
            for (TablesBean te : jsftList) {
                sxList.add(te);
            }
        }
        sxList2.clear();
        for (TablesBean te : sxList) {
            // Area and type pass, four cases: when both are set, both must match; when both are
            // empty, every table is kept; when only the area is set, the area must match; when
            // only the type is set, the type must match. Example: quyu "A" with fangxing empty
            // keeps only tables in area "A", through the third branch.
            if (te.get房台区域().equals(this.quyu) && te.get房台类型().equals(this.fangxing)) {
                sxList2.add(te);
            } else if (TextUtils.isEmpty(this.fangxing) && TextUtils.isEmpty(this.quyu)) {
                sxList2.add(te);
            } else if (TextUtils.isEmpty(this.fangxing) && te.get房台区域().equals(this.quyu)) {
                sxList2.add(te);
            } else if (TextUtils.isEmpty(this.quyu) && te.get房台类型().equals(this.fangxing)) {
                sxList2.add(te);
            }

        }
        // Sorting works on this copy, so sxList2 keeps the filtered server order that code 0
        // shows.
        paixlist.clear();
        for (TablesBean te : sxList2) {
            paixlist.add(te);
        }
        // A px outside 0 to 5 leaves the adapter's previous list in place before the refresh
        // below.
        switch (px) {
            case 0: {
                jsftListAdapter.setList(sxList2);
            }
            break;
            case 1: {
                Collections.sort(paixlist, new SortByshisJsft());
                jsftListAdapter.setList(paixlist);
            }
            break;
            case 2: {
                Collections.sort(paixlist, new SortByxiaofJsft());
                jsftListAdapter.setList(paixlist);
            }
            break;
            case 3: {
                Collections.sort(paixlist, new SortBydixJsft());
                jsftListAdapter.setList(paixlist);
            }
            break;
            case 4: {
                Collections.sort(paixlist, new SortByzengsJsft());
                jsftListAdapter.setList(paixlist);
            }
            break;
            case 5: {
                Collections.sort(paixlist, new SortBydfrJsft());
                jsftListAdapter.setList(paixlist);
            }
            break;
        }
        jsftListAdapter.notifyDataSetChanged();


    }

    /**
     * 绑定区域
     *
     * @param qyItemBeans
     */

    public void bindQy(List<QyItemBean> qyItemBeans) {
        // Inserts a default entry at the front of the list passed in, so the first row of the area
        // dropdown is the default choice; the caller's list is modified in place.
        QyItemBean qyItemBean = new QyItemBean();
        qyItemBean.set名称("默认");
        qyItemBeans.add(0, qyItemBean);
        qyListAdapter.setList(qyItemBeans);
        qyListAdapter.notifyDataSetChanged();
    }

    /**
     * 绑定房型
     *
     * @param fxItemBeans
     */

    public void bindFxData(List<FangxItemBean> fxItemBeans) {
        // Same as bindQy, for types: a default entry with type code -1 is inserted at index 0 of
        // the list passed in.
        FangxItemBean fx = new FangxItemBean();
        fx.set类型代码(-1);
        fx.set类型名称("默认");
        fxItemBeans.add(0, fx);
        fangxListAdapter.setList(fxItemBeans);
        fangxListAdapter.notifyDataSetChanged();
    }

    /**
     * 绑定区域汇总
     *
     * @param qyhzItemBeans
     */

    public void bindQuhz(List<QyhzItemBean> qyhzItemBeans) {
        // Shows the area summary list, then builds two chart series from it with one point per
        // area, taken from get实收 and get开房 and stored as strings. An exception while building is
        // printed, and the chart fields keep their previous values.
        qyhzListAdapter.setList(qyhzItemBeans);
        qyhzListAdapter.notifyDataSetChanged();
        try {
            List<QySsBean> qySsBeanList = new ArrayList<>();
            List<QykfzbBean> qykfzbBeanList = new ArrayList<>();
            for (QyhzItemBean bean : qyhzItemBeans) {
                QySsBean qySsBean = new QySsBean();
                qySsBean.setName(bean.get区域());
                qySsBean.setY(String.valueOf(bean.get实收()));
                qySsBeanList.add(qySsBean);

                QykfzbBean qykfzbBean = new QykfzbBean();
                qykfzbBean.setName(bean.get区域());
                qykfzbBean.setY(String.valueOf(bean.get开房()));
                qykfzbBeanList.add(qykfzbBean);
            }
            chartO.setQyss(qySsBeanList);
            chartO.setQykf(qykfzbBeanList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 绑定房型汇总
     *
     * @param fxhzItemBeans
     */

    public void bindfXhz(List<FxhzItemBean> fxhzItemBeans) {
        // Like bindQuhz, but per type. After storing both series it calls initChartWeb, the only
        // place in this file that loads the chart page, so the chart receives whatever chartO
        // holds when that load finishes.
        fxhzListAdapter.setList(fxhzItemBeans);
        fxhzListAdapter.notifyDataSetChanged();
        try {
            List<FxSsBean> fxSsBeansList = new ArrayList<>();
            List<FxkfzbBean> fxkfzbBeansList = new ArrayList<>();
            for (FxhzItemBean bean : fxhzItemBeans) {
                FxSsBean fxSsBean = new FxSsBean();
                fxSsBean.setName(bean.get房型());
                fxSsBean.setY(String.valueOf(bean.get实收()));
                fxSsBeansList.add(fxSsBean);

                FxkfzbBean fxkfzbBean = new FxkfzbBean();
                fxkfzbBean.setName(bean.get房型());
                fxkfzbBean.setY(String.valueOf(bean.get开房()));
                fxkfzbBeansList.add(fxkfzbBean);
            }
            chartO.setFxss(fxSsBeansList);
            chartO.setFxkfs(fxkfzbBeansList);
            initChartWeb();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 个人汇总
     *
     * @param dfrzsdzHzItemBeans
     */

    public void bindGrhz(List<DfrzsdzHzItemBean> dfrzsdzHzItemBeans) {
        // Shows the per-person list and hands the same list object to chartO for the chart.
        dfrzsdzHzListAdapter.setList(dfrzsdzHzItemBeans);
        dfrzsdzHzListAdapter.notifyDataSetChanged();
        try {
            chartO.setGrdf(dfrzsdzHzItemBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    JsftBmhzListAdapter jsftBmhzListAdapter;

    /**
     * 部门汇总
     *
     * @param jsftBmhzItemBeans
     */
    public void bindBmhz(List<JsftBmhzItemBean> jsftBmhzItemBeans) {
        // Only the list is updated; none of this data goes into chartO.
        jsftBmhzListAdapter.setList(jsftBmhzItemBeans);
        jsftBmhzListAdapter.notifyDataSetChanged();
    }

    /**
     * 绑定经商收入
     *
     * @param jssrItemBeans
     */
    public void bindJssr(JssrItemBean jssrItemBeans) {
        // A null input leaves the figures unchanged. The bean is kept in jssrItemBean, then ten
        // chart points are built in a fixed order, each pairing a label with String.valueOf of the
        // matching getter; the order of the add calls is the order the chart receives.
        if (jssrItemBeans == null)
            return;
        jssrItemBean = jssrItemBeans;
        try {
            List<JssrchartBean> de = new ArrayList<>();
            JssrchartBean tc = new JssrchartBean();
            tc.setName("支付宝");
            tc.setY(String.valueOf(jssrItemBeans.get支付宝()));
            de.add(tc);

            JssrchartBean tcs = new JssrchartBean();
            tcs.setName("现金");
            tcs.setY(String.valueOf(jssrItemBeans.get现金()));
            de.add(tcs);

            JssrchartBean tcsw = new JssrchartBean();
            tcsw.setName("信用卡");
            tcsw.setY(String.valueOf(jssrItemBeans.get信用卡()));
            de.add(tcsw);

            JssrchartBean tcsww = new JssrchartBean();
            tcsww.setName("会员卡");
            tcsww.setY(String.valueOf(jssrItemBeans.get会员卡()));
            de.add(tcsww);

            JssrchartBean tcswww = new JssrchartBean();
            tcswww.setName("挂账");
            tcswww.setY(String.valueOf(jssrItemBeans.get挂账()));
            de.add(tcswww);

            JssrchartBean tcd = new JssrchartBean();
            tcd.setName("免单");
            tcd.setY(String.valueOf(jssrItemBeans.get免单()));
            de.add(tcd);

            JssrchartBean tcds = new JssrchartBean();
            tcds.setName("微支付");
            tcds.setY(String.valueOf(jssrItemBeans.get微支付()));
            de.add(tcds);

            JssrchartBean tcdsd = new JssrchartBean();
            tcdsd.setName("客赔");
            tcdsd.setY(String.valueOf(jssrItemBeans.get客赔()));
            de.add(tcdsd);

            JssrchartBean tcdsds = new JssrchartBean();
            tcdsds.setName("提现");
            tcdsds.setY(String.valueOf(jssrItemBeans.get提现()));
            de.add(tcdsds);

            JssrchartBean tcdsw = new JssrchartBean();
            tcdsw.setName("其他");
            tcdsw.setY(String.valueOf(jssrItemBeans.get其它()));
            de.add(tcdsw);

            chartO.setJssr(de);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The text fields are set after the chart data and outside the try; get合计 is shown here
        // but is not one of the chart points.
        zfbText.setText(String.valueOf(Utils.getInteger(jssrItemBeans.get支付宝())));
        xianjText.setText(String.valueOf(Utils.getInteger(jssrItemBeans.get现金())));
        xykText.setText(String.valueOf(Utils.getInteger(jssrItemBeans.get信用卡())));
        huyText.setText(String.valueOf(Utils.getInteger(jssrItemBeans.get会员卡())));
        guazText.setText(String.valueOf(Utils.getInteger(jssrItemBeans.get挂账())));
        miandText.setText(String.valueOf(Utils.getInteger(jssrItemBeans.get免单())));
        wzfText.setText(String.valueOf(Utils.getInteger(jssrItemBeans.get微支付())));
        kepText.setText(String.valueOf(Utils.getInteger(jssrItemBeans.get客赔())));
        tixText.setText(String.valueOf(Utils.getInteger(jssrItemBeans.get提现())));
        qitText.setText(String.valueOf(Utils.getInteger(jssrItemBeans.get其它())));
        hjText.setText(String.valueOf(Utils.getInteger(jssrItemBeans.get合计())));


    }

    /**
     * 设置刷新动画是否结束
     *
     * @param b
     */
    public void setRefresh(boolean b) {
        // true shows the pull-to-refresh spinner and false hides it.
        jsftSrl.setRefreshing(b);
    }

    /**
     * 跳转到扫码页面
     * 执行扫读卡业务
     */
    public void jumpScanPage(int requestCode) {
        // Opens CaptureActivity for a result under the given request code; the answer arrives in
        // onActivityResult.
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, requestCode);

    }

    /**
     * 扫码页面返回
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        intent意图
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only results under WorkbenchFragment.REQUEST_SCAN that carry an Intent, and
        // reads the barCode extra from them.
        if (requestCode == WorkbenchFragment.REQUEST_SCAN && data != null) {
            String result = data.getStringExtra("barCode");
        }


    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so the handler may touch views and post to
     * delayHanlder. A TYPE_JSFT refresh reloads both halves of the screen; other types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusRefresh dataSynEvent) {
        switch (dataSynEvent.type) {
            case EventBusRefresh.TYPE_JSFT: {
                requestTopData();
                requestButtomData();
            }
            break;
        }
    }

    /**
     * 房台操作确认事件
     *
     * @param busSubmit
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusSubmit busSubmit) {
        // Runs the confirmed action against ftdm as stored by the last initPopwindow call:
        // TYPE_JSFT_DW calls presenter.daiw(ftdm, true), TYPE_JSFT_QXDW calls it with false, and
        // the other two call skf or szwxf. Other types are ignored.
        switch (busSubmit.type) {
            case EventBusSubmit.TYPE_JSFT_DW: {//设为待维
                presenter.daiw(ftdm, true);
            }
            break;
            case EventBusSubmit.TYPE_JSFT_QXDW: {//取消待维
                presenter.daiw(ftdm, false);
            }
            break;
            case EventBusSubmit.TYPE_JSFT_SKF: {//设置为收款房
                presenter.skf(ftdm);
            }
            break;
            case EventBusSubmit.TYPE_JSFT_SZWXF: {//设置为无效房
                presenter.szwxf(ftdm);
            }
            break;
        }
    }


    /**
     * Builds a fresh popup for one table and records its status, code and name in fields for the
     * EventBusSubmit handler. The listeners capture the parameters ftdm, ftmc and zdh, not the
     * fields, so each popup acts on its own table. Which rows become visible depends on ftzt and
     * the static flags from bindQxView; statuses other than 1, 2, 3 and 5 make no row visible
     * here.
     */
    public void initPopwindow(int ftzt, String zdh, String ftdm, final String ftmc) {
        this.ftzt = ftzt;
        this.ftdm = ftdm;
        this.ftmc = ftmc;
        // Inflated with a null parent, so the popup's size comes from the PopupWindow constructor
        // below.
        contentView = LayoutInflater.from(this).inflate(R.layout.jsft_buttom_pop, null);

        LinearLayout zd = contentView.findViewById(R.id.ll_zd);//查看在店
        LinearLayout yd = contentView.findViewById(R.id.ll_yd);//预订
        LinearLayout ckyd = contentView.findViewById(R.id.ll_ckyd);//查看预订
        LinearLayout zydd = contentView.findViewById(R.id.ll_zyyd);//在约预订
        LinearLayout tuid = contentView.findViewById(R.id.ll_tuid);//退订
        LinearLayout zhuanf = contentView.findViewById(R.id.ll_zhuanf);//入库转房
        LinearLayout bingf = contentView.findViewById(R.id.ll_bingf);//入库并房
        LinearLayout daiw = contentView.findViewById(R.id.ll_daiw);//待维护
        LinearLayout qxdw = contentView.findViewById(R.id.ll_qxdw);//取消待维
        LinearLayout kaif = contentView.findViewById(R.id.ll_kaif);//执行开房
        LinearLayout skf = contentView.findViewById(R.id.ll_skf);//设置收款房
        LinearLayout szwxf = contentView.findViewById(R.id.ll_szwxf);//设置无效房

        TextView qx = contentView.findViewById(R.id.qx);
        //入库并房
        bingf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each row first dismisses the popup, then opens its screen or dialog.
                popupWindow.dismiss();
                ZhuanfActivity.jumpToCurrentPage(JsftActivity.this, ftdm, ftmc, ZhuanfActivity.TYPE_RKBF,
                        getStrings(R.string.rkbf));
            }
        });
        //执行在约预定
        zydd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                ZhuanfActivity.jumpToCurrentPage(JsftActivity.this, ftdm, ftmc, ZhuanfActivity.TYPE_ZYYD,
                        getStrings(R.string.zyyd));
            }
        });
        //查看在店
        zd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Only this action also passes zdh and the status ftzt.
                ZdxqActivity.jumpToCurrentPage(JsftActivity.this, ftdm, zdh, ftmc, ftzt, false,
                        ZdxqActivity.TYPE_JSFT);
            }
        });
        //预定页面
        yd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                YdlrActivity.jumptoCurrentPage(JsftActivity.this, ftdm, ftmc, YdlrActivity.TYPE_CJ);
            }
        });

        //查看预定
        ckyd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                YdlrActivity.jumptoCurrentPage(JsftActivity.this, ftdm, ftmc, YdlrActivity.TYPE_BJ);
            }
        });
        //退订
        tuid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                YdExitDialog dialog = new YdExitDialog(JsftActivity.this, ftmc, YdExitDialog.TYPE_JSFT);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
        //入库转房
        zhuanf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                ZhuanfActivity.jumpToCurrentPage(JsftActivity.this, ftdm, ftmc, ZhuanfActivity.TYPE_RKZF,
                        getStrings(R.string.rkzf));
            }
        });
        //待维修
        daiw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                UsualTipDialog dialog = new UsualTipDialog(JsftActivity.this, getStrings(R.string.sfjdqfjswdw),
                        UsualTipDialog.TYPE_JSFT_DW);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
        //取消待维
        qxdw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                UsualTipDialog dialog = new UsualTipDialog(JsftActivity.this, getStrings(R.string.sfjdqfjqxdw),
                        UsualTipDialog.TYPE_JSFT_QXDW);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
        //设置收款房
        skf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                UsualTipDialog dialog = new UsualTipDialog(JsftActivity.this, getStrings(R.string.sfjdqfjswkf),
                        UsualTipDialog.TYPE_JSFT_SKF);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
        //设置无效房
        szwxf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                UsualTipDialog dialog = new UsualTipDialog(JsftActivity.this, getStrings(R.string.sfjdqfjswwxf),
                        UsualTipDialog.TYPE_JSFT_SZWXF);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
        // Rows allowed per status, each also needing its static flag: 1 allows ckyd, tuid, zydd,
        // daiw and kaif; 2 allows ckyd, qxdw and kaif; 3 allows zd, bingf and zhuanf; 5 allows yd,
        // kaif and szwxf.
        switch (ftzt) {
            case 1: {
                if (isCkydShow) {
                    ckyd.setVisibility(View.VISIBLE);//查看预订功能
                }
                if (isZxtdShow) {
                    tuid.setVisibility(View.VISIBLE);
                }
                if (isZyydShow) {
                    zydd.setVisibility(View.VISIBLE);
                }
                if (isZxdwShow) {
                    daiw.setVisibility(View.VISIBLE);
                }
                if (isZxkfShow) {
                    kaif.setVisibility(View.VISIBLE);
                }
            }
            break;
            case 2: {
                if (isCkydShow) {
                    ckyd.setVisibility(View.VISIBLE);//查看预订功能
                }
                if (isQxdwShow) {
                    qxdw.setVisibility(View.VISIBLE);//取消待维
                }
                if (isZxkfShow) {
                    kaif.setVisibility(View.VISIBLE);
                }
            }
            break;
            case 3: {
                if (isCkzdShow) {
                    zd.setVisibility(View.VISIBLE);//查看在店功能
                }
                if (isRkbfShow) {
                    bingf.setVisibility(View.VISIBLE);//入库并房功能
                }

                if (isRkzfShow) {
                    zhuanf.setVisibility(View.VISIBLE);//入库转房功能
                }
            }
            break;
            case 5: {
                if (isZxydShow) {
                    yd.setVisibility(View.VISIBLE);//预订功能
                }
                if (isZxkfShow) {
                    kaif.setVisibility(View.VISIBLE);//开房功能
                }
                // szwxf also requires presenter.userInfo.getRoleId() to equal "6".
                if (isSzwxfShow && presenter.userInfo.getRoleId().equals("6")) {
                    if (ftzt == 5) {
                        szwxf.setVisibility(View.VISIBLE);//有效房改无效房功能
                    }
                }
            }
            break;
        }
        // The dialog is shown before the popup is dismissed.
        kaif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KaifDialog dialog = new KaifDialog(JsftActivity.this, ftmc, ftdm);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                popupWindow.dismiss();
            }
        });

        // This listener replaces the one set on yd earlier in this method, so a tap checks ftzt:
        // only status 5 opens the booking screen, and any other status shows the fkfbnyd message.
        yd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ftzt == 5) {
                    YdlrActivity.jumptoCurrentPage(JsftActivity.this, ftdm, ftmc, YdlrActivity.TYPE_CJ);
                } else {
                    Toast.makeText(JsftActivity.this, getStrings(R.string.fkfbnyd), Toast.LENGTH_SHORT).show();
                }
                popupWindow.dismiss();
            }
        });
        //取消
        qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Full width, with the height wrapping the inflated content.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置此参数获得焦点，否则无法点击
        popupWindow.setFocusable(true);
        // A background drawable together with setOutsideTouchable lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            // 在dismiss中恢复透明度
            @Override
            public void onDismiss() {

                // Restores full window opacity, factor 1f, however the popup was closed.
                Utils.turnDark(JsftActivity.this, 1f);

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the register call in onCreate, so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Drags the floating back button within the screen and decides whether a release was a drag or
     * a tap. Returning true on ACTION_UP consumes the release, so onClick, which would finish the
     * activity, does not run; every other path returns false and leaves normal click handling in
     * place. Views other than back_float pass through untouched.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        int ea = event.getAction();
        int maxWidth = dm.widthPixels;
        int maxHeight = dm.heightPixels;

        switch (v.getId()) {
            case R.id.back_float: {
                switch (ea) {
                    // Press: remember the raw and local positions and the time, and reset the
                    // movement totals.
                    case MotionEvent.ACTION_DOWN:
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();

                        currentMS = System.currentTimeMillis();//记录down时刻
                        moveX = 0;
                        moveY = 0;

                        //记录坐标
                        DownX = event.getX();
                        DownY = event.getY();
                        break;


                    case MotionEvent.ACTION_MOVE:

                        // dx and dy come from raw screen coordinates, which stay correct while the
                        // view itself moves; local coordinates are used only to sum the movement.
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;

                        //累加每次移动距离 绝对值
                        moveX += Math.abs(event.getX() - DownX);
                        // moveX and moveY are ints, so += converts each new sum back to int,
                        // dropping the fraction.
                        moveY += Math.abs(event.getY() - DownY);
                        DownX = event.getX();
                        DownY = event.getY();
                        int l = v.getLeft() + dx;
                        int b = v.getBottom() + dy;
                        int r = v.getRight() + dx;
                        int t = v.getTop() + dy;
                        // 下面判断移动是否超出屏幕
                        if (l < 0) {
                            l = 0;
                            r = l + v.getWidth();
                        }
                        if (t < 0) {
                            t = 0;
                            b = t + v.getHeight();
                        }
                        // Example: maxWidth 1080, view width 120 and a computed r of 1100 pin r to
                        // 1080 and move l to 960; each edge is clamped the same way against dm's
                        // size.
                        if (r > maxWidth) {
                            r = maxWidth;
                            l = r - v.getWidth();
                        }
                        if (b > maxHeight) {
                            b = maxHeight;
                            t = b - v.getHeight();
                        }

                        // layout moves the view directly without changing its layout params; the
                        // raw position is stored afterwards, so the next move is measured from
                        // here.
                        v.layout(l, t, r, b);
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        v.postInvalidate();
                        break;


                    case MotionEvent.ACTION_UP:
                        //记录当前时刻 ,手抬起时刻
                        long upMS = System.currentTimeMillis();
                        // A drag needs both a press longer than 200 ms and more than 20 px of
                        // summed movement on either axis: 300 ms with moveX 25 counts as a drag
                        // and is consumed, while 300 ms with 10 px, or any press of 200 ms or
                        // less, falls through as a click.
                        if ((upMS - currentMS > 200 && (moveX > 20 || moveY > 20))) {
                            //手抬起时刻 减去 手按下时刻 >200 且  其移动的距离(竖直上和水平上都算) > 20,那么说明是拖动
                            return true;
                        }

                        break;
                }
            }
        }

        return false;
    }

    /**
     * Handles taps on the views registered in initView. The area, type and sort dropdowns act as
     * one group: opening one closes the other two, and tapping the open one closes it. The place
     * list toggles on its own and uses GONE rather than INVISIBLE.
     */
    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();

        switch (v.getId()) {
            case R.id.back_float: {
                // Reached only when onTouch did not consume the release as a drag.
                finish();
            }
            break;
            case R.id.ll_quy: {
                if (isquyshow) {
                    isquyshow = false;
                    qyRc.setVisibility(View.INVISIBLE);
                } else {
                    isquyshow = true;
                    qyRc.setVisibility(View.VISIBLE);
                    isfxshow = false;
                    fxRc.setVisibility(View.INVISIBLE);
                    ispxshow = false;
                    pxList.setVisibility(View.INVISIBLE);
                }
            }
            break;
            case R.id.ll_fangx: {
                if (isfxshow) {
                    isfxshow = false;
                    fxRc.setVisibility(View.INVISIBLE);
                } else {
                    isquyshow = false;
                    qyRc.setVisibility(View.INVISIBLE);
                    isfxshow = true;
                    fxRc.setVisibility(View.VISIBLE);
                    ispxshow = false;
                    pxList.setVisibility(View.INVISIBLE);
                }
            }
            break;
            case R.id.ll_px: {
                if (ispxshow) {
                    ispxshow = false;
                    pxList.setVisibility(View.INVISIBLE);
                } else {
                    isquyshow = false;
                    qyRc.setVisibility(View.INVISIBLE);
                    isfxshow = false;
                    fxRc.setVisibility(View.INVISIBLE);
                    ispxshow = true;
                    pxList.setVisibility(View.VISIBLE);
                }
            }
            break;
            case R.id.ll_place: {
                if (isplaceshow) {
                    isplaceshow = false;
                    placeList.setVisibility(View.GONE);
                } else {
                    isplaceshow = true;
                    placeList.setVisibility(View.VISIBLE);
                }

            }
            break;
            case R.id.sys_iv://扫一扫二维码
                jumpScanPage(REQUEST_SCAN);
                break;
            case R.id.qr_iv://名片
                MingpActivity.jumpToCurrentPage(JsftActivity.this);
                break;
            default:
                break;
        }
    }

    public boolean isFirstFtztClick = true;
}
