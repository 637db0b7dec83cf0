/*
 * Builds one of two analysis pages by chaining requests: each response for one analysis type is
 * parsed into its own class, stored as one part of an HTML bean, and the next type is then
 * requested with the same dates. The activity's mType, read as each response arrives, picks the
 * chain: YINGSHOU runs GFXFFX, BDFPH, FHXFPH, CLDDCSPH, YYEYKFSFX and ends with bindYings;
 * DINGFANG runs YYSJHZ, YYEYKFSFX, GBMYJYDFDBFX, TDRYPHB and ends with bindDingf. A non-zero
 * ErrCode at any step shows a toast and ends the chain.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.TjfxModel;
import com.sydanex.jtyh.net.Entity.FxzgDfHtmlBean;
import com.sydanex.jtyh.net.Entity.FxzgYingsHtmlBean;
import com.sydanex.jtyh.net.Resp.FxzgBmdfphResp;
import com.sydanex.jtyh.net.Resp.FxzgGbmyjydfdbfxResp;
import com.sydanex.jtyh.net.Resp.FxzgUniversalResp;
import com.sydanex.jtyh.net.Resp.YyekfsChartDataResp;
import com.sydanex.jtyh.net.Resp.YysjhzResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.TjfxSecondLevelActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class TjfxSecondActivityPresenter extends BasePresenter {
    TjfxSecondLevelActivity activity;
    /**
     * Collects the five YINGSHOU parts across the chained calls; it lives as long as the
     * presenter, so parts from an earlier run stay until the next run overwrites them.
     */
    FxzgYingsHtmlBean fxzgYingsHtmlBean=new FxzgYingsHtmlBean();
    /**
     * Same role for the four DINGFANG parts, handed over once TDRYPHB succeeds.
     */
    FxzgDfHtmlBean fxzgDfHtmlBean=new FxzgDfHtmlBean();
    TjfxModel model;
    String comstr;
    public TjfxSecondActivityPresenter(TjfxSecondLevelActivity view) {
        super(view);
        activity=view;
        model=new TjfxModel();

    }

    public void getAnalyzeData(String startDate,String endDate,String type){
        // Dates are converted here and captured as finals so every chained call in the callback
        // can reuse them; the chained call passes them back into getAnalyzeData, which converts
        // them again.
        final String stdate= DateUtils.toHengMode(startDate);
        final String endmDate=DateUtils.toHengMode(endDate);
        // type selects which analysis the server returns; account and token come from
        // BasePresenter.
        model.getAnalyzeData(dlurl,  stdate,  endmDate,  account,  type,token,
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                        // A transport failure at any step ends the chain without binding anything.
                        activity.setRefresh(false);

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        if (activity.mType==activity.TYPE_YINGSHOU){
                            // type is compared with ==, so the chained calls pass the activity's
                            // own constant fields to keep each branch matching.
                            if (type==activity.TYPE_GFXFFX){
                                FxzgUniversalResp resp=basegson.fromJson(response, FxzgUniversalResp.class);
                                if (resp.ErrCode==0){
                                    fxzgYingsHtmlBean.setGffxtData(resp.Data);
                                    // Success starts the next step; refresh stays on because the
                                    // page is still loading.
                                    getAnalyzeData(stdate,endmDate,activity.TYPE_BDFPH);
                                }else {
                                    Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                                    activity.setRefresh(false);
                                }


                            }else if (type==activity.TYPE_BDFPH){

                                // This step has its own response class, while GFXFFX, FHXFPH and
                                // CLDDCSPH share FxzgUniversalResp.
                                FxzgBmdfphResp resp=basegson.fromJson(response, FxzgBmdfphResp.class);
                                if (resp.ErrCode==0){
                                    fxzgYingsHtmlBean.setBmphfxtData(resp.Data);
                                    getAnalyzeData(stdate,endmDate,activity.TYPE_FHXFPH);
                                }else {
                                    Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                                    activity.setRefresh(false);
                                }
                            }else if (type==activity.TYPE_FHXFPH ){
                                FxzgUniversalResp resp=basegson.fromJson(response, FxzgUniversalResp.class);
                                if (resp.ErrCode==0){
                                    fxzgYingsHtmlBean.setPieFangChart(resp.Data);

                                    // A YINGSHOU run begun with TYPE_GFXFFX makes five requests in
                                    // sequence, each started only from the previous step's success
                                    // callback, so no two of them overlap.
                                    getAnalyzeData(stdate,endmDate,activity.TYPE_CLDDCSPH);
                                }else {
                                    Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                                    activity.setRefresh(false);
                                }
                            }else if (type==activity.TYPE_CLDDCSPH ){
                                FxzgUniversalResp resp=basegson.fromJson(response, FxzgUniversalResp.class);
                                if (resp.ErrCode==0){
                                    fxzgYingsHtmlBean.setPieCaiChart(resp.Data);

                                    getAnalyzeData(stdate,endmDate,activity.TYPE_YYEYKFSFX);
                                }else {
                                    Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                                    activity.setRefresh(false);
                                }
                            }else if (type==activity.TYPE_YYEYKFSFX ){

                                // Final YINGSHOU step: the bean is bound only on success, and
                                // refresh is cleared either way.
                                YyekfsChartDataResp resp=basegson.fromJson(response, YyekfsChartDataResp.class);
                                if (resp.ErrCode==0){
                                    fxzgYingsHtmlBean.setYyefxtDate(resp.Data);

                                    activity.bindYings(fxzgYingsHtmlBean);
                                }else {
                                    Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                                }
                                activity.setRefresh(false);
                            }
                        }else if (activity.mType==activity.TYPE_DINGFANG){
                            if (type==activity.TYPE_YYSJHZ){
                                YysjhzResp resp=basegson.fromJson(response, YysjhzResp.class);
                                if (resp.ErrCode==0){
                                    fxzgDfHtmlBean.setTabData(resp.Data);
                                    // The table summary is stored first, then the chart type that
                                    // the other chain also uses is requested.
                                    getAnalyzeData(stdate,endmDate,activity.TYPE_YYEYKFSFX);

                                }else {
                                    Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                                    activity.setRefresh(false);
                                }
                            }else if (type==activity.TYPE_YYEYKFSFX ){
                                YyekfsChartDataResp resp=basegson.fromJson(response, YyekfsChartDataResp.class);
                                if (resp.ErrCode==0){
                                    fxzgDfHtmlBean.setKaitaiData(resp.Data);
                                    getAnalyzeData(stdate,endmDate,activity.TYPE_GBMYJYDFDBFX);
                                }else {
                                    Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                                    activity.setRefresh(false);
                                }
                            }else if (type==activity.TYPE_GBMYJYDFDBFX){
                                // GBMYJYDFDBFX and TDRYPHB both parse as FxzgGbmyjydfdbfxResp and
                                // differ only in which bean setter receives Data.
                                FxzgGbmyjydfdbfxResp resp=basegson.fromJson(response,FxzgGbmyjydfdbfxResp.class);
                                if (resp.ErrCode==0){
                                    fxzgDfHtmlBean.setDingfangData(resp.Data);
                                    getAnalyzeData(stdate,endmDate,activity.TYPE_TDRYPHB);
                                }else {
                                    Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                                    activity.setRefresh(false);
                                }
                            }else if (type==activity.TYPE_TDRYPHB){
                                FxzgGbmyjydfdbfxResp resp=basegson.fromJson(response,FxzgGbmyjydfdbfxResp.class);
                                if (resp.ErrCode==0){
                                    fxzgDfHtmlBean.setTuidingData(resp.Data);

                                    // All four DINGFANG parts are set at this point, so the
                                    // complete bean goes to the activity.
                                    activity.bindDingf(fxzgDfHtmlBean);
                                }else {
                                    Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                                    activity.setRefresh(false);
                                }
                            }
                        }
                    }
                });

    }

    }
