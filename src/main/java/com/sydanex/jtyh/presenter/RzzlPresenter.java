/*
 * Backs the RzzlActivity screen. It resolves a place by code to learn its agent URL, lists that
 * place's departments, and submits an employee entry registration (name, phone, department code)
 * to that URL. Every outcome goes back through the activity's Success or Failed methods rather
 * than toasts. getPalceInfo stores the agent URL with setAugeurl before telling the activity.
 * getPlaceDepartment and empEntryRegister read it back with getAugeurl, so they target the URL it
 * last stored.
 */
package com.sydanex.jtyh.presenter;

import com.google.gson.JsonParseException;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.RzzlModel;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.net.Resp.PlaceInfoResp;
import com.sydanex.jtyh.net.Resp.RzzlDeptResp;
import com.sydanex.jtyh.ui.RzzlActivity;
import com.sydanex.jtyh.util.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class RzzlPresenter extends BasePresenter{
    RzzlActivity activity;
    RzzlModel model = new RzzlModel();
    public  RzzlPresenter(RzzlActivity activity){
        super(activity);
        this.activity = activity;
    }

    public void getPlaceDepartment(String placeId){
        model.getPlaceDepartment(getAugeurl(), placeId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A transport failure becomes the wlyc resource string, so the activity receives
                // text instead of an exception.
                activity.getPlaceDepartmentFailde(Utils.getResourceString(activity,R.string.wlyc));
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // Only Gson's JsonParseException is turned into the jxsb message. A non-zero
                    // ErrCode passes the server's ErrMsg through unchanged.
                    RzzlDeptResp resp = basegson.fromJson(response, RzzlDeptResp.class);
                    if (resp.ErrCode == 0){
                        activity.getPlaceDepartmentSuccess(resp.getData());
                    }else {
                        activity.getPlaceDepartmentFailde(resp.ErrMsg);
                    }
                }catch (JsonParseException e){
                    activity.getPlaceDepartmentFailde(Utils.getResourceString(activity,R.string.jxsb));
                }
            }
        });
    }
    public void empEntryRegister(String empName,String phone,String deptCode){
        // The start notice is sent synchronously before the request, so it always comes before the
        // matching Success or Failed callback.
        activity.empEntryRegisterStar();
        model.empEntryRegister(getAugeurl(),empName,phone,deptCode, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                activity.empEntryRegisterFailed(Utils.getResourceString(activity,R.string.wlyc));
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // Only the shared ErrCode and ErrMsg fields are needed, so the reply is parsed
                    // as the plain BaseResp.
                    BaseResp resp = basegson.fromJson(response,BaseResp.class);
                    if (resp.ErrCode == 0){
                        activity.empEntryRegisterSuccess();
                    }else {
                        activity.empEntryRegisterFailed(resp.ErrMsg);
                    }
                }catch (JsonParseException e){
                    activity.empEntryRegisterFailed(Utils.getResourceString(activity,R.string.jxsb));
                }
            }
        });
    }

    public void getPalceInfo(String code) {
        model.getplaceInfo(code, "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                activity.getPlaceInfoFailde(Utils.getResourceString(activity,R.string.wlyc));
            }

            @Override
            public void onResponse(String response, int id) {
                PlaceInfoResp placeInfoResp = basegson.fromJson(response, PlaceInfoResp.class);
                // A non-zero error_code or missing data calls neither getPlaceInfoSuccess nor
                // getPlaceInfoFailde, so the activity gets no result in those cases.
                if (placeInfoResp.error_code == 0) {
                    if (placeInfoResp.data == null) {
                        return;
                    }
                    // The URL is stored before the activity is told. That way, a
                    // getPlaceDepartment call made from inside getPlaceInfoSuccess already targets
                    // the new place.
                    setAugeurl(placeInfoResp.data.placeInfo.getAgentUrl());
                    activity.getPlaceInfoSuccess(placeInfoResp.data.placeInfo);
                }
            }
        });
    }



}
