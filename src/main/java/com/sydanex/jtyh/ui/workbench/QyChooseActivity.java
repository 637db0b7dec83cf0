/*
 * Lets the user pick one CangkuItemBean entry from a refreshable list and passes the choice to
 * other screens through EventBus. initData resets the static ckdm and ckmc to "".
 * QuyChoosePresenter loads the list and calls back bindData and setrefresh. The top bar's right
 * item posts the current ckdm and ckmc as a TYPE_QYXZ event before the screen closes.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.QyChooseListAdapter;
import com.sydanex.jtyh.net.Entity.CangkuItemBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.presenter.workbench.QuyChoosePresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QyChooseActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.qyxz_top)
    CustomTopView qyxzTop;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.qyxz_recycle)
    EmptyRecyclerView qyxzRecycle;
    @BindView(R.id.qyxz_srl)
    SwipeRefreshLayout qyxzSrl;
    QuyChoosePresenter presenter;
    QyChooseListAdapter adapter;

    /**
     * Public and static, so the selection can be written from outside this class; read when the
     * confirm click posts the event.
     */
    public static String ckdm = "";

    public static String ckmc = "";

    public static void jumpToCurrentPage(Context context){
        context.startActivity(new Intent(context, QyChooseActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window instead of resizing it when the soft keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_quy_choose_layout);
        ButterKnife.bind(this);
        initView();
        initTopView();
        initData();

    }

    private void initView() {
        qyxzSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        // presenter is read only when the gesture fires, after initData has assigned it, although
        // initView runs first.
        qyxzSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.cangkList();
            }
        });
        qyxzSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
    }

    /**
     * 初始化Adapter
     */
    private void initData() {
        // Clears any selection left from an earlier visit, so confirming without a pick posts two
        // empty strings.
        ckdm = "";
        ckmc = "";
        presenter = new QuyChoosePresenter(this);
        presenter.cangkList();
        adapter = new QyChooseListAdapter(null, this);
        qyxzRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        qyxzRecycle.setAdapter(adapter);
        qyxzRecycle.setEmptyView(emptyView);
    }

    /**
     * 标题栏
     */
    private void initTopView() {
        // Sets the title and the right-side text, with white as the color argument.
        CustomTopBean customTopBean = new CustomTopBean(getStrings(R.string.qxz), getStrings(R.string.qued), R.color.white, this);
        qyxzTop.initData(customTopBean);
        qyxzTop.notifyDataSetChanged();
    }

    /**
     * 绑定仓库数据
     */
    public void bindData(List<CangkuItemBean> list) {
        // A null list is passed to the adapter as it is.
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    public void setrefresh(boolean isrefresh) {
        qyxzSrl.setRefreshing(isrefresh);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.mLeftRl) {
            finish();

        } else if (viewId == R.id.ll_right) {
            // Posts the values held at click time, code first and then name.
            EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_QYXZ, ckdm, ckmc));
            finish();
        }
    }
}
