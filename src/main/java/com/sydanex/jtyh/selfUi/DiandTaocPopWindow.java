/*
 * Configures a set meal before it is added to the cart, in a popup covering three quarters of the
 * screen. The constructor binds the views and sets up the count stepper, the add button state, a
 * step checkbox and a number-entry popup. setData must be called afterwards to store the combo
 * response, the dish and its taste list. It then runs initData, which fills in the picture, name
 * and price, splits the combo goods into choosable and fixed lists, and groups tastes into
 * sections. The add button hands the count view, dish, static couldChooseCount and all three
 * adapters to the presenter of the hosting activity.
 */
package com.sydanex.jtyh.selfUi;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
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
import com.sydanex.jtyh.net.Entity.TaocItemBean;
import com.sydanex.jtyh.net.Resp.GetcombogoodsandtasteResp;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.ui.DiancNewSearchActivity;
import com.sydanex.jtyh.ui.workbench.DiandNewListActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The Context must be a BaseActivity. It must also be a DiancNewSearchActivity when isSearch is
 * true, and a DiandNewListActivity otherwise.
 */
public class DiandTaocPopWindow extends PopupWindow implements View.OnClickListener {
    @BindView(R.id.iv_dismiss)
    ImageView ivDismiss;
    @BindView(R.id.cptp)
    ImageView cptp;
    @BindView(R.id.cpmc)
    TextView cpmc;
    @BindView(R.id.ljxd)
    TextView ljxd;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.fkxp_recycle)
    RecyclerView fkxpRecycle;
    @BindView(R.id.kxp_recycle)
    RecyclerView kxpRecycle;
    @BindView(R.id.pop_addview)
    DiancPopWindowAdderView popAddview;
    Context mContext;
    View view;
    @BindView(R.id.kpsl)
    TextView kpsl;
    @BindView(R.id.cb_shib)
    CheckBox cbShib;
    @BindView(R.id.ll_kxp)
    LinearLayout llKxp;
    @BindView(R.id.ll_fkxp)
    LinearLayout llFkxp;

    DiancTcFkxpListAdapter diancTaocFkxpListAdapter;

    DiancTcKpxListAdapter diancTcKxpListAdapter;

    DiancNewKouwListAdapter diancNewKouwListAdapter;
    @BindView(R.id.kouw_recycle)
    RecyclerView kouwRecycle;

    boolean isSearch;
    /**
     * Anchor for the number-entry popup. When it is null, tapping the count does nothing.
     */
    LinearLayout llRoot;
    InputNumberPopouWindow inputNumberPopouWindow;


    /**
     * Views stay empty until setData is called, because the constructor does not run initData.
     */
    public DiandTaocPopWindow(Context mContext, boolean isSearch, LinearLayout llRoot) {
        super(mContext);

        this.isSearch = isSearch;
        view = LayoutInflater.from(mContext).inflate(
                R.layout.diand_taoc_pop_layout, null);
        this.mContext = mContext;
        //设置弹出窗体的View
        this.setContentView(view);
        this.llRoot = llRoot;
        ButterKnife.bind(this, view);
        initView();
    }

    /**
     * Kept across setData calls and cleared at the start of each rebuild.
     */
    List<KouwSectionBean> sectionBeans = new ArrayList<>();

    private void initView() {
        WindowManager m = isSearch ? ((BaseActivity) mContext).getWindowManager() : ((BaseActivity) mContext).getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        DisplayMetrics dm = new DisplayMetrics();
        d.getMetrics(dm);
        int height = dm.heightPixels;   //获取屏幕分辨率高度

        ljxd.setOnClickListener(this);
        // The add button starts disabled and only becomes clickable once the count is above zero.
        ljxd.setClickable(false);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(height / 4 * 3);
        ivDismiss.setOnClickListener(this);

        // Caps the stepper at 10000.
        popAddview.setMaxValue(10000);
        popAddview.setOnValueChangeListene(new DiancPopWindowAdderView.OnValueChangeListener() {
            @Override
            public void onValueChange(int value) {
                if (value > 0) {
                    ljxd.setClickable(true);
                    ljxd.setBackgroundColor(Utils.getResourceColor(mContext, R.color.color_2E96F7));
                } else {
                    ljxd.setClickable(false);
                    ljxd.setBackgroundColor(Utils.getResourceColor(mContext, R.color.color_666666));
                }
            }
        });
        // Checking passes 10 to popAddview.setJiang and unchecking passes 1.
        cbShib.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    popAddview.setJiang(10);
                } else {
                    popAddview.setJiang(1);
                }
            }
        });
        // Applies the same enable/disable rule when the count text changes, and keeps the button
        // text white in both states. It relies on the count view holding an integer string,
        // because Integer.valueOf throws on anything else.
        popAddview.getTvCount().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Integer.valueOf(s.toString()) > 0) {
                    ljxd.setClickable(true);
                    ljxd.setBackgroundColor(Utils.getResourceColor(mContext, R.color.color_2E96F7));
                    ljxd.setTextColor(Utils.getResourceColor(mContext, R.color.white));
                } else {
                    ljxd.setClickable(false);
                    ljxd.setBackgroundColor(Utils.getResourceColor(mContext, R.color.color_666666));
                    ljxd.setTextColor(Utils.getResourceColor(mContext, R.color.white));
                }
            }
        });

        popAddview.getTvCount().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNumberPopup();
            }
        });

        // The number popup is created once, here, using the count value at construction. Its hint
        // is refreshed each time it is shown.
        initPopupWindow();
    }

    /**
     * Resets the count to 0 on every load, which disables the add button again.
     */
    private void initData() {
        popAddview.setValue(0);
        if (this.mJslbItemBean != null && !TextUtils.isEmpty(mJslbItemBean.get菜品名称())) {
            try {
                // The picture is read from the app's external files dir under Jtyh/foodPic, named
                // after the dish with ".jpg" appended. Both memory and disk caching are skipped so
                // a replaced file shows. A missing file falls back to the placeholder.
                File file = new File(mContext.getExternalFilesDir("Jtyh/foodPic"), mJslbItemBean.get菜品名称() + ".jpg");
                Glide.with(mContext).load(file).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.dianc_new_zwt_pic).error(R.drawable.dianc_new_zwt_pic)
                        .into(cptp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        cpmc.setText(StringUtils.getText(mJslbItemBean.get菜品名称()));
        price.setText("￥" + String.valueOf(mJslbItemBean.get单价()));
        if (!TextUtils.isEmpty(mJslbItemBean.get菜品名称())) {
            try {
                File file = new File(mContext.getExternalFilesDir("Jtyh/foodPic"), mJslbItemBean.get菜品名称() + ".jpg");
                Glide.with(mContext).load(file).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.dianc_new_zwt_pic).error(R.drawable.dianc_new_zwt_pic).centerCrop()
                        .into(cptp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        kxpRecycle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Both combo adapters start with no list. bindPeic fills them, so it must run after they
        // are created.
        diancTcKxpListAdapter = new DiancTcKpxListAdapter(null, mContext, this);
        kxpRecycle.setAdapter(diancTcKxpListAdapter);

        fkxpRecycle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        diancTaocFkxpListAdapter = new DiancTcFkxpListAdapter(null, mContext, this);
        fkxpRecycle.setAdapter(diancTaocFkxpListAdapter);

        bindPeic(mResp);

        // Collects distinct taste keys in order of first appearance, so keys A, B, A give sections
        // A then B.
        sectionBeans.clear();
        List<String> tasteKeys = new ArrayList<>();
        for (GetDishesTasteItemBean bean : dishesTasteItemBeanList) {
            if (tasteKeys.contains(bean.getTasteKey())) {
                continue;
            }
            tasteKeys.add(bean.getTasteKey());
            KouwSectionBean kouwSectionBean = new KouwSectionBean();
            kouwSectionBean.setCategoryName(bean.getTasteKey());
            sectionBeans.add(kouwSectionBean);
        }
        // One section is made per taste key and filled with values from every item sharing that
        // key. For example, keys A[x,y] and A[z] give one "A" section holding x, y, z.
        for (KouwSectionBean sectionBean : sectionBeans) {
            List<KouWItemBean> kouWItemBeans = new ArrayList<>();
            for (GetDishesTasteItemBean bean : dishesTasteItemBeanList) {
                if (sectionBean.getCategoryName().equals(bean.getTasteKey())) {
                    for (String s : bean.getTasteValue()) {
                        KouWItemBean kouWItemBean = new KouWItemBean();
                        kouWItemBean.set特殊口味(s);
                        // Each taste value also records its section name.
                        kouWItemBean.set类名(sectionBean.getCategoryName());
                        kouWItemBeans.add(kouWItemBean);
                    }
                }
            }
            sectionBean.setKouWItemBeans(kouWItemBeans);
        }


        kouwRecycle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        diancNewKouwListAdapter = new DiancNewKouwListAdapter(sectionBeans, mContext);
        kouwRecycle.setAdapter(diancNewKouwListAdapter);

    }

    GetcombogoodsandtasteResp mResp;
    JslbItemBean mJslbItemBean;

    /**
     * Static, so it is shared by every instance. It holds the last pss value that parsed as an
     * integer; if parsing fails, the previous value stays.
     */
    public static int couldChooseCount = 0;

    private void initPopupWindow() {
        inputNumberPopouWindow = new InputNumberPopouWindow(mContext, String.valueOf(popAddview.getValue()), InputNumberPopouWindow.TYPE_TC);
        // Not focusable and not dismissed by outside touches.
        inputNumberPopouWindow.setOutsideTouchable(false);
        inputNumberPopouWindow.setFocusable(false);
    }

    private void showNumberPopup(){
        if (llRoot == null){
            return;
        }
        // Shows the current count as the hint before opening at the bottom of llRoot.
        inputNumberPopouWindow.setHint(String.valueOf(popAddview.getValue()));
        inputNumberPopouWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
    }

    public void bindPeic(GetcombogoodsandtasteResp resp) {
        // The label is the zdx string followed by the raw pss value, wrapped in parentheses.
        kpsl.setText("(" + Utils.getResourceString(mContext,R.string.zdx) + resp.Data.getComboCnf().getPss() + ")");
        try {
            couldChooseCount = Integer.valueOf(resp.Data.getComboCnf().getPss());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Removes every non-choice item from the list returned by getComboGoods and moves it into
        // fkxList. Walking backwards keeps unvisited indexes stable. For example, [a(choice), b,
        // c] leaves [a] and gives fkxList = [c, b], in reverse order.
        List<TaocItemBean> mList = resp.Data.getComboGoods();
        List<TaocItemBean> fkxList = new ArrayList<>();
        for (int i = mList.size() - 1; i >= 0; i--) {
            if (!mList.get(i).is选择品()) {
                fkxList.add(mList.get(i));
                mList.remove(i);
            }
        }
        // Each section is hidden when its list is empty.
        if (mList.size() == 0) {
            llKxp.setVisibility(View.GONE);
        } else llKxp.setVisibility(View.VISIBLE);
        if (fkxList.size() == 0) {
            llFkxp.setVisibility(View.GONE);
        } else llFkxp.setVisibility(View.VISIBLE);
        diancTaocFkxpListAdapter.setList(fkxList);
        diancTaocFkxpListAdapter.notifyDataSetChanged();

        diancTcKxpListAdapter.setList(mList);
        diancTcKxpListAdapter.notifyDataSetChanged();
    }

    List<GetDishesTasteItemBean> dishesTasteItemBeanList;

    /**
     * Needs respMxInfoEntity.Data to be set, because it reads the taste list and then rebuilds
     * every view through initData.
     */
    public void setData(GetcombogoodsandtasteResp respMxInfoEntity, JslbItemBean mJslbItemBean) {
        this.mResp = respMxInfoEntity;
        this.mJslbItemBean = mJslbItemBean;
        this.dishesTasteItemBeanList = respMxInfoEntity.Data.getTaste();
        initData();
    }

    public void setNum(String textString) {
        // Integer.valueOf throws NumberFormatException if textString is not an integer.
        popAddview.setValue(Integer.valueOf(textString));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dismiss:
                dismiss();
                break;
            //加入购物车
            case R.id.ljxd:
                // isSearch decides which activity type the context is cast to, and so which
                // presenter receives the add request.
                if (isSearch) {
                    ((DiancNewSearchActivity) mContext).presenter.addTcToCart(couldChooseCount, popAddview, mJslbItemBean, diancTaocFkxpListAdapter, diancTcKxpListAdapter, diancNewKouwListAdapter);
                } else {
                    ((DiandNewListActivity) mContext).presenter.addTcToCart(couldChooseCount, popAddview, mJslbItemBean, diancTaocFkxpListAdapter, diancTcKxpListAdapter, diancNewKouwListAdapter);
                }
                break;
        }

    }
}
