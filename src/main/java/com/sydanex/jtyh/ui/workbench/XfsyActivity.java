/*
 * Shows a list of items in a RecyclerView, lets the user check items that are not yet paid,
 * displays their summed total, and starts a payment of that total from one of two buttons.
 * onCreate binds the views, builds the title bar from the static mTopName, creates the presenter
 * and the list adapter, and then wires the listeners. The public methods showPopwindow, bindZdmx
 * and sxhj take lists and update the search popup, the list and the total in hej. Results that
 * carry a barCode extra come back through onActivityResult and are passed to the presenter
 * together with orderNo.
 */
package com.sydanex.jtyh.ui.workbench;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.ZdmxViewHolder;
import com.sydanex.jtyh.adapter.XfFhListAdapter;
import com.sydanex.jtyh.adapter.ZdmxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.FanghItemBean;
import com.sydanex.jtyh.net.Entity.ZdmxItemBean;
import com.sydanex.jtyh.presenter.workbench.XfsyPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

public class XfsyActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.xfsy_top)
    CustomTopView xfsyTop;
    @BindView(R.id.xfsy_search)
    public EditText xfsySearch;
    @BindView(R.id.xf_box)
    CheckBox xfBox;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.xfsy_recycle)
    EmptyRecyclerView xfsyRecycle;
    @BindView(R.id.weix)
    TextView weix;
    @BindView(R.id.zfb)
    TextView zfb;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.hej)
    TextView hej;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;

    /**
     * Created in initData. The payment buttons and onActivityResult both call it, so they depend
     * on onCreate having run first.
     */
    public XfsyPresenter presenter;
    /**
     * Stays null until showPopwindow runs; the search field's focus listener checks for that case.
     */
    PopupWindow popupWindow;
    XfFhListAdapter adapter;
    View contentView;
    public ZdmxListAdapter zdmxListAdapter;
    /**
     * ftmc, ftdm and orderNo are public and start as empty strings. ftdm is passed to
     * createPayOrder, and orderNo is passed to offPayGateBySaoBei.
     */
    public String ftmc = "";
    public String ftdm = "";
    public String orderNo = "";
    /**
     * Holds the list that sxhj summed most recently, which is the list sent with createPayOrder.
     * It stays null until sxhj first runs.
     */
    List<ZdmxItemBean> zdmxItemBeans;
    /**
     * Scratch accumulator used only inside sxhj; it is reset to 0 after each total is shown.
     */
    private int hjje;
    /**
     * Request codes that onActivityResult matches to choose the channel code sent along with the
     * returned barCode.
     */
    public static int REQUEST_ZFB = 4;
    public static int REQUEST_WEIX = 5;
    /**
     * Because this field is static, it outlives any single instance and holds the title from the
     * latest jumpToCurrentPage call.
     */
    static String mTopName;


    /**
     * Starts the screen and records the title that initTopView reads during onCreate.
     */
    public static void jumpToCurrentPage(Context context, String TopName) {
        context.startActivity(new Intent(context, XfsyActivity.class));
        mTopName = TopName;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN makes the window pan instead of resizing when the keyboard opens for the
        // search field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_xfsy_layout);
        // Binding has to come first, because all three init calls below use the bound views.
        ButterKnife.bind(this);
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
        initTopView();
        // initData creates zdmxListAdapter before initView installs the checkbox listener that
        // iterates over its holders.
        initData();
        initView();


    }

    private void initView() {
        xfsySearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                //hasFocus，失去焦或得者获焦时都会触发
                if (popupWindow == null)
                    return;
                // Gaining focus opens the popup below llContent, and losing focus closes it. The
                // popup's dismiss listener clears the search field's focus, so closing the popup
                // by an outside touch also arrives here with b set to false.
                if (b)
                    popupWindow.showAsDropDown(llContent);
                else
                    popupWindow.dismiss();

            }
        });
        xfBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking the box selects only holders whose ispay is false, so paid rows stay
                // out of the total. Unchecking clears every row, paid or not.
                if (b) {
                    for (ZdmxViewHolder holder : zdmxListAdapter.holders) {
                        if (!holder.ispay) {
                            holder.checkBox.setChecked(true);
                        }
                    }
                } else {
                    for (ZdmxViewHolder holder : zdmxListAdapter.holders) {
                        holder.checkBox.setChecked(false);
                    }
                }
                // The total is recomputed from getHjList after the loop, so it reflects the rows
                // that were just toggled.
                sxhj(zdmxListAdapter.getHjList());
            }
        });
        zfb.setOnClickListener(this);
        weix.setOnClickListener(this);
    }

    private void initData() {

        // fanghList is requested before the adapter exists. The adapter starts with a null list
        // and is filled later through bindZdmx.
        presenter = new XfsyPresenter(this);
        presenter.fanghList();
        zdmxListAdapter = new ZdmxListAdapter(null, this);
        xfsyRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        xfsyRecycle.setAdapter(zdmxListAdapter);
        xfsyRecycle.setEmptyView(emptyView);
    }

    private void initTopView() {
        // mTopName is null if the screen was opened without jumpToCurrentPage.
        CustomTopBean bean = new CustomTopBean(mTopName, this);
        xfsyTop.initData(bean);
        xfsyTop.notifyDataSetChanged();
        xfsyTop.hideHomePic();
    }


    /**
     * Builds a new popup on each call and assigns it to popupWindow, replacing the previous
     * reference. It does not show the popup; the search field's focus listener shows and hides it.
     */
    public void showPopwindow(List<FanghItemBean> list) {
        contentView = LayoutInflater.from(this).inflate(R.layout.xfsy_pop, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.xf_fh_rc);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new XfFhListAdapter(list, this);
        recyclerView.setAdapter(adapter);
        // The width matches the parent. The WRAP_CONTENT height given here is overridden below by
        // setHeight(1000), which is in pixels.
        popupWindow = new PopupWindow(contentView,
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        //设置popupWindow自动获取焦点，如果是true则不会触发外部控件的点击事件
        popupWindow.setFocusable(true);
        // With a background set and outside touches enabled, a touch outside the popup dismisses
        // it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        //设置PopupWindow进入和退出动画
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.setHeight(1000);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // popupWindow隐藏时将输入框焦点去除
                xfsySearch.clearFocus();
            }
        });

    }


    /**
     * Replaces the adapter's data and redraws every row. It leaves the total in hej unchanged.
     */
    public void bindZdmx(List<ZdmxItemBean> list) {
        zdmxListAdapter.setList(list);
        zdmxListAdapter.notifyDataSetChanged();

    }

    /**
     * Adds each bean's get小费() value into hjje, shows the sum in hej, and then resets hjje to 0 so
     * the next call starts fresh. For beans worth 30 and 20, hej shows "50". An empty list shows
     * "0", which the payment buttons treat as nothing selected. The list is also kept for
     * createPayOrder.
     */
    public void sxhj(List<ZdmxItemBean> zdmxItemBeans) {
        this.zdmxItemBeans = zdmxItemBeans;
        for (ZdmxItemBean bean : zdmxItemBeans) {
            hjje += bean.get小费();
        }
        hej.setText(String.valueOf(hjje));
        hjje = 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return with a matching request code reaches the presenter; any other
        // result does nothing. The barCode extra is sent with orderNo and channel code "020" for
        // REQUEST_ZFB, or "010" for REQUEST_WEIX.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_ZFB) {
                String barCode = data.getStringExtra("barCode");
                presenter.offPayGateBySaoBei(orderNo, "020", barCode);
            } else if (requestCode == REQUEST_WEIX) {
                String barCode = data.getStringExtra("barCode");
                presenter.offPayGateBySaoBei(orderNo, "010", barCode);
            }
        }
    }


    @Override
    public void onClick(View view) {
        NimApplication.getMaxQueryDate();
        // mLeftRl closes the screen. Both payment buttons show a toast instead of paying while hej
        // reads "0". Otherwise they send the displayed total, "7", ftdm and the last summed list,
        // and differ only in the final argument: 1 for weix and 0 for zfb.
        switch (view.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.weix:
                if (hej.getText().toString().equals("0")) {
                    Toast.makeText(XfsyActivity.this, getText(R.string.wxzxf), Toast.LENGTH_SHORT).show();
                } else
                    presenter.createPayOrder(hej.getText().toString(), "7", ftdm, zdmxItemBeans, 1);
                break;
            case R.id.zfb:
                if (hej.getText().toString().equals("0")) {
                    Toast.makeText(XfsyActivity.this, getText(R.string.wxzxf), Toast.LENGTH_SHORT).show();
                } else
                    presenter.createPayOrder(hej.getText().toString(), "7", ftdm, zdmxItemBeans, 0);
                break;
        }
    }

}
