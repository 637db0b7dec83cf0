/*
 * Edits the menu entries of one workbench slot. A four-column grid shows ytjList, and a vertical
 * list shows wtjList entries filtered by module id. jumpToCurrentPage stores both lists, a
 * position, a title and a module id in static fields that onCreate and the tab methods read. The
 * benl tab lists entries of the stored module, and the quanj tab lists unlocked entries of other
 * modules. A click on ll_right posts ytjList with the position as a TYPE_TJGN EventBusValue and
 * closes the screen.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.PzqxGnWtjListAdapter;
import com.sydanex.jtyh.adapter.PzqxGnYtjListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.MenuIdsBean;
import com.sydanex.jtyh.net.Entity.MenuListBean;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.PandingItemDecoration;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YtjgnListActivity extends BaseActivity implements View.OnClickListener {

  @BindView(R.id.fqcx_top)
  CustomTopView fqcxTop;
  @BindView(R.id.ytj_recycle)
  RecyclerView ytjRecycle;
  @BindView(R.id.wtj_recycle)
  RecyclerView wtjRecycle;
  @BindView(R.id.button_view)
  CustomButtomView buttonView;
  @BindView(R.id.fl_water_layer)
  FrameLayout flWaterLayer;
  @BindView(R.id.benl_text)
  TextView benlText;
  @BindView(R.id.quanj_text)
  TextView quanjText;
  @BindView(R.id.benl_line)
  View benlLine;
  @BindView(R.id.quanj_line)
  View quanjLine;
  @BindView(R.id.root_layout)
  LinearLayout rootLayout;

  /**
   * Static so jumpToCurrentPage can hand data to the instance it starts. Each launch overwrites
   * them, and wtjList has no default, so it must be set before onCreate reads it.
   */
  public static List<MenuListBean> wtjList;
  public static List<MenuIdsBean> ytjList = new ArrayList<>();
  /**
   * Reused buffers: each is cleared and refilled on every tab switch, then handed to the candidate
   * adapter.
   */
  public static List<MenuListBean> qjWtjList = new ArrayList<>();
  public static List<MenuListBean> benlWtjList = new ArrayList<>();

  CustomTopBean topBean;
  static String mTitle = "";
  /**
   * Keeps its previous value when a launch passes an empty moduleid, because it is only
   * overwritten for non-empty input.
   */
  static int mModuleid = 0;
  public static int mPosission;
  public boolean isquanj;
  public PzqxGnYtjListAdapter ytjListAdapter;
  public PzqxGnWtjListAdapter wtjListAdapter;

  public static void jumpToCurrentPage(Context context, List<MenuListBean> wtjLists,
                                       List<MenuIdsBean> ytjLists, int position, String title,
                                       String moduleid) {
    Intent intent = new Intent(context, YtjgnListActivity.class);
    context.startActivity(intent);
    wtjList = wtjLists;
    ytjList = ytjLists;
    mPosission = position;
    mTitle = title;
    // The id is stored as an int and later compared as its decimal string. For example, "007"
    // becomes 7 and matches only beans whose moduleId is "7". Non-numeric text throws
    // NumberFormatException here.
    if (!TextUtils.isEmpty(moduleid)) {
      mModuleid = Integer.valueOf(moduleid);
    }

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ytjgn_layout);
    ButterKnife.bind(this);
    // The watermark overlay is drawn only when the application flag is exactly "1".
    if (NimApplication.isShowWatermark.equals("1")) {
      WaterMarkUtil.showWatermarkView(this);
    }
    NimApplication.getInstance().addActivity(this);
    initView();
    initTopView();
    initData();
  }

  private void initView() {
    buttonView.mineInit();
    benlText.setOnClickListener(this);
    quanjText.setOnClickListener(this);
  }

  private void initData() {
    // Fills qjWtjList with every entry outside the module, ignoring the lock flag, so the adapter
    // has a list at construction. benlChecked below replaces it straight away.
    qjWtjList.clear();

    for (MenuListBean bean : wtjList) {
      if (!bean.getModuleId().equals(String.valueOf(mModuleid))) {
        qjWtjList.add(bean);
      }
    }

    wtjListAdapter = new PzqxGnWtjListAdapter(qjWtjList, this);
    wtjRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    wtjRecycle.addItemDecoration(new PandingItemDecoration(10));
    wtjRecycle.setAdapter(wtjListAdapter);
    ytjListAdapter = new PzqxGnYtjListAdapter(ytjList, this);
    ytjRecycle.setLayoutManager(new GridLayoutManager(this, 4));
    ytjRecycle.setAdapter(ytjListAdapter);
    // The screen starts on the benl tab, so the first candidates shown are benlWtjList.
    benlChecked();

  }

  private void initTopView() {
    topBean = new CustomTopBean(mTitle, getStrings(R.string.wanc),
        R.color.white, YtjgnListActivity.this);
    fqcxTop.initData(topBean);
    fqcxTop.notifyDataSetChanged();
  }

  public void benlChecked() {
    // isquanj records the active tab. The colour calls only restyle the two tab headers and their
    // underlines.
    isquanj = false;
    benlText.setTextColor(getcolors(R.color.color_2E96F7));
    benlLine.setBackgroundColor(getcolors(R.color.color_2E96F7));
    quanjText.setTextColor(getcolors(R.color.black));
    quanjLine.setBackgroundColor(getcolors(R.color.color_ececec));
    // Example: with mModuleid 3, entries whose moduleId is "3" land here regardless of
    // getModuleLock.
    benlWtjList.clear();
    for (MenuListBean bean : wtjList) {
      if (bean.getModuleId().equals(String.valueOf(mModuleid))) {
        benlWtjList.add(bean);
      }
    }
    wtjListAdapter.setList(benlWtjList);
    wtjListAdapter.notifyDataSetChanged();
  }

  public void quanjChecked() {
    isquanj = true;
    benlText.setTextColor(getcolors(R.color.black));
    benlLine.setBackgroundColor(getcolors(R.color.color_ececec));
    quanjText.setTextColor(getcolors(R.color.color_2E96F7));
    quanjLine.setBackgroundColor(getcolors(R.color.color_2E96F7));
    qjWtjList.clear();
    for (MenuListBean bean : wtjList) {
      // Both conditions must hold. With mModuleid 3, an entry of module "5" locked "1" is dropped,
      // and one of module "5" locked "0" is kept.
      if (!bean.getModuleId().equals(String.valueOf(mModuleid)) && !bean.getModuleLock().equals("1")) {
        qjWtjList.add(bean);
      }
    }
    wtjListAdapter.setList(qjWtjList);
    wtjListAdapter.notifyDataSetChanged();
  }

  @Override
  public void onClick(View v) {
    NimApplication.getMaxQueryDate();
    switch (v.getId()) {
      case R.id.benl_text:
        benlChecked();
        break;
      case R.id.quanj_text:
        quanjChecked();
        break;
      // Sends the current ytjList and mPosission as a TYPE_TJGN event before closing. The mLeftRl
      // path closes without posting anything.
      case R.id.ll_right:
        EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_TJGN, ytjList, mPosission));
        YtjgnListActivity.this.finish();
        break;
      case R.id.mLeftRl:
        YtjgnListActivity.this.finish();
        break;
    }
  }
}
