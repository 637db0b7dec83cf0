/*
 * Handles the requests for QujActivity. It loads stored wine card records for a phone number and
 * card type, sends and checks an SMS code, and loads a room list through a remote exec. Each
 * method makes one async call and passes parsed results to an activity callback; network failures
 * and server-side errors become toasts. qjList also passes Parameters.isCheckSms() along with the
 * data. checkFetchWineSms hands its wineCardStorageInfo argument back unchanged once the code is
 * accepted, so the record the caller picked before the SMS step reaches checkSmsCodeSuccess.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.QujModel;
import com.sydanex.jtyh.net.Entity.WineCardStorageInfoBean;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.net.Resp.FanghResp;
import com.sydanex.jtyh.net.Resp.WineParametersResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.QujActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class QujPresenter extends BasePresenter {

    QujModel model;

    BaseSecondPageModel baseSecondPageModel;

    QujActivity activity;

    String comstr;

    public QujPresenter(QujActivity partyMemberActivity) {
        super(partyMemberActivity);
        activity = partyMemberActivity;
        model = new QujModel();
        baseSecondPageModel = new BaseSecondPageModel();
    }


    /**
     * cardtype is sent as its decimal string, for example 2 becomes "2".
     */
    public void qjList(String shouji, int cardtype) {
        model.getWineCardStorageInfo(dlurl, token, shouji, String.valueOf(cardtype), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    // Only JsonParseException is caught here; an ErrCode of 0 means success, and
                    // any other value shows ErrMsg.
                    WineParametersResp wineParametersResp = basegson.fromJson(s, WineParametersResp.class);
                    if (wineParametersResp.ErrCode == 0) {
                        activity.bindData(wineParametersResp.Data, wineParametersResp.Parameters.isCheckSms());
                    } else {
                        Toast.makeText(activity, wineParametersResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonParseException e) {
                    e.printStackTrace();
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                }
                // Placed after the try/catch, so the refresh indicator is cleared whether the
                // reply was accepted, rejected by the server or not valid JSON.
                activity.setRefresh(false);
            }
        });
    }

    /**
     * Unlike the other methods here, this one clears the refresh state only in onError; a reply,
     * good or bad, leaves it as it is.
     */
    public void sendSms(String phone) {
        model.sendSms(dlurl, token, phone, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String s, int i) {
                BaseResp baseResp = basegson.fromJson(s, BaseResp.class);
                if (baseResp.ErrCode == 0) {
                    activity.getSmsCodeSuccess();
                } else {
                    Toast.makeText(activity, baseResp.ErrMsg, Toast.LENGTH_SHORT).show();

                }

            }
        });
    }

    /**
     * wineCardStorageInfo is captured by the callback as an effectively final parameter and is
     * forwarded only when ErrCode is 0.
     */
    public void checkFetchWineSms(String phone, String code, WineCardStorageInfoBean wineCardStorageInfo) {
        model.checkFetchWineSms(dlurl, token, phone, code, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String s, int i) {
                BaseResp baseResp = basegson.fromJson(s, BaseResp.class);
                if (baseResp.ErrCode == 0) {
                    activity.checkSmsCodeSuccess(wineCardStorageInfo);
                } else {
                    Toast.makeText(activity, baseResp.ErrMsg, Toast.LENGTH_SHORT).show();

                }
                activity.setRefresh(false);

            }
        });
    }

    /**
     * The command takes no arguments, so nothing needs quoting. Success needs both err_code and
     * error_code to be 0; otherwise the server's msg is shown.
     */
    public void fanghList() {
        comstr = "exec [ETF_房号列表]";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String s, int i) {
                FanghResp fanghResp = basegson.fromJson(s, FanghResp.class);
                if (fanghResp.err_code == 0 && fanghResp.error_code == 0) {
                    activity.bindFangh(fanghResp.data.getData());
                } else {
                    Toast.makeText(activity, fanghResp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }

}
