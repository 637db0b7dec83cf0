/*
 * Loads employee and department lists for YgInfoListActivity, either as stored-procedure commands
 * through BaseSecondPageModel or through YgInfoListModel.getPlaceEmployeeList. Paging values live
 * in public fields: pageSize is fixed at 20, and yes is sent right after it with each list
 * request. Most callback paths end with setRefresh(false), so the activity's refresh indicator
 * stops after success, error or a server message.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.YgInfoListModel;
import com.sydanex.jtyh.net.Resp.PlaceEmployeeDepartmentResp;
import com.sydanex.jtyh.net.Resp.YgBmResp;
import com.sydanex.jtyh.net.Resp.YgInfoListResp;
import com.sydanex.jtyh.net.Resp.YgInfoResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.YgInfoListActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class YgInfoListPresenter extends BasePresenter {
    YgInfoListModel ygInfoListModel;
    YgInfoListActivity ygInfoListActivity;
    BaseSecondPageModel baseSecondPageModel;
    public boolean isLoadMore;
    /**
     * Starts at 1, and nothing in this class changes it, so any paging change comes from the
     * caller writing this public field.
     */
    public int yes = 1;
    public int pageSize = 20;

    public YgInfoListPresenter(YgInfoListActivity ygInfoListActivity) {
        super(ygInfoListActivity);
        this.ygInfoListActivity = ygInfoListActivity;
        ygInfoListModel = new YgInfoListModel();
        baseSecondPageModel = new BaseSecondPageModel();
    }

    /**
     * Holds the last command built by getYgList; getBmList builds its command inline and leaves
     * this field alone.
     */
    String cpmstr = "";

    // Doubles single quotes so the value stays inside its SQL string literal
    private static String sqlValue(String value) {
        // Example: a keyword of a'b is sent as a''b inside its quotes.
        return value == null ? null : value.replace("'", "''");
    }

    public void getYgList(String bmcode, String gjz) {
        // The third argument is fixed at '2' here, while getBmList passes '0' in that slot and
        // parses a different response type. pageSize and yes are ints and are inserted without
        // escaping.
        cpmstr = "exec [ETF_员工资料] '" + sqlValue(bmcode) + "','" + sqlValue(gjz) + "','2','" + pageSize + "','" + yes + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, cpmstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ygInfoListActivity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
                ygInfoListActivity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                YgInfoResp ygInfoResp = basegson.fromJson(response, YgInfoResp.class);

                if (ygInfoResp.err_code == 0 && ygInfoResp.error_code == 0) {
                    ygInfoListActivity.bindYgListData(ygInfoResp.data.getData());
                } else {
                    Toast.makeText(ygInfoListActivity, ygInfoResp.msg, Toast.LENGTH_SHORT).show();
                }

                ygInfoListActivity.setRefresh(false);
            }
        });
    }

    public void getBmList(String gjz) {
        // The keyword goes first and the second slot is empty, whereas getYgList puts the
        // department code first and the keyword second.
        baseSecondPageModel.doRemoteSqlCommand(dlurl, "exec [ETF_员工资料] '" + sqlValue(gjz) + "','','0'", token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ygInfoListActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                ygInfoListActivity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                YgBmResp ygBmResp = basegson.fromJson(response, YgBmResp.class);
                if (ygBmResp.err_code == 0 && ygBmResp.error_code == 0) {
                    if (ygBmResp == null || ygBmResp.data == null || ygBmResp.data.getData() == null) {
                        return;
                    }
                } else {
                    Toast.makeText(ygInfoListActivity, ygBmResp.msg, Toast.LENGTH_SHORT).show();
                }

                ygInfoListActivity.setRefresh(false);
            }
        });
    }

    public void getEmployeeList(String SearchType, String deptCode, String keyWord) {
        ygInfoListModel.getPlaceEmployeeList(dlurl, token, deptCode, keyWord, SearchType, String.valueOf(pageSize), String.valueOf(yes), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ygInfoListActivity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
                ygInfoListActivity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                // SearchType decides how the reply is parsed: '2' gives employee rows for
                // bindYgListData, '0' gives departments for bindBmListData, and any other value
                // binds nothing but still stops the refresh. This endpoint reports failure through
                // ErrCode and ErrMsg rather than the err_code and error_code pair.
                if (SearchType.equals("2")) {
                    YgInfoListResp ygInfoListResp = basegson.fromJson(response, YgInfoListResp.class);
                    if (ygInfoListResp.ErrCode == 0) {
                        ygInfoListActivity.bindYgListData(ygInfoListResp.getData());
                    } else {
                        Toast.makeText(ygInfoListActivity, ygInfoListResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                } else if (SearchType.equals("0")) {
                    PlaceEmployeeDepartmentResp placeEmployeeDepartmentResp = basegson.fromJson(response, PlaceEmployeeDepartmentResp.class);
                    if (placeEmployeeDepartmentResp.ErrCode == 0) {
                        ygInfoListActivity.bindBmListData(placeEmployeeDepartmentResp.Data);
                    } else {
                        Toast.makeText(ygInfoListActivity, placeEmployeeDepartmentResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                }
                ygInfoListActivity.setRefresh(false);
            }
        });
    }
}
