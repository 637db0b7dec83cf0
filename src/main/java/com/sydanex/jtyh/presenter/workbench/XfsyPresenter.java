/*
 * Drives a room's bill-and-tip payment screen against a remote server. fanghList loads the rooms
 * for a popup. requestZdh asks a stored procedure for the room's bill number and chains into
 * zdmxList to load the bill lines. createPayOrder turns the chosen lines into an order, stores its
 * number on the activity, then opens a scan screen. offPayGateBySaoBei submits the scanned code;
 * while the server reports the payer still confirming, queryOrderResult polls on a 5-second timer,
 * counted in num and capped at five queries. Both success paths reload the bill through requestZdh
 * and untick every row checkbox.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.ZdmxViewHolder;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.XfsyModel;
import com.sydanex.jtyh.net.Entity.ZdmxItemBean;
import com.sydanex.jtyh.net.Resp.FanghResp;
import com.sydanex.jtyh.net.Resp.OrderResp;
import com.sydanex.jtyh.net.Resp.PayResp;
import com.sydanex.jtyh.net.Resp.ZdhResp;
import com.sydanex.jtyh.net.Resp.ZdmxResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.CaptureActivity;
import com.sydanex.jtyh.ui.workbench.PayResultActivity;
import com.sydanex.jtyh.ui.workbench.XfsyActivity;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class XfsyPresenter extends BasePresenter {
    /**
     * The screen all callbacks write to. Its ftmc and ftdm supply the room name and ID for order
     * lines and bill reloads, and its orderNo receives the created order number.
     */
    XfsyActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    XfsyModel xfsyModel;
    /**
     * Holds the last SQL text built. Each method overwrites it and passes its current value
     * straight to the model, so a later call does not change a request already sent.
     */
    String comstr;

    /**
     * Built anew for each payment. queryOrderResult restarts this same instance, so every round
     * queries the order number captured when it was created.
     */
    CountDownTimer lxTimer;
    /**
     * Delays success handling by 2 s; its one-second ticks do nothing.
     */
    CountDownTimer waitTimer;

    public XfsyPresenter(XfsyActivity activity) {
        super(activity);
        this.activity = activity;

        this.baseSecondPageModel = new BaseSecondPageModel();
        this.xfsyModel = new XfsyModel();
    }

    public void fanghList() {//房号列表
        comstr = "exec [ETF_房号列表]";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                FanghResp fanghResp = basegson.fromJson(response, FanghResp.class);
                // Success needs both err_code and error_code at 0; otherwise the server's msg is
                // shown as it is.
                if (fanghResp.err_code == 0 && fanghResp.error_code == 0) {
                    activity.showPopwindow(fanghResp.data.getData());
                } else {
                    Toast.makeText(activity, fanghResp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void requestZdh(String fh) {//根据房号取账单号码
        // The second argument is an output parameter whose value comes back in
        // data.param.returnmsg. A room name such as A'1 is sent as 'A''1'.
        comstr = "exec [ETF_取帐单号] '" + escapeSql(fh) + "'," + ":returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                ZdhResp zdhResp = basegson.fromJson(response, ZdhResp.class);
                // No error code is checked here. A null or empty returnmsg ends the chain with no
                // message; a non-empty one is taken as the bill number and loads its lines.
                if (!TextUtils.isEmpty(zdhResp.data.getParam().getReturnmsg())) {
                    zdmxList(zdhResp.data.getParam().getReturnmsg());
                }
            }
        });
    }

    public void zdmxList(String zdh) {//明细列表
        // Sends the bill number, a fixed '1' and the inherited account, each inside single quotes.
        // A null value reaches the text as null, because Java concatenation writes a null
        // reference that way.
        comstr = "[ETF_帐单明细] '" + escapeSql(zdh) + "','1','" + escapeSql(account) + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                ZdmxResp zdmxResp = basegson.fromJson(response, ZdmxResp.class);
                if (zdmxResp.err_code == 0 && zdmxResp.error_code == 0) {
                    activity.bindZdmx(zdmxResp.data.getData());
                } else {
                    Toast.makeText(activity, zdmxResp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * flag chooses the request code the scan result returns with: 0 gives REQUEST_ZFB, any other
     * value gives REQUEST_WEIX. TouristName, TouristPhone and RoomName go to the order as given,
     * while each item line takes its room from the activity.
     */
    public void createPayOrder(String TouristName, String TouristPhone, String RoomName, List<ZdmxItemBean> list, final int flag) {//创建支付订单
        String ItemsJson;
        JSONArray jsonArray = new JSONArray();
        try {
            // Each selected line becomes one object, so two lines give
            // [{JobNumber,Money,RoomName,RoomID},{…}]. An empty list sends [].
            for (ZdmxItemBean zdmx : list) {
                JSONObject jsonObject2 = new JSONObject();

                jsonObject2.put("JobNumber", zdmx.get工号());
                jsonObject2.put("Money", zdmx.get小费());
                jsonObject2.put("RoomName", activity.ftmc);
                jsonObject2.put("RoomID", activity.ftdm);

                jsonArray.put(jsonObject2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ItemsJson = jsonArray.toString();

        xfsyModel.createPayOrder(dlurl, placeId, TouristName, TouristPhone, RoomName, ItemsJson, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.cjddsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                OrderResp orderResp = basegson.fromJson(response, OrderResp.class);
                // The order number is stored before the scanner opens, so it is already in place
                // when the scan screen returns a result.
                if (orderResp.ErrCode == 0) {
                    activity.orderNo = orderResp.Data.getOrderNo();
                    if (flag == 0) {
                        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), XfsyActivity.REQUEST_ZFB);
                    } else {
                        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), XfsyActivity.REQUEST_WEIX);
                    }
                } else {
                    Toast.makeText(activity, orderResp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    int num;
    LoadingDialog loadingDialog;

    /**
     * One dialog stays open for the whole payment, polls included. The paths that end the payment
     * close it: a request error, a failure code, the success timer and the poll cap.
     */
    public void offPayGateBySaoBei(final String orderNo, String code, String subject) {//反扫条码支付接口
        num = 0; // each payment polls its own order up to five times
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.setLoadingText("支付中...");
        loadingDialog.show();

        xfsyModel.offPayGateBySaoBei(dlurl, orderNo, code, subject, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.qjsb),Toast.LENGTH_SHORT).show();
                loadingDialog.close();
            }

            @Override
            public void onResponse(String response, int id) {
                PayResp payResp = basegson.fromJson(response, PayResp.class);
                if (payResp.ErrCode == 0) {
                    // Result code 01 counts as paid. After a 2-second wait the bill is reloaded
                    // for activity.ftmc and each row's checkbox is cleared.
                    if (payResp.Data.getResult_code().equals("01")) {//支付成功
                        waitTimer = new CountDownTimer(2000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                Toast.makeText(activity, getString(R.string.zfcg), Toast.LENGTH_SHORT).show();

                                loadingDialog.close();
                                requestZdh(activity.ftmc);

                                for (ZdmxViewHolder holder : activity.zdmxListAdapter.holders) {
                                    holder.checkBox.setChecked(false);
                                }
                            }
                        };
                        waitTimer.start();

                    } else if (payResp.Data.getResult_code().equals("03")) {//等待用户输入密码丶

                        // Code 03 starts polling. The first queryOrderResult runs 5 s later, and
                        // num, reset above, counts from there.
                        lxTimer = new CountDownTimer(5 * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                queryOrderResult(orderNo);
                            }
                        };
                        lxTimer.start();

                    } else {//支付失败
                        loadingDialog.close();
                        Toast.makeText(activity, getString(R.string.zfsb), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    loadingDialog.close();
                    Toast.makeText(activity, payResp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void queryOrderResult(final String orderNo) {//订单查询返回结果
        // Calls 1 to 5 send a query. If the code stays 03, the sixth call comes about 30 s after
        // the scan, plus request time. It shows the timeout message and closes the dialog without
        // querying.
        num++;
        if (num > 5) {
            Toast.makeText(activity, getString(R.string.zfyc), Toast.LENGTH_SHORT).show();
            loadingDialog.close();
            return;
        }

        xfsyModel.queryOrderResult(dlurl, orderNo, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network error queries again after 5 s, within the same five queries.
                lxTimer.start();
            }

            @Override
            public void onResponse(String response, int id) {
                PayResp payResp = basegson.fromJson(response, PayResp.class);
                if (payResp.ErrCode == 0) {
                    // Unlike the first scan's success path, this one opens PayResultActivity with
                    // 0 in place of a toast, then reloads the bill and unticks the rows.
                    if (payResp.Data.getResult_code().equals("01")) {//支付成功
                        waitTimer = new CountDownTimer(2000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                PayResultActivity.jumpToCurrentPage(activity, 0);
                                loadingDialog.close();
                                requestZdh(activity.ftmc);
                                for (ZdmxViewHolder holder : activity.zdmxListAdapter.holders) {
                                    holder.checkBox.setChecked(false);
                                }
                            }
                        };
                        waitTimer.start();

                    } else if (payResp.Data.getResult_code().equals("03")) {//等待用户输入密码丶
                        // Still waiting: the same timer restarts and its onFinish calls back here,
                        // so num grows by one each round.
                        lxTimer.start();
                    } else {//支付失败
                        // Any other code opens PayResultActivity with 1, and so does a non-zero
                        // ErrCode below.
                        PayResultActivity.jumpToCurrentPage(activity, 1);
                        loadingDialog.close();
                    }
                } else {
                    loadingDialog.close();
                    PayResultActivity.jumpToCurrentPage(activity, 1);
                }
            }
        });
    }

    // doubles single quotes so the value stays inside one SQL string literal
    private static String escapeSql(String value) {
        // Null is passed through unchanged; O'Neil becomes O''Neil.
        return value == null ? null : value.replace("'", "''");
    }
}
