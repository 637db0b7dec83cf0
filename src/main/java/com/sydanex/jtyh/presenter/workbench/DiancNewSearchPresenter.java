/*
 * Loads taste options and combo contents for a dish from the server, and adds single dishes or
 * combos to the shared cart. Dish and combo details are fetched through DiandModel, and on success
 * the result is shown in one of two bottom popups while the screen is dimmed. The add methods read
 * the chosen quantity and ticked taste labels from the popup's views. They then either raise the
 * quantity of a matching entry in NimApplication.gwcList or append a new one. Each add also
 * updates the per-dish totals in gwcmap and saves the cart under currentBillNo.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.view.Gravity;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.DiancNewKouwItemListViewHolder;
import com.sydanex.jtyh.adapter.DiancNewKouwItemListAdapter;
import com.sydanex.jtyh.adapter.DiancNewKouwListAdapter;
import com.sydanex.jtyh.adapter.DiancTcFkxpListAdapter;
import com.sydanex.jtyh.adapter.DiancTcKpxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.model.DiandModel;
import com.sydanex.jtyh.net.Entity.JslbItemBean;
import com.sydanex.jtyh.net.Entity.QrddBean;
import com.sydanex.jtyh.net.Entity.TaocItemBean;
import com.sydanex.jtyh.net.Resp.GetDishesTasteResp;
import com.sydanex.jtyh.net.Resp.GetcombogoodsandtasteResp;
import com.sydanex.jtyh.net.Resp.KouwResp;
import com.sydanex.jtyh.net.Resp.TaocResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.selfUi.DiancPopWindowAdderView;
import com.sydanex.jtyh.selfUi.DiandFTaocPopWindow;
import com.sydanex.jtyh.selfUi.DiandTaocPopWindow;
import com.sydanex.jtyh.ui.DiancNewSearchActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DiancNewSearchPresenter extends BasePresenter {
    /**
     * The screen that owns this presenter; its llRoot view anchors both popups.
     */
    DiancNewSearchActivity activity;
    /**
     * SQL text for the last stored-procedure call, overwritten by kouWList and getTaoc before each
     * request.
     */
    String comstr;
    DiandModel model;

    /**
     * Popup for combos, filled by checkComboGoods and closed by addTcToCart.
     */
    public DiandTaocPopWindow taocPopWindow;
    /**
     * Popup for a single dish with tastes, filled by getDishesTaste and closed by addFtcToCart.
     */
    public DiandFTaocPopWindow fTaocPopWindow;


    /**
     * Both popups are built here, so activity.llRoot must already be set when the presenter is
     * constructed.
     */
    public DiancNewSearchPresenter(DiancNewSearchActivity activity) {
        super(activity);
        this.activity =activity;
        model=new DiandModel();
        initPop();
    }

    private void initPop() {
        fTaocPopWindow = new DiandFTaocPopWindow(activity, true, activity.llRoot);
        fTaocPopWindow.update();
        fTaocPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        taocPopWindow = new DiandTaocPopWindow(activity, true, activity.llRoot);
        taocPopWindow.update();
        taocPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
    }

    public void kouWList(JslbItemBean entity){
        //获取口味
        comstr="exec [ETF_获取口味]'"+String.valueOf(entity.get菜品编号()).replace("'", "''")+"'";
        // dlurl, token and basegson are not declared here and come from the base presenter.
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                KouwResp resp=basegson.fromJson(response,KouwResp.class);
                // A nonzero value in either error field shows the server's msg; a response with
                // both fields zero is parsed and nothing else happens.
                if(resp.err_code!=0||resp.error_code!=0){
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    public void getTaoc(JslbItemBean entity){
        //获取套餐
        comstr = "exec [ETF_点单] '" + String.valueOf(gh).replace("'", "''") + "','"
                + String.valueOf(entity.get菜品编号()).replace("'", "''") + "',:pss output,:returnmsg output";
        // This call takes its URL and token from the logged-in user's info rather than from dlurl
        // and token.
        model.doRemoteSqlCommand(NimApplication.getUserInfo().getAeguurl(), comstr, NimApplication.getUserInfo().getToken(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.tchqsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                TaocResp resp = NimApplication.gson.fromJson(response, TaocResp.class);
                if (resp.err_code != 0 || resp.error_code != 0) {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    public void getDishesTaste(JslbItemBean entity,String gh){
        model.getDishesTaste(entity.get菜品编号(), dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                GetDishesTasteResp dishesTasteResp = basegson.fromJson(response, GetDishesTasteResp.class);
                // On success the popup is filled and shown at the bottom, and the screen is dimmed
                // to 0.5. The dismiss listener set here restores it to 1, whichever way the popup
                // closes.
                if (dishesTasteResp.getErrCode() == 0) {
                    fTaocPopWindow.setData(dishesTasteResp, entity);
                    fTaocPopWindow.showAtLocation(activity.llRoot, Gravity.BOTTOM, 0, 0);
                    fTaocPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            Utils.turnDark(activity, 1f);
                        }
                    });
                    Utils.turnDark(activity, 0.5f);
                } else {
                    Toast.makeText(activity, dishesTasteResp.getErrMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    /**
     * Only entity is sent as the combo code; jslbItemBean is handed to the popup so a later
     * addTcToCart knows which dish it belongs to.
     */
    public void checkComboGoods(final JslbItemBean jslbItemBean, String entity, String entity1) {
        model.getcombogoodsandtaste(entity, dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                GetcombogoodsandtasteResp comboGoodsResp = basegson.fromJson(response, GetcombogoodsandtasteResp.class);
                // Same show-and-dim sequence as getDishesTaste, but with the combo popup and the
                // response's ErrCode and ErrMsg fields.
                if (comboGoodsResp.ErrCode == 0) {
                    taocPopWindow.setData(comboGoodsResp, jslbItemBean);
                    taocPopWindow.showAtLocation(activity.llRoot, Gravity.BOTTOM, 0, 0);
                    taocPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            Utils.turnDark(activity, 1f);
                        }
                    });
                    Utils.turnDark(activity, 0.5f);
                } else {
                    Toast.makeText(activity, comboGoodsResp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Adds a single dish from the taste popup to the cart. The quantity is the adder's value and
     * the taste string is built from the ticked labels. It merges into an entry with the same dish
     * number and identical taste string, otherwise it appends a new entry, and either way it
     * closes the popup.
     */
    public void addFtcToCart(DiancPopWindowAdderView adder,JslbItemBean jslbItemBean,DiancNewKouwListAdapter kouwListAdapter){
        //将商品放进购物列表
        QrddBean qrddBean=new QrddBean();
        qrddBean.setData(jslbItemBean);
        int shul = adder.getValue();
        qrddBean.setShul(shul);
        List<DiancNewKouwItemListAdapter> itemListAdapters = kouwListAdapter
                .getKouwItemListAdapters();

        String kouwCode = "";
        // Each ticked label is appended with a leading space, so ticked labels A and B give " A B"
        // and no ticks give "". The label order follows the adapter and holder order, so the same
        // choices always give the same string.
        for (DiancNewKouwItemListAdapter diancNewKouwItemListAdapter : itemListAdapters) {
            List<DiancNewKouwItemListViewHolder> holders = diancNewKouwItemListAdapter
                    .getHolders();

            for (DiancNewKouwItemListViewHolder holder : holders) {
                if (holder.isChecked) {
                    kouwCode += " " + holder.kouw.getText();
                }
            }
        }

        qrddBean.setKouw(kouwCode);
        boolean isExist = false;
        // Only the first matching entry is merged because of the break. An entry whose stored
        // taste differs, even by order or spacing, stays separate.
        for (QrddBean qddbeann : NimApplication.gwcList) {
            if (qddbeann.getData().get菜品编号()
                    .equals(jslbItemBean.get菜品编号())
                    && kouwCode.equals(qddbeann.getKouw())) {
                isExist = true;
                qddbeann.setShul(qddbeann.getShul() + shul);
                // gwcmap holds one running total per dish number across all its entries; a stored
                // 2 plus a new shul of 3 stores 5.
                NimApplication.gwcmap.put(
                        jslbItemBean.get菜品编号(),
                        shul
                                + NimApplication
                                .getInstance()
                                .getGwcMapNum(
                                        jslbItemBean
                                                .get菜品编号()));
                // The cart is saved right after every change, so a restart restores the same list
                // and totals.
                NimApplication.getInstance().saveAppCartInfo(
                        NimApplication.gwcList,
                        NimApplication.gwcmap,
                        NimApplication.currentBillNo);
                fTaocPopWindow.dismiss();
                break;
            }
        }
        List<QrddBean> gwcdwb = NimApplication.gwcList;

        if(!isExist){
            // Only new entries get a time stamp; a merged entry keeps the one it was created with.
            qrddBean.setSfm(DateUtils.getSfm());
            gwcdwb.add(qrddBean);
            NimApplication.gwcmap.put(
                    jslbItemBean.get菜品编号(),
                    shul+ NimApplication
                            .getInstance()
                            .getGwcMapNum(
                                    jslbItemBean
                                            .get菜品编号()));
            NimApplication.getInstance().saveAppCartInfo(
                    NimApplication.gwcList,
                    NimApplication.gwcmap,
                    NimApplication.currentBillNo);
            fTaocPopWindow.dismiss();
        }
    }


    /**
     * Adds the shown combo to the cart and returns false without changing anything if the check
     * below fails. The optional-item adapter's maxValue must equal ilapeitype: for example,
     * ilapeitype 3 with maxValue 4 gives the first toast, and with maxValue 2 the second. It also
     * returns false when either item list is still null. On success it returns true, whether the
     * combo was merged or appended.
     */
    public boolean addTcToCart(int ilapeitype,DiancPopWindowAdderView adder,JslbItemBean jslbItemBean,DiancTcFkxpListAdapter fkxpListAdapter,DiancTcKpxListAdapter kpxListAdapter,DiancNewKouwListAdapter kouwListAdapter){

        if (kpxListAdapter.maxValue > ilapeitype) {
            Toast.makeText(
                    activity,
                    Utils.getResourceString(activity,R.string.zdslbkdy)+ ilapeitype,
                    Toast.LENGTH_SHORT).show();
            return false;
        }
        if (kpxListAdapter.maxValue < ilapeitype) {
            Toast.makeText(activity, Utils.getResourceString(activity,R.string.zslbkxy)+ ilapeitype,
                    Toast.LENGTH_SHORT).show();
            return false;
        }
        QrddBean qrddBean = new QrddBean();
        int shul = adder.getValue();
        qrddBean.setData(jslbItemBean);
        qrddBean.setTc("配送");
        final List<TaocItemBean> taocbeanbFixed = new ArrayList<TaocItemBean>();
        // A null list from either adapter means the combo data has not finished loading.
        if (fkxpListAdapter.getList() == null
                || kpxListAdapter.getList() == null) {
            Toast.makeText(activity, Utils.getResourceString(activity,R.string.sjswjzwc), Toast.LENGTH_SHORT)
                    .show();
            return false;

        }
        // Fixed items go first, then optional items; this order is part of the merge key built
        // below.
        taocbeanbFixed.addAll(fkxpListAdapter.getList());
        taocbeanbFixed.addAll(kpxListAdapter.getList());

        qrddBean.setTaocItemBeans(taocbeanbFixed);

        // 判断是否已存在可以合并
        List<QrddBean> sameTcRows = new ArrayList<>();

        // Merge key for a combo is its 菜品编号 followed by every item's 数量, in list order. For
        // example, id "A1" with items of 数量 2 and 1 gives "A121". If the stored entry has no item
        // list, both keys become "", so only the id has to match. Every matching entry is kept in
        // sameTcRows.
        for (QrddBean qddbeann : NimApplication.gwcList) {
            String dicmb = qddbeann.getData().get菜品编号();
            String qrddbeanb = qrddBean.getData().get菜品编号();
            if (qddbeann.getTaocItemBeans() != null) {
                for (TaocItemBean taocItemBean : qddbeann
                        .getTaocItemBeans()) {
                    dicmb += taocItemBean.get数量();
                }
                for (TaocItemBean taocItemBean : qrddBean
                        .getTaocItemBeans()) {
                    qrddbeanb += taocItemBean.get数量();
                }
            } else {
                dicmb = "";
                qrddbeanb = "";
            }
            if (qddbeann.getData().get菜品编号()
                    .equals(jslbItemBean.get菜品编号())
                    && dicmb.equals(qrddbeanb)) {
                sameTcRows.add(qddbeann);
            }
        }

        String kouwCode = "";

        // A null or empty adapter list leaves the taste string "", the same as having no ticks.
        List<DiancNewKouwItemListAdapter> itemListAdapters = kouwListAdapter
                .getKouwItemListAdapters();
        if (itemListAdapters != null && itemListAdapters.size() > 0) {
            for (DiancNewKouwItemListAdapter diancNewKouwItemListAdapter : itemListAdapters) {
                List<DiancNewKouwItemListViewHolder> holders = diancNewKouwItemListAdapter
                        .getHolders();
                for (DiancNewKouwItemListViewHolder holder : holders) {
                    if (holder.isChecked) {
                        kouwCode += " " + holder.kouw.getText();
                    }
                }
            }
        }

        qrddBean.setKouw(kouwCode);

        boolean isBingo = false;
        // Merges into the first entry with the same id and the same kouw string, but only when the
        // earlier loop kept that entry in sameTcRows. gwcmap keeps one running total per 菜品编号 across
        // all entries with that id. For example, a stored total of 2 plus shul 3 gives 5.
        for (QrddBean qddbeann : NimApplication.gwcList) {
            // Comparing the ids again is redundant with sameTcRows, but the taste test is not. The
            // same combo items with a different taste still become a new entry.
            if (qddbeann.getData().get菜品编号()
                    .equals(jslbItemBean.get菜品编号())
                    && kouwCode.equals(StringUtils.getText(qddbeann.getKouw()))
                    && sameTcRows.contains(qddbeann)) {
                isBingo = true;

                // 如果存在则合并数量

                qddbeann.setShul(qddbeann.getShul() + shul);
                NimApplication.gwcmap
                        .put(jslbItemBean.get菜品编号(),
                                NimApplication
                                        .getInstance()
                                        .getGwcMapNum(
                                                jslbItemBean
                                                        .get菜品编号())
                                        + shul);
                NimApplication.getInstance().saveAppCartInfo(
                        NimApplication.gwcList,
                        NimApplication.gwcmap,
                        NimApplication.currentBillNo);
                taocPopWindow.dismiss();
                break;
            }
        }

        List<QrddBean> gwcdwb = NimApplication.gwcList;
        // The quantity is set on the new bean only here, after the merge loop; a merge adds the
        // local shul to the existing entry instead.
        qrddBean.setShul(shul);
        if (!isBingo) {

            qrddBean.setSfm(DateUtils.getSfm());
            gwcdwb.add(qrddBean);
            // The per-dish total in gwcmap grows by shul whether the combo merged or became a new
            // row.
            NimApplication.gwcmap.put(jslbItemBean.get菜品编号(),
                    shul
                            + NimApplication.getInstance()
                            .getGwcMapNum(
                                    jslbItemBean.get菜品编号()));
            NimApplication.getInstance().saveAppCartInfo(
                    NimApplication.gwcList, NimApplication.gwcmap,
                    NimApplication.currentBillNo);
            taocPopWindow.dismiss();
        }

        // True tells the caller the combo was added, and the popup has already been dismissed in
        // both branches.
        return true;


    }


}
