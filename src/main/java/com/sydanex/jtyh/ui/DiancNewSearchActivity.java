/*
 * Search screen that filters a list of JslbItemBean items in memory. jumpToCurrentPage stores the
 * list and a display type in static fields and then starts the activity, which reads them in
 * initData. Each edit of the search box keeps the items whose 菜品名称, 菜品编号 or 拼音代码 contains the
 * query and passes them to either the words adapter or the picture adapter, depending on the type.
 * Number-keyboard events from EventBus are forwarded to popup windows held by
 * DiancNewSearchPresenter. Because the inputs are static, the most recent jumpToCurrentPage call
 * decides what the next instance shows.
 */
package com.sydanex.jtyh.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.DiancNewListItemPicAdapter;
import com.sydanex.jtyh.adapter.DiancNewListItemWordsAdapter;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.JslbItemBean;
import com.sydanex.jtyh.presenter.workbench.DiancNewSearchPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiancNewSearchActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set only by jumpToCurrentPage. It must be non-null before the activity starts, because
     * search iterates over it.
     */
    static List<JslbItemBean> mJslbItemBans;
    /**
     * A single shared result list that is cleared and refilled on every edit. The same object is
     * passed to setList each time.
     */
    static List<JslbItemBean> searchList=new ArrayList<>();
    DiancNewListItemWordsAdapter wordsAdapter;
    DiancNewListItemPicAdapter picAdapter;
    /**
     * Holds TYPE_WORDS or TYPE_PIC. Any value other than 0 selects the picture adapter.
     */
    static int mType;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.search_recycle)
    EmptyRecyclerView searchRecycle;
    public static final int TYPE_WORDS=0;
    public static final int TYPE_PIC=1;
    @BindView(R.id.search_srl)
    SwipeRefreshLayout searchSrl;
    @BindView(R.id.ll_root)
    public LinearLayout llRoot;
    @BindView(R.id.search_top)
    CustomTopView searchTop;

    public DiancNewSearchPresenter presenter;

    /**
     *
     * @param context
     * @param list
     * @param type  0文字    1图文
     */
    public static void jumpToCurrentPage(Context context,List<JslbItemBean> list,int type){
        mJslbItemBans=list;
        mType=type;
        context.startActivity(new Intent(context, DiancNewSearchActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dianc_new_search);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy, so the default bus stops delivering events to this
        // activity once it is destroyed.
        EventBus.getDefault().register(this);
        initTopView();
        initView();
        initData();
    }

    private void initView(){
        ivClear.setOnClickListener(this);
        searchSrl.setColorSchemeColors(DiancNewSearchActivity.this.getResources().getColor(R.color.color_FF4B65));
        // Pull-to-refresh only redraws the current adapter and hides the spinner at once; it
        // reloads no data.
        searchSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(mType==TYPE_WORDS){
                    wordsAdapter.notifyDataSetChanged();
                }else{
                    picAdapter.notifyDataSetChanged();
                }
                searchSrl.setRefreshing(false);
            }
        });
        // Ends the spinner 24dp down, converted to pixels for the screen density. At a density of
        // 3, for example, that is 72 px.
        searchSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering runs after every change to the text, including the setText("") call
                // from the clear icon.
                search(s.toString());
            }
        });
    }
    private void initData(){

        presenter=new DiancNewSearchPresenter(this);
        searchRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Both adapters start on the passed-in list. Only the one that matches mType is attached,
        // and only that one is updated by search and refresh.
        wordsAdapter=new DiancNewListItemWordsAdapter(mJslbItemBans,this);
        picAdapter=new DiancNewListItemPicAdapter(mJslbItemBans,this);
        if(mType==TYPE_WORDS){
            searchRecycle.setAdapter(wordsAdapter);
        }else{
            searchRecycle.setAdapter(picAdapter);
        }
    }

    private void initTopView(){
        CustomTopBean bean=new CustomTopBean(getStrings(R.string.search),this);
        searchTop.initData(bean);
        searchTop.notifyDataSetChanged();
    }

    private void search(String s){
        // The clear icon is visible only while the query has at least one character.
        if(s.length()>0){
            ivClear.setVisibility(View.VISIBLE);
        }else{
            ivClear.setVisibility(View.GONE);
        }
        searchList.clear();
        for(JslbItemBean jslbItemBean:mJslbItemBans){
            // A case-sensitive substring test on three fields. For example, the query "12" keeps
            // an item whose 菜品编号 is "A123". An empty query keeps every item, because contains("")
            // is always true.
            if(jslbItemBean.get菜品名称().contains(s)||jslbItemBean.get菜品编号().contains(s)||jslbItemBean.get拼音代码().contains(s)){
                searchList.add(jslbItemBean);
            }
        }
        if(mType==TYPE_WORDS){
            wordsAdapter.setList(searchList);
            wordsAdapter.notifyDataSetChanged();
        }else{
            picAdapter.setList(searchList);
            picAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue eventBusValue){
        // Each keyboard value goes to the popup matching the event type, converted with
        // String.valueOf; other event types are ignored. The presenter must already hold both
        // popups when these events arrive.
        switch (eventBusValue.type){
            case EventBusValue.TYPE_NUMBER_KEYBORD_FTC:
                presenter.fTaocPopWindow.setNum(String.valueOf(eventBusValue.objValue));
                break;
            case EventBusValue.TYPE_NUMBER_KEYBORD_TC:
                presenter.taocPopWindow.setNum(String.valueOf(eventBusValue.objValue));
                break;
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // mLeftRl is not bound in this class; a click from it closes the screen.
            case R.id.mLeftRl:
                finish();
                break;

            case R.id.iv_clear:
                // This triggers afterTextChanged, so search reruns with an empty query, restores
                // the full list and hides the clear icon.
                editSearch.setText("");
                break;
        }
    }
}
