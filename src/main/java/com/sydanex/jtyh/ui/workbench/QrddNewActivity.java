/*
 * Shows the cart list held in NimApplication.gwcList with its total, and sends that same list to
 * the presenter when the ljxd button is pressed. The static jumpToCurrentPage stores mZdh, roomN
 * and mType and then starts the screen. onCreate reads roomN for the title and mType when
 * ordering, so that call must come first. onCreate binds the views, builds the list and total,
 * then the top bar, and registers the activity with the application.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.QrddNewListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.presenter.workbench.QrddNewPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.ClickUtil;
import com.sydanex.jtyh.util.WaterMarkUtil;

public class QrddNewActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static, so every launch overwrites the value for any open instance; it is passed to
     * presenter.xiad when an order is sent.
     */
    private static int mType;
    public static String mZdh;
    public static String roomN;
    public static final int TYPE_ORDER = 0;
    public static final int TYPE_GIFT = 1;
    @BindView(R.id.qrdd_top)
    CustomTopView qrddTop;
    @BindView(R.id.qrdd_recycler)
    RecyclerView qrddRecycler;
    @BindView(R.id.ljxd)
    TextView ljxd;
    @BindView(R.id.cart_amount)
    TextView cartAmount;
    QrddNewPresenter presenter;
    QrddNewListAdapter qrddNewListAdapter;

    /**
     * Assigns the statics before starting the activity; a later call while an instance is open
     * changes the values that instance uses.
     */
    public static void jumpToCurrentPage(Context context, String zdh, String demsc, int type) {
        mZdh = zdh;
        roomN = demsc;
        mType = type;
        context.startActivity(new Intent(context, QrddNewActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrdd_new_layout);
        ButterKnife.bind(this);
        initView();
        initData();
        initTopView();
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
    }

    private void initView() {
        ljxd.setOnClickListener(this);
    }


    public void initData() {
        presenter = new QrddNewPresenter(this);
        // The adapter and presenter.xiad both receive NimApplication.gwcList, so the rows shown
        // are the same list that gets ordered.
        qrddNewListAdapter = new QrddNewListAdapter(NimApplication.gwcList, this);
        qrddRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        qrddRecycler.setAdapter(qrddNewListAdapter);
        // The label string and the presenter's total are joined as text, so a label "X" and a
        // total of 25.5 would show as "X25.5".
        cartAmount.setText(getStrings(R.string.hj) + presenter.getTotalPrice());
    }

    /**
     * 标题栏
     */
    private void initTopView() {
        // The title is the room name from jumpToCurrentPage followed by a fixed string; this
        // activity is passed as the bean's second argument.
        CustomTopBean customTopBean = new CustomTopBean(roomN + getStrings(R.string.diand), this);
        qrddTop.initData(customTopBean);
        qrddTop.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event is checked; repeats from a held key fall through to the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (presenter.progressHUD.isShowing()) {
                // Returning false without calling super keeps the back press from closing the
                // screen while the presenter's progress dialog is showing.
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {

        NimApplication.getMaxQueryDate();
        int id = view.getId();
        if (id == R.id.ljxd) {
            // The order is sent only when ClickUtil.isFastClick() returns true.
            if (ClickUtil.isFastClick()) {

                presenter.xiad(NimApplication.gwcList, mType);

            }
        } else if (id == R.id.mLeftRl) {
            // mLeftRl is not a view bound in this class; any view with that id that reports to
            // this listener closes the screen.
            finish();
        }
    }
}
