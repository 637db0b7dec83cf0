/*
 * A popup for ordering one dish: it shows the dish's name, price and local picture, the taste
 * choices grouped by key, a quantity stepper and an order button. The constructor binds and wires
 * the views. setData must then be called with the dish, because initData reads it to fill the
 * views, reset the quantity to 0 and rebuild the taste sections. The order button is enabled only
 * while the quantity is above 0. Both the stepper's value listener and a watcher on its count text
 * keep this state current. Pressing the button hands the quantity, dish and taste adapter to the
 * hosting activity's presenter, and isSearch decides which activity that is.
 */
package com.sydanex.jtyh.selfUi;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.DiancNewKouwListAdapter;
import com.sydanex.jtyh.adapter.DiancTcFkxpListAdapter;
import com.sydanex.jtyh.adapter.DiancTcKpxListAdapter;
import com.sydanex.jtyh.net.Entity.GetDishesTasteItemBean;
import com.sydanex.jtyh.net.Entity.JslbItemBean;
import com.sydanex.jtyh.net.Entity.KouWItemBean;
import com.sydanex.jtyh.net.Entity.KouwSectionBean;
import com.sydanex.jtyh.net.Resp.GetDishesTasteResp;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.ui.DiancNewSearchActivity;
import com.sydanex.jtyh.ui.workbench.DiandNewListActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 点餐选择口味
 */
