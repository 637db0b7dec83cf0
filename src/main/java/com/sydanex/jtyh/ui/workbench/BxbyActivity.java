/*
 * Screen where a user builds a list of item rows and submits them for the selection held in fangh.
 * Each row has a name chosen from a spinner, a quantity and an optional state. jumpToCurrentPage
 * stores the title and selection in static fields, which onCreate later reads. onCreate binds
 * views, sets up the selection drawer and asks BxbyPresenter for the selection list and the name
 * list, which bindFangh and bindJsmc accept. bindJsmc fills jsmcList and adds the first row, and
 * addItem and sortItem keep the rows in bxbyItem and the views list in the same order. The next
 * button turns each row into a BxbyBean and hands the list to presenter.baoy.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.FanghListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.BxbyBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.FanghItemBean;
import com.sydanex.jtyh.net.Entity.JsmcItemBean;
import com.sydanex.jtyh.presenter.workbench.BxbyPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.editspinner.EditSpinner;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.ArrayList;
import java.util.List;

public class BxbyActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.bxby_top)
    CustomTopView bxbyTop;
    @BindView(R.id.fangh_choose)
    TextView fanghChoose;
    @BindView(R.id.fh_recycle)
    RecyclerView fhRecycle;
    @BindView(R.id.right_layout)
    LinearLayout rightLayout;
    @BindView(R.id.bxby_dra)
    DrawerLayout bxbyDra;
    @BindView(R.id.edit_spiner)
    public EditSpinner editSpiner;
    @BindView(R.id.jian)
    ImageView jian;
    @BindView(R.id.shul)
    public EditText shul;
    @BindView(R.id.jia)
    ImageView jia;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.item_add)
    public ImageView itemAdd;
    @BindView(R.id.bxby_item)
    public LinearLayout bxbyItem;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.item_view)
    View itemView;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;
    @BindView(R.id.kaif)
    RadioButton kaif;
    @BindView(R.id.zhengp)
    RadioButton zhengp;
    @BindView(R.id.kg_xbgoup)
    RadioGroup kgXbgoup;
    /**
     * Current selection, static so jumpToCurrentPage can set it before the instance exists. It is
     * read in initData, checked and next, and an empty value makes next open the drawer instead of
     * submitting.
     */
    public static String fangh;
    public BxbyPresenter presenter;
    FanghListAdapter fanghListAdapter;
    /**
     * Result of the last validation in next: the loop sets it false after each accepted row and
     * true on the row that fails.
     */
    boolean isSomeEmpty;
    public int itemIndex = 1;
    public SVProgressHUD progressHUD;
    /**
     * Names offered by every row's spinner; bindJsmc appends to it and each row is given this same
     * list.
     */
    List<String> jsmcList = new ArrayList<>();
    public List<BxbyBean> bxbyBeans = new ArrayList<>();
    /**
     * Row views in on-screen order, kept parallel to bxbyItem's children, so a row's displayed
     * number minus one is its position here.
     */
    public List<View> views = new ArrayList<>();
    static String mTopName;

    /**
     * The fields are assigned after startActivity returns, which works because the new activity's
     * onCreate reads them through initTopView and initData later, on the main thread.
     */
    public static void jumpToCurrentPage(Context context, String topName, String fanghStr) {
        Intent intent = new Intent(context, BxbyActivity.class);
        context.startActivity(intent);
        mTopName = topName;
        fangh = fanghStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bxby_list);
        // Binding must come first because initView and initData use the bound fields. initView
        // must also run before initData so the adapter exists before the lists are requested.
        ButterKnife.bind(this);
        initView();
        initTopView();
        initData();

        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
    }

    public void initView() {
        // The adapter starts with no list; bindFangh fills it.
        fanghListAdapter = new FanghListAdapter(null, this, FanghListAdapter.TYPE_BXBY);
        fhRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        fhRecycle.setAdapter(fanghListAdapter);
        fhRecycle.setHasFixedSize(true);
        fhRecycle.setNestedScrollingEnabled(false);
        itemAdd.setOnClickListener(this);
        fanghChoose.setOnClickListener(this);
        next.setOnClickListener(this);
        jia.setOnClickListener(this);
        jian.setOnClickListener(this);
        // Locked closed so swiping cannot open the drawer; fangh_choose and next open it in code,
        // checked closes it, and the scrim is fully transparent.
        bxbyDra.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        bxbyDra.setScrimColor(Color.parseColor("#00000000"));
    }

    public void initData() {
        progressHUD = new SVProgressHUD(this);
        presenter = new BxbyPresenter(this);
        // A selection passed in at launch is fixed: the label shows it and tapping the label no
        // longer opens the drawer.
        if (!TextUtils.isEmpty(fangh)) {
            fanghChoose.setText(fangh);
            fanghChoose.setClickable(false);
        } else {
            fanghChoose.setClickable(true);
        }
        presenter.fanghList();
        presenter.jiusList();
    }

    /**
     * Refreshes the label from the static fangh, keeping the old text when fangh is empty, then
     * closes the drawer.
     */
    public void checked() {
        if (!TextUtils.isEmpty(fangh)) {
            fanghChoose.setText(fangh);
        }
        bxbyDra.closeDrawer(rightLayout);
    }

    public void bindFangh(List<FanghItemBean> itemBeans) {
        fanghListAdapter.setList(itemBeans);
        fanghListAdapter.notifyDataSetChanged();
    }

    public void bindJsmc(List<JsmcItemBean> itemBeans) {
        // With a null or empty list no row is added, so the form shows no rows.
        if (itemBeans != null && itemBeans.size() > 0) {
            for (JsmcItemBean itemBean : itemBeans) {
                jsmcList.add(itemBean.get菜品名称());
            }
            addItem();
        }
    }

    private void initTopView() {
        CustomTopBean topBean = new CustomTopBean(mTopName, this);
        bxbyTop.initData(topBean);
        bxbyTop.notifyDataSetChanged();
        bxbyTop.hideHomePic();
    }

    public void addItem() {
        final View itemLayout = LayoutInflater.from(this).inflate(R.layout.bxby_item_layout, null);
        final EditSpinner editspiner = itemLayout.findViewById(R.id.edit_spiner);
        final ImageView jian = itemLayout.findViewById(R.id.jian);
        final EditText shul = itemLayout.findViewById(R.id.shul);
        ImageView jia = itemLayout.findViewById(R.id.jia);
        final TextView index = itemLayout.findViewById(R.id.index);
        ImageView itemAdd = itemLayout.findViewById(R.id.item_add);
        RadioButton kaif = itemLayout.findViewById(R.id.kaif);
        RadioButton zhengp = itemLayout.findViewById(R.id.zhengp);
        // inflate with a null root returns a view with no parent, so this always takes the else
        // branch and itemIndex becomes 0; sortItem renumbers every row right after the view is
        // added.
        if (itemLayout.getParent() != null) {
            itemIndex = ((ViewGroup) itemLayout.getParent()).indexOfChild(itemLayout);
        } else {
            itemIndex = 0;
        }
        index.setText(String.valueOf(itemIndex + 1));
        editspiner.setItemData(jsmcList);
        editspiner.setMaxLine(1);
        // These listeners act on this row's own quantity field, not the activity's bound shul.
        jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shul.setText(String.valueOf(parseShul(shul.getText().toString()) + 1));
            }
        });
        jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buttons never lower the quantity below 1: "1" stays "1", and an empty field
                // parses to 0 and is left empty.
                if (parseShul(shul.getText().toString()) > 1) {
                    shul.setText(String.valueOf(parseShul(shul.getText().toString()) - 1));
                }
            }
        });
        // Only the newest row keeps this add action; sortItem replaces it with a delete action
        // once another row follows.
        itemAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addItem();
            }
        });
        bxbyItem.addView(itemLayout);
        views.add(itemLayout);
        sortItem(bxbyItem);
    }

    /**
     * Empty text counts as 0; any other non-integer text makes Integer.valueOf throw
     * NumberFormatException.
     */
    private static int parseShul(String s) {
        return TextUtils.isEmpty(s) ? 0 : Integer.valueOf(s);
    }

    /**
     * Numbers the rows 1 to n and turns every row except the last into a delete button. Example:
     * after a third row is added, rows 1 and 2 show delete_kjm and row 3 keeps its add action.
     */
    private void sortItem(final LinearLayout bxbyItem) {
        for (int i = 0; i < bxbyItem.getChildCount(); i++) {
            final View itemLayout = bxbyItem.getChildAt(i);
            final TextView index = itemLayout.findViewById(R.id.index);
            index.setText((i + 1) + "");
            ImageView itemAdd = itemLayout.findViewById(R.id.item_add);
            if (i < bxbyItem.getChildCount() - 1) {
                itemAdd.setImageDrawable(getResources().getDrawable(R.drawable.delete_kjm));
                itemAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bxbyItem.removeView(itemLayout);
                        sortItem(bxbyItem);
                        // The removed view is no longer a child, so sortItem left its old number.
                        // Deleting row 2 of 3 renumbers the rest to 1 and 2 while the removed view
                        // still reads "2", so views.remove(1) drops the matching entry.
                        views.remove(Integer.valueOf(index.getText().toString()) - 1);
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.mLeftRl:
                this.finish();
                break;
            case R.id.fangh_choose:
                if (!bxbyDra.isDrawerOpen(rightLayout)) {
                    bxbyDra.openDrawer(rightLayout);
                }
                break;
            case R.id.item_add:
                addItem();
                break;
            // These cases act on the activity layout's own quantity field bound by ButterKnife,
            // with the same minimum of 1 as the row buttons.
            case R.id.jian:
                if (parseShul(shul.getText().toString()) > 1) {
                    shul.setText(String.valueOf(parseShul(shul.getText().toString()) - 1));
                }
                break;
            case R.id.jia:
                shul.setText(String.valueOf(parseShul(shul.getText().toString()) + 1));
                break;
            case R.id.next:
                // Without a selection nothing is validated; the drawer opens so one can be chosen.
                if (TextUtils.isEmpty(fangh)) {
                    if (!bxbyDra.isDrawerOpen(rightLayout)) {
                        bxbyDra.openDrawer(rightLayout);
                    }
                    return;
                }
                // Stops at the first row with an empty name or an empty or "0" quantity and shows a
                // message. isSomeEmpty is reset after each valid row, so only a failing row leaves
                // it true.
                for (View item : views) {
                    EditSpinner spiner = item.findViewById(R.id.edit_spiner);
                    TextView shu = item.findViewById(R.id.shul);
                    RadioButton kaifR = item.findViewById(R.id.kaif);
                    RadioButton zhengpR = item.findViewById(R.id.zhengp);
                    BxbyBean bean = new BxbyBean();
                    if (TextUtils.isEmpty(spiner.getText().toString())) {
                        Toast.makeText(this, getStrings(R.string.qsrpm), Toast.LENGTH_SHORT).show();
                        isSomeEmpty = true;
                        break;
                    } else {
                        bean.setPinm(spiner.getText().toString());
                    }
                    if (TextUtils.isEmpty(shu.getText().toString()) || shu.getText().toString().equals("0")) {
                        Toast.makeText(this, getStrings(R.string.qsrsl), Toast.LENGTH_SHORT).show();
                        isSomeEmpty = true;
                        break;
                    } else {
                        bean.setShul(shu.getText().toString());
                    }
                    // With neither radio button checked, the bean gets no beiz value.
                    if (kaifR.isChecked()) {
                        bean.setBeiz("开封");
                    } else if (zhengpR.isChecked()) {
                        bean.setBeiz("整瓶");
                    }
                    bxbyBeans.add(bean);
                    isSomeEmpty = false;
                }
                // Clearing drops beans already built from rows before the failing one. For
                // example, if row 1 is valid and row 2 has no name, nothing is sent.
                if (isSomeEmpty) {
                    bxbyBeans.clear();
                    return;
                }
                presenter.baoy(bxbyBeans, fangh);
                break;
        }
    }
}
