/*
 * Gives RoomChooseActivity two lists, each fetched with a fixed remote exec command: fangxList
 * loads the room-type list and getKyfjList loads the available-room list. Both parse the reply
 * with basegson, accept it only when err_code and error_code are both 0, and otherwise show the
 * server's msg. Only getKyfjList changes the refresh state.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.WorkBenchModel;
import com.sydanex.jtyh.net.Resp.FangxResp;
import com.sydanex.jtyh.net.Resp.KpfhResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.RoomChooseActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class RoomChoosePresenter extends BasePresenter {

    WorkBenchModel model;

    BaseSecondPageModel baseSecondPageModel;

    RoomChooseActivity activity;

    String comstr;

    public RoomChoosePresenter(RoomChooseActivity partyMemberActivity) {
        super(partyMemberActivity);
        activity = partyMemberActivity;
        baseSecondPageModel = new BaseSecondPageModel();
        model = new WorkBenchModel();

    }

    /**
     * fangxList never touches the refresh indicator, so whoever starts a refresh must clear it
     * separately.
     */
    public void fangxList() {
        comstr = "exec [ETF_房型]";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                FangxResp fangxResp = basegson.fromJson(s, FangxResp.class);
                if (fangxResp.err_code == 0 && fangxResp.error_code == 0) {
                    // A successful reply with null data returns quietly, with no binding and no
                    // toast.
                    if (fangxResp.data == null) return;
                    activity.bindFangx(fangxResp.data.getData());
                } else {
                    Toast.makeText(activity, fangxResp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    public void getKyfjList() {
        // The literal '2' is the only argument. The refresh indicator is cleared in onError and
        // after either response branch.
        comstr = "exec [ETF_可用房间]'2'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String s, int i) {
                KpfhResp kphfResp = basegson.fromJson(s, KpfhResp.class);
                if (kphfResp.err_code == 0 && kphfResp.error_code == 0) {
                    activity.bindKbfh(kphfResp.data.getData());
                } else {
                    Toast.makeText(activity, kphfResp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }


}