public class DiandFTaocPopWindow extends PopupWindow implements View.OnClickListener {
    DiancNewKouwListAdapter diancNewKouwListAdapter;
    DiancTcKpxListAdapter diancTcKxpListAdapter;
    DiancTcFkxpListAdapter diancTaocFkxpListAdapter;
    View view;
    @BindView(R.id.cptp)
    ImageView cptp;
    @BindView(R.id.cpmc)
    TextView cpmc;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.iv_dismiss)
    ImageView ivDismiss;
    @BindView(R.id.kouw_recycle)
    RecyclerView kouwRecycle;
    @BindView(R.id.pop_addview)
    DiancPopWindowAdderView popAddview;
    @BindView(R.id.ljxd)
    TextView ljxd;
    Context mContext;
    @BindView(R.id.cb_shib)
    CheckBox cbShib;

    boolean isSearch;

    /**
     * context must be a BaseActivity, since initView casts it, and for ordering also a
     * DiancNewSearchActivity or DiandNewListActivity according to isSearch.
     */
    public DiandFTaocPopWindow(Context context, boolean isSearch, LinearLayout llRoot) {
        super(context);
        view = LayoutInflater.from(context).inflate(R.layout.diand_f_taoc_pop_layout, null);
        mContext = context;
        this.setContentView(view);
        ButterKnife.bind(this, view);
        initView();
        // Assigned after initView; nothing there reads these two fields, and llRoot is read only
        // when the count is tapped.
        this.isSearch = isSearch;
        this.llRoot = llRoot;
    }

    private void initView() {
        WindowManager wm = ((BaseActivity) mContext).getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int height = outMetrics.heightPixels;
        ljxd.setOnClickListener(this);
        // Must follow setOnClickListener, which makes the view clickable; the button starts
        // disabled until a quantity above 0 appears.
        ljxd.setClickable(false);
        this.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Integer division comes first: a screen 1922 pixels high gives 1922 / 4 = 480, times 3 =
        // 1440, three quarters rounded down.
        this.setHeight(height / 4 * 3);
        ivDismiss.setOnClickListener(this);
        popAddview.setMaxValue(10000);

        // Takes the stepper's single value-listener slot; it fires from add and reduce and,
        // through the stepper's own watcher, on every numeric text change.
        popAddview.setOnValueChangeListene(new DiancPopWindowAdderView.OnValueChangeListener() {
            @Override
            public void onValueChange(int value) {
                if (value > 0) {
                    ljxd.setClickable(true);
                    ljxd.setBackgroundColor(Utils.getResourceColor(mContext, com.sydanex.jtyh.R.color.color_2E96F7));
                    ljxd.setTextColor(Utils.getResourceColor(mContext, com.sydanex.jtyh.R.color.white));

                } else {
                    ljxd.setClickable(false);
                    ljxd.setBackgroundColor(Utils.getResourceColor(mContext, com.sydanex.jtyh.R.color.color_666666));
                    ljxd.setTextColor(Utils.getResourceColor(mContext, com.sydanex.jtyh.R.color.white));
                }
            }
        });
        // Only the step changes and the current value is kept, so a count of 3 becomes 13 on the
        // next press of plus.
        cbShib.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    popAddview.setJiang(10);
                } else {
                    popAddview.setJiang(1);
                }

            }
        });


        // Covers changes that bypass add and reduce, such as setValue(0) in initData and setNum;
        // it also disables the button when the text is empty.
        popAddview.getTvCount().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s) && Integer.valueOf(s.toString()) > 0) {
                    ljxd.setClickable(true);
                    ljxd.setBackgroundColor(Utils.getResourceColor(mContext, com.sydanex.jtyh.R.color.color_2E96F7));
                    ljxd.setTextColor(Utils.getResourceColor(mContext, com.sydanex.jtyh.R.color.white));

                } else {
                    ljxd.setClickable(false);
                    ljxd.setBackgroundColor(Utils.getResourceColor(mContext, com.sydanex.jtyh.R.color.color_666666));
                    ljxd.setTextColor(Utils.getResourceColor(mContext, com.sydanex.jtyh.R.color.white));
                }
            }
        });

        // Tapping the count opens the number-entry popup instead of editing in place.
        popAddview.getTvCount().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNumberPopup();
            }
        });

        // Built last, after the stepper shows its starting value, which becomes the first hint.
        initPopupWindow();
    }

    public static int couldChooseCount;
    JslbItemBean mJslbItemBean;

    private void initData() {
        // Every setData resets the quantity to 0, which through the text watcher disables the
        // order button.
        popAddview.setValue(0);
        // Single dishes hide the taste list, and INVISIBLE keeps its space in the popup.
        kouwRecycle.setVisibility(mJslbItemBean.is单品() ? View.INVISIBLE : View.VISIBLE);
        cpmc.setText(StringUtils.getText(mJslbItemBean.get菜品名称()));
        price.setText("\uffe5" + mJslbItemBean.get单价());

        if (!TextUtils.isEmpty(mJslbItemBean.get菜品名称())) {
            try {
                // The picture is looked up by dish name under the app's external files directory.
                // Memory and disk caching are skipped so that a file replaced under the same name
                // shows anew. The placeholder also stands in when the file is missing.
                File imgFile = new File(mContext.getExternalFilesDir("Jtyh/foodPic"), mJslbItemBean.get菜品名称() + ".jpg");
                Glide.with(mContext).load(imgFile).
                        skipMemoryCache(true).
                        diskCacheStrategy(DiskCacheStrategy.NONE).
                        placeholder(R.drawable.dianc_new_zwt_pic).
                        error(R.drawable.dianc_new_zwt_pic).
                        centerCrop().
                        into(cptp);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Cleared so that repeated setData calls do not pile up sections. One section is made per
        // taste key, so a key that appears twice gives one section.
        sectionBeans.clear();
        // Keys keep first-seen order: items A[x, y], B[z], A[w] give sections A then B, and the
        // loop below fills A with x, y, w.
        List<String> tasteKeys = new ArrayList<>();
        for (GetDishesTasteItemBean getDishesTasteItemBean : dishesTasteItemBeanList) {
            if (tasteKeys.contains(getDishesTasteItemBean.getTasteKey())) {
                continue;
            }
            tasteKeys.add(getDishesTasteItemBean.getTasteKey());
            KouwSectionBean kouwSectionBean = new KouwSectionBean();
            kouwSectionBean.setCategoryName(getDishesTasteItemBean.getTasteKey());
            sectionBeans.add(kouwSectionBean);

        }

        for (KouwSectionBean kouwSectionBean : sectionBeans) {
            List<KouWItemBean> kouWItemBeans = new ArrayList<>();
            for (GetDishesTasteItemBean getDishesTasteItemBean : dishesTasteItemBeanList) {
                // Sections are matched by key, so a key's one section gets the values of every
                // item sharing it.
                if (kouwSectionBean.getCategoryName().equals(getDishesTasteItemBean.getTasteKey())) {
                    for (String s : getDishesTasteItemBean.getTasteValue()) {
                        KouWItemBean kouWItemBean = new KouWItemBean();
                        kouWItemBean.set特殊口味(s);
                        kouWItemBean.set类名(kouwSectionBean.getCategoryName());
                        kouWItemBeans.add(kouWItemBean);
                    }


                }
            }
            kouwSectionBean.setKouWItemBeans(kouWItemBeans);
        }


        // A new adapter on each setData, so choices made for an earlier dish are not carried over.
        kouwRecycle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        diancNewKouwListAdapter = new DiancNewKouwListAdapter(sectionBeans, mContext);
        kouwRecycle.setAdapter(diancNewKouwListAdapter);


    }

    InputNumberPopouWindow inputNumberPopouWindow;

    private void initPopupWindow() {
        // Created once, with the stepper's value at that moment as the hint; showNumberPopup
        // refreshes the hint before each show.
        inputNumberPopouWindow = new InputNumberPopouWindow(mContext, String.valueOf(popAddview.getValue()), InputNumberPopouWindow.TYPE_FTC);
        inputNumberPopouWindow.setOutsideTouchable(false);
        inputNumberPopouWindow.setFocusable(false);
    }

    LinearLayout llRoot;

    private void showNumberPopup() {
        // Without a root view passed to the constructor, tapping the count does nothing.
        if (llRoot == null) {
            return;
        }
        inputNumberPopouWindow.setHint(String.valueOf(popAddview.getValue()));
        // Shown at the bottom of the window that holds llRoot.
        inputNumberPopouWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
    }

    GetDishesTasteResp mResp;
    List<KouwSectionBean> sectionBeans = new ArrayList<>();
    List<GetDishesTasteItemBean> dishesTasteItemBeanList = new ArrayList<>();

    /**
     * A null response keeps the taste list stored before, empty on the first call, and sections
     * are rebuilt from that list.
     */
    public void setData(GetDishesTasteResp getDishesTasteItemBeanList, JslbItemBean mJslbItemBean) {
        this.mResp = getDishesTasteItemBeanList;
        this.mJslbItemBean = mJslbItemBean;
        if (getDishesTasteItemBeanList != null) {
            dishesTasteItemBeanList = getDishesTasteItemBeanList.getData();
        }

        initData();
    }

    public DiancPopWindowAdderView getPopAddview() {
        return popAddview;
    }


    /**
     * num must be an integer string, or Integer.valueOf throws NumberFormatException; the watcher
     * then updates the order button.
     */
    public void setNum(String num) {
        popAddview.setValue(Integer.valueOf(num));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dismiss:
                dismiss();
                break;
            case R.id.ljxd:
                // Repeats the quantity check, showing a toast instead of placing an order of
                // nothing.
                if (popAddview.getValue() == 0) {
                    Toast.makeText(mContext, R.string.slbnwk, Toast.LENGTH_SHORT).show();
                } else {
                    // The search screen's presenter receives the stepper view itself, while the
                    // list screen's presenter gets only its value; both also get the dish and the
                    // taste adapter.
                    if (isSearch) {
                        ((DiancNewSearchActivity) mContext).presenter.addFtcToCart(popAddview, mJslbItemBean, diancNewKouwListAdapter);
                    } else {
                        ((DiandNewListActivity) mContext).presenter.addFtcToCart(popAddview.getValue(), mJslbItemBean, diancNewKouwListAdapter);
                    }


                }
                break;
        }
    }


}
