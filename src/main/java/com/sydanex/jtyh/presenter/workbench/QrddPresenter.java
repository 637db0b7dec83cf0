/*
 * Submits the confirmed cart of QrddActivity as one stored-procedure call. xiad flattens the
 * QrddBean list into a single record string inside one quoted argument, then appends the staff,
 * order and total argument and a fixed '5'. It sends the command through BaseSecondPageModel. A
 * reply with an empty returnmsg clears the cart through the activity; any other reply leaves the
 * cart as it is and shows the text.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.text.TextUtils;
import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.GwcViewHolder;
import com.sydanex.jtyh.adapter.TaocListAdapter;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Entity.QrddBean;
import com.sydanex.jtyh.net.Entity.TaocItemBean;
import com.sydanex.jtyh.net.Resp.BaseReturnMsgResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.QrddActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class QrddPresenter extends BasePresenter {

    GwcViewHolder mHolder;
    QrddActivity activity;
    TaocListAdapter taocListAdapter;
    BaseSecondPageModel baseSecondPageModel;
    String comstr;

    public QrddPresenter(QrddActivity mView) {
        super(mView);
        activity = mView;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    // Doubles single quotes so a value cannot break out of its SQL string literal
    private static String escapeSql(Object value) {
        // String.valueOf turns null into the text null and numbers into their decimal text, so
        // fields of any type can be embedded.
        return String.valueOf(value).replace("'", "''");
    }

    public void xiad(List<QrddBean> addData) {
        // Opens the first quoted argument; every record appended below ends in ~| and stays inside
        // it.
        comstr = "exec [ETF_InterFace] '";
        for (QrddBean bean : addData) {
            // Each unit of getShul() becomes its own record with quantity 1. For example, shul 2,
            // code A01, kouw K and no set give A01~1~K~~~|A01~1~K~~~|. A shul of 0 or less adds
            // nothing for that bean.
            for (int i = 0; i < bean.getShul(); i++) {
                //存在套餐
                if (!TextUtils.isEmpty(bean.isTc())) {
                    //主菜
                    comstr = comstr + escapeSql(bean.getData().get菜品编号()) + "~" + 1 + "~~" + escapeSql(bean.isTc()) + "~" + escapeSql(DateUtils.getSfm()) + "~|";
                    //套餐内子菜
                    for (TaocItemBean taocItemBean : bean.getTaocItemBeans()) {
                        // Set sub-items keep their own quantity and carry the same isTc() value as
                        // the main record; DateUtils.getSfm() is called again for each record.
                        comstr = comstr + escapeSql(taocItemBean.get菜品代码()) + "~" + escapeSql(taocItemBean.get数量()) + "~~" + escapeSql(bean.isTc()) + "~" + escapeSql(DateUtils.getSfm()) + "~|";
                    }
                } else {
                    comstr = comstr + escapeSql(bean.getData().get菜品编号()) + "~" + 1 + "~" + escapeSql(bean.getKouw()) + "~~~|";
                }
            }

        }
        // Closes the record list, then adds gh~mZdh~zongj~ as the second argument and '5' as the
        // third. An empty addData leaves the first argument as ''.
        comstr += "','" + escapeSql(gh) + "~" + escapeSql(QrddActivity.mZdh) + "~" + escapeSql(activity.zongj) + "~','5',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.xdsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseReturnMsgResp baseReturnMsgResp = basegson.fromJson(response, BaseReturnMsgResp.class);
                // Success is judged only by an empty returnmsg in Param, and only then is the cart
                // cleared.
                if (TextUtils.isEmpty(baseReturnMsgResp.getData().getParam().getReturnmsg())) {
                    Toast.makeText(activity, getString(R.string.xdcg), Toast.LENGTH_SHORT).show();
                    activity.clearGwc();
                } else {
                    Toast.makeText(activity, baseReturnMsgResp.getData().getParam().getReturnmsg(), Toast.LENGTH_SHORT).show();
                }


            }
        });
    }


}
