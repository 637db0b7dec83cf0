/*
 * Lists JslbItemBean rows as name and price. Tapping a row sends an exec [ETF_点单] command, built
 * from the user's getGh and the row's get菜品编号, through BaseSecondPageModel.doRemoteSqlCommand,
 * with the URL and token from NimApplication.getUserInfo(). The JSON reply is parsed into
 * TaocResp. With err_code 0, a reply of at most one data row goes to the host presenter's
 * kouWList, and a longer one opens a DiandTcXpDialog. Any other code shows the server's msg in a
 * toast. The Context must be a DiandListActivity for either branch.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.JslbItemViewHolder;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Entity.JslbItemBean;
import com.sydanex.jtyh.net.Resp.TaocResp;
import com.sydanex.jtyh.selfUi.dialog.DiandTcXpDialog;
import com.sydanex.jtyh.ui.workbench.DiandListActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class DiandListItem2Adapter extends RecyclerView.Adapter<JslbItemViewHolder>{
    Context context;
    public DiandListItem2Adapter(List<JslbItemBean> list, Context context){
        this.list=list;
        this.context=context;
    }
    List<JslbItemBean> list;
    @NonNull
    @Override
    public JslbItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.jslb_item_itemlayout2,parent,false);
        return new JslbItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JslbItemViewHolder holder, int position) {
        final JslbItemBean jslbItemBean=list.get(position);
          if(jslbItemBean!=null){
              holder.jsmc.setText(StringUtils.getText(jslbItemBean.get菜品名称()));
              // The ￥ sign goes straight in front of whatever String.valueOf makes of get单价, with
              // no rounding or fixed decimals.
              holder.price.setText("￥"+String.valueOf(jslbItemBean.get单价()));
              holder.llItem.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      final JslbItemBean bean=jslbItemBean;
                      if(Integer.valueOf(jslbItemBean.get可用())>0){

                      }
                      // Fetch the dish's set-meal items; more than one row opens the item chooser
                      BaseSecondPageModel baseSecondPageModel=new BaseSecondPageModel();
                      // Both values pass through quoteText, so an apostrophe in either one cannot
                      // end its quoted literal early.
                      String comstr="exec [ETF_点单] '"+ quoteText(NimApplication.getUserInfo().getGh())+"','"+quoteText(bean.get菜品编号())+"',:pss output,:returnmsg output";
                      baseSecondPageModel.doRemoteSqlCommand(NimApplication.getUserInfo().getAeguurl(), comstr, NimApplication.getUserInfo().getToken(), new StringCallback() {
                          @Override
                          public void onError(Call call, Exception e, int id) {
                              // Any transport failure shows only the tchqsb string; nothing is
                              // retried.
                              Toast.makeText(context,context.getResources().getString(R.string.tchqsb),Toast.LENGTH_SHORT).show();
                          }

                          @Override
                          public void onResponse(String response, int id) {

                              // err_code, data and its list are read without null checks, so the
                              // reply has to contain all of them for the checks below to run.
                              TaocResp taocResp=new Gson().fromJson(response, TaocResp.class);
                              if(taocResp.err_code==0) {
                                  // Example: a reply with one row calls kouWList directly, and a
                                  // reply with three rows opens the dialog.
                                  if (taocResp.data.getData().size() <= 1) {
                                      ((DiandListActivity) context).presenter.kouWList(bean.get菜品名称(),bean);
                                  } else {
                                      // subList(0, size-1) leaves out the last row, so three rows
                                      // hand rows 0 and 1 to the dialog along with the reply's pss
                                      // value; subList is a view over the parsed list.
                                      DiandTcXpDialog dialog = new DiandTcXpDialog((DiandListActivity) context,taocResp.data.getData().subList(0,taocResp.data.getData().size()-1),bean.get菜品名称(),bean,taocResp.data.getParam().getPss());
                                      dialog.show();
                                  }

                              }
                              else {
                                  Toast.makeText(context,taocResp.msg,Toast.LENGTH_SHORT).show();
                              }
                          }
                      });
                  }
              });
          }

    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    /**
     * Per-position view types keep a row's holder from being reused at another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public List<JslbItemBean> getList() {
        return list;
    }

    public void setList(List<JslbItemBean> list) {
        this.list = list;
    }

    /**
     * Doubles every apostrophe, so a'b becomes a''b, which SQL reads back as one quote inside a
     * single-quoted literal; a null value becomes the text null.
     */
    private static String quoteText(Object value) {
        return String.valueOf(value).replace("'", "''");
    }
}
