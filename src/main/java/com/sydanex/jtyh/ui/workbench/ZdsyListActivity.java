/*
 * Shows a searchable, pull-to-refresh list of ZdsyItemBean rows with a total of their 总金额 values.
 * ZdsyPresenter is asked for data through zdsyList() on create, on swipe and on restart. bindData
 * takes a delivered list, keeps it in itemBeans and reruns the search filter, so the adapter shows
 * either the full list or the filtered copy in itemBeans2. The screen title comes from the static
 * mTopName set in jumpToCurrentPage.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.ZdsyListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.ZdsyItemBean;
import com.sydanex.jtyh.presenter.workbench.ZdsyPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.Utils;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.ArrayList;
import java.util.List;

public class ZdsyListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.zdsy_top)
    CustomTopView zdsyTop;
    @BindView(R.id.zdsy_search)
    EditText zdsySearch;
    @BindView(R.id.zdsy_recycle)
    EmptyRecyclerView zdsyRecycle;
    @BindView(R.id.zdsy_srl)
    SwipeRefreshLayout zdsySrl;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;
    @BindView(R.id.hjje)
    TextView hjje;


    ZdsyPresenter presenter;
    ZdsyListAdapter adapter;
    List<ZdsyItemBean> itemBeans;
    /**
     * Reused buffer for the filtered rows; it is cleared and refilled on each non-empty search and
     * handed to the adapter by reference.
     */
    List<ZdsyItemBean> itemBeans2 = new ArrayList<>();
    TextWatcher searchWatcher;

    /**
     * Static, so it holds the last title passed to jumpToCurrentPage and is shared by every
     * instance.
     */
    static String mTopName;

    /**
     * The title travels in a static field, not in the Intent extras.
     */
    public static void jumpToCurrentPage(Context context, String title) {
        Intent intent = new Intent(context, ZdsyListActivity.class);
        context.startActivity(intent);
        mTopName = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_zdsy_list);
        // Binding must come before initView and initData, which both use the bound views.
        ButterKnife.bind(this);
        initView();
        initTopView();
        initData();
        //是否显示水印
        if(NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);


    }

    public void initView() {

        zdsySrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        zdsySrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe only asks the presenter to reload; the spinner stays on until
                // setRefresh(false) is called.
                presenter.zdsyList();
            }
        });

        zdsySearch.addTextChangedListener(searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filtering is a case-sensitive substring match on 房台名称: searching "A1" keeps a
                // row named "A12" but not "a12". An empty box restores the full itemBeans list,
                // which is null until the first bindData.
                if (!TextUtils.isEmpty(zdsySearch.getText().toString())) {
                    itemBeans2.clear();
                    // The null check lets the filter run before any data has arrived, leaving
                    // itemBeans2 empty.
                    for (int i = 0; itemBeans != null && i < itemBeans.size(); i++) {
                        if (itemBeans.get(i).get房台名称().indexOf(zdsySearch.getText().toString()) != -1) {
                            itemBeans2.add(itemBeans.get(i));
                        }
                    }
                    adapter.setList(itemBeans2);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.setList(itemBeans);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void initData() {
        // The first load is requested here, and the adapter starts with a null list that the
        // watcher replaces once bindData runs.
        presenter = new ZdsyPresenter(this);
        presenter.zdsyList();
        adapter = new ZdsyListAdapter(null, this);
        zdsyRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        zdsyRecycle.setAdapter(adapter);
        zdsyRecycle.setEmptyView(emptyView);
    }

    /**
     * Accepts a new full list; a null list leaves the current rows and filter untouched but still
     * sets the total text.
     */
    public void bindData(List<ZdsyItemBean> list) {
        if (list != null) {
            itemBeans = list;
            // Reruns the watcher with the current search text so that a new list is shown already
            // filtered.
            searchWatcher.afterTextChanged(zdsySearch.getText());
        }

        if (list != null) {
            for(ZdsyItemBean bean : list) {
                // Sums 总金额 across the full list, not the filtered rows: amounts 10.5 and 20 give
                // 30.5, which is passed to Utils.getInteger for the hjje text.
                hjje2+=bean.get总金额();
            }
        }
        hjje.setText(Utils.getInteger(hjje2));
        // Reset so the next call starts from zero instead of adding onto this total; with a null
        // list the text shows getInteger(0).
        hjje2 = 0;



    }

    /**
     * Running total used only inside bindData.
     */
    double hjje2 = 0;

    private void initTopView() {
        // Builds the header from the static mTopName and this activity, then refreshes it before
        // hiding its home picture.
        CustomTopBean bean = new CustomTopBean(mTopName, this);
        zdsyTop.initData(bean);
        zdsyTop.notifyDataSetChanged();
        zdsyTop.hideHomePic();
    }

    public void setRefresh(boolean isRefresh) {
        zdsySrl.setRefreshing(isRefresh);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Waits one second on the calling thread before reloading; an interruption is only printed
        // and the reload still happens.
        try{
            Thread.sleep(1000);
        }catch (Exception e){
            e.printStackTrace();
        }
        presenter.zdsyList();


    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // getMaxQueryDate runs on every click, whatever the view; only the view with id mLeftRl
        // closes the screen.
        NimApplication.getMaxQueryDate();
        if (i == R.id.mLeftRl) {
            this.finish();
        }

    }

}
