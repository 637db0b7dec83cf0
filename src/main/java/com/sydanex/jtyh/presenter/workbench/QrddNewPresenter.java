/*
 * Turns the confirmed order lines into one remote exec command, sends it through
 * BaseSecondPageModel, and reports the outcome to the UI through a Handler. xiad first copies the
 * lines and shows progressHUD. It then builds comstr record by record and, in the network
 * callback, posts message 0, 1 or 2 after 5000 ms. handleMessage either closes the screen, clears
 * the cart, broadcasts a refresh and opens BillNoActivity with the copied lines, or shows a toast
 * and dismisses the HUD. The total in the command comes from getTotalPrice, which reads
 * NimApplication.gwcList rather than the list passed to xiad.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Entity.QrddBean;
import com.sydanex.jtyh.net.Entity.TaocItemBean;
import com.sydanex.jtyh.net.Resp.BaseReturnMsgResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.BillNoActivity;
import com.sydanex.jtyh.ui.workbench.QrddNewActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class QrddNewPresenter extends BasePresenter {

    /**
     * Reset at the start of each build and extended in place; its final value is the exact text
     * sent to the server.
     */
    String comstr;

    /**
     * A Handler built without a Looper argument binds to the looper of the thread that creates the
     * presenter. For what 0, obj is the copied List<QrddBean>; for what 2, obj is the server's
     * returnmsg text; what 1 carries no obj.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://下单成功
                    Toast.makeText(activity, getString(R.string.xdcg), Toast.LENGTH_SHORT).show();

                    // Case 0 does not call progressHUD.dismiss; it closes the screen instead. It
                    // then clears the cart kept under NimApplication.currentBillNo and posts
                    // TYPE_CART so cart views reload. The cast of msg.obj holds because onResponse
                    // only puts qrddBeanlist there for what 0.
                    activity.finish();
                    NimApplication.getInstance().clearAppCartInfo(NimApplication.currentBillNo);
                    EventBus.getDefault().post(new EventBusRefresh(EventBusRefresh.TYPE_CART));
                    BillNoActivity.jumpToCurrentPage(activity, activity.roomN, (List<QrddBean>) msg.obj);
                    break;
                case 1://下单失败
                    Toast.makeText(activity, getString(R.string.xdsb), Toast.LENGTH_SHORT).show();
                    progressHUD.dismiss();
                    break;
                case 2: //服务器返回错误信息
                    Toast.makeText(activity, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
                    progressHUD.dismiss();
                    break;
            }
        }
    };

    BaseSecondPageModel baseSecondPageModel;

    QrddNewActivity activity;

    public SVProgressHUD progressHUD;

    public QrddNewPresenter(QrddNewActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
        progressHUD = new SVProgressHUD(activity);
    }

    public void xiad(List<QrddBean> list, final int paym) {

        // The copy is a separate list, so the success message carries the lines as they were at
        // call time even if the caller later changes its own list during the delay.
        final List<QrddBean> qrddBeanlist = new ArrayList<>();

        for (QrddBean qrddBean : list) {
            qrddBeanlist.add(qrddBean);
        }

        progressHUD.showWithStatus(getString(R.string.zzxd));
        // Every line becomes a "~"-separated record ending in "|", and all records sit inside one
        // quoted first argument. For example, a plain line with code A1, shul 2 and kouw "hot"
        // adds "A1~2~hot~~~|".
        comstr = "exec [ETF_InterFace] '";

        for (QrddBean listBean : list) {
            // An empty isTc() marks a plain line. A non-empty value marks a set line: its own
            // record comes first, followed by one record for each component.
            if (TextUtils.isEmpty(listBean.isTc())) {
                //非套餐
                comstr = comstr + listBean.getData().get菜品编号() + "~"
                        + listBean.getShul() + "~"
                        + sqlText(StringUtils.getText(listBean.getKouw()))
                        + "~~~" + "|";
            } else {
                //套餐
                comstr = comstr +
                        listBean.getData().get菜品编号() + "~"
                        + listBean.getShul()
                        + "~~~" + sqlText(listBean.getSfm()) + "~" + "|";

                // A component's quantity is its per-set 数量 times the line's shul; for example, 数量
                // 2 and shul 3 give 6. Components whose product is 0 or negative are left out.
                // Each component record repeats the parent line's isTc() and getSfm().
                for (TaocItemBean taocItemBean : listBean.getTaocItemBeans()) {
                    if (taocItemBean.get数量() * listBean.getShul() > 0) {
                        comstr = comstr + taocItemBean.get菜品代码() + "~"
                                + taocItemBean.get数量() * listBean.getShul() + "~" + "~"
                                + sqlText(StringUtils.getText(listBean.isTc())) + "~"
                                + sqlText(listBean.getSfm()) + "~" + "|";
                    }
                }
            }
        }

        // Closes the first argument and adds a second one made of gh, activity.mZdh and the
        // integer total joined by "~". Then come the literal '5', the returnmsg output parameter
        // and paym, which is appended unquoted because it is an int.
        comstr = comstr + "','" + sqlText(gh) + "~" + sqlText(activity.mZdh) + "~" + getTotalPrice() + "~','5'," +
                ":returnmsg output" + "," + paym;

        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // A network error still waits the same 5000 ms as a reply before the failure toast
                // shows and the HUD is dismissed.
                handler.sendEmptyMessageDelayed(1, 5000);
            }

            @Override
            public void onResponse(String s, int i) {
                final BaseReturnMsgResp rsMsgResp = basegson.fromJson(s, BaseReturnMsgResp.class);
                Message msg = new Message();
                // An empty returnmsg counts as success. Any text in it is treated as the server's
                // error and shown as a toast through what 2.
                if (TextUtils.isEmpty(rsMsgResp.getData().getParam().getReturnmsg())) {
                    //下单成功
                    msg.what = 0;
                    msg.obj = qrddBeanlist;
                    handler.sendMessageDelayed(msg, 5000);
                } else {
                    msg.what = 2;
                    msg.obj = rsMsgResp.getData().getParam().getReturnmsg();
                    handler.sendMessageDelayed(msg, 5000);

                }

            }
        });

    }

    /**
     * Doubles every single quote so the value stays inside its quoted literal; for example, O'Neil
     * becomes O''Neil. A null value becomes the text "null" through String.valueOf.
     */
    private static String sqlText(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Adds up 单价 × shul as a double over the global cart, then truncates toward zero. For example,
     * 12.5×3 + 4.8×1 = 42.3 gives 42. An empty cart gives 0.
     */
    public int getTotalPrice() {
        double s = 0;
        for (QrddBean qrddBean : NimApplication.gwcList) {
            s = s + qrddBean.getData().get单价() * qrddBean.getShul();
        }
        return (int) s;
    }

}
