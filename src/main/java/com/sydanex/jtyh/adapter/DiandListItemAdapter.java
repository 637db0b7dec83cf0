/*
 * Grid cells for JslbItemBean items, showing name, price with unit and a fixed placeholder image.
 * Tapping a cell runs the same exec [ETF_点单] command used by the list variant. With err_code 0 and
 * at most one row, the host's showGwcPop(bean) prepares gwcpop, which is then shown at the bottom
 * over contentView. With more rows, showTcPop receives all rows but the last plus the pss value,
 * and tcpPop is shown over tcView. Either way the host window is dimmed. Any other code shows msg
 * in a toast. The Context must be a DiandListActivity.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.JslbItemViewHolder;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Entity.JslbItemBean;
import com.sydanex.jtyh.net.Resp.TaocResp;
import com.sydanex.jtyh.ui.workbench.DiandListActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class DiandListItemAdapter extends RecyclerView.Adapter<JslbItemViewHolder>{
    Context context;
    public DiandListItemAdapter(List<JslbItemBean> list, Context context){
        this.list=list;
        this.context=context;
    }
    List<JslbItemBean> list;
    @NonNull
    @Override
    public JslbItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.jslb_item_itemlayout,parent,false);
        return new JslbItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JslbItemViewHolder holder, int position) {
        final JslbItemBean jslbItemBean=list.get(position);
          if(jslbItemBean!=null){
              holder.jsmc.setText(StringUtils.getText(jslbItemBean.get菜品名称()));
              // The text is ￥, the String.valueOf form of get单价, a slash, then get单位.
              holder.price.setText("￥"+String.valueOf(jslbItemBean.get单价())+"/"+jslbItemBean.get单位());
              // No image comes from the item itself; every cell gets the same zwt drawable.
              holder.pic.setImageDrawable(context.getResources().getDrawable(R.drawable.zwt));
              holder.llItem.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      final JslbItemBean bean=jslbItemBean;
                      if(Integer.valueOf(jslbItemBean.get可用())>0){

                      }
                      // Fetch the dish's set-meal items; more than one row opens the set-meal popup
                      BaseSecondPageModel baseSecondPageModel=new BaseSecondPageModel();
                      // quoteText doubles apostrophes in the job number and item code so each
                      // stays inside its quoted literal.
                      String comstr="exec [ETF_点单] '"+ quoteText(NimApplication.getUserInfo().getGh())+"','"+quoteText(bean.get菜品编号())+"',:pss output,:returnmsg output";
                      baseSecondPageModel.doRemoteSqlCommand(NimApplication.getUserInfo().getAeguurl(), comstr, NimApplication.getUserInfo().getToken(), new StringCallback() {
                          @Override
                          public void onError(Call call, Exception e, int id) {
                              // A network failure shows the tchqsb toast; no popup opens and the
                              // window keeps its alpha.
                              Toast.makeText(context,context.getResources().getString(R.string.tchqsb),Toast.LENGTH_SHORT).show();
                          }

                          @Override
                          public void onResponse(String response, int id) {

                              TaocResp taocResp=new Gson().fromJson(response, TaocResp.class);
                              if(taocResp.err_code==0) {
                                  if (taocResp.data.getData().size() <= 1) {
                                      ((DiandListActivity) context).showGwcPop(bean);
                                      ((DiandListActivity) context).gwcpop.showAtLocation(((DiandListActivity) context).contentView, Gravity.BOTTOM, 0, 0);
                                  } else {

                                      ((DiandListActivity) context).showTcPop(taocResp.data.getData().subList(0,taocResp.data.getData().size()-1),taocResp.data.getParam().getPss(),bean);
                                      ((DiandListActivity) context).tcpPop.showAtLocation(((DiandListActivity) context).tcView, Gravity.BOTTOM, 0, 0);
                                  }

                                  // Alpha 0.7 makes the whole activity window partly transparent
                                  // behind whichever popup opened; nothing in this adapter sets it
                                  // back to 1.
                                  WindowManager.LayoutParams lp=((DiandListActivity) context).getWindow().getAttributes();
                                  lp.alpha=0.7f;
                                  ((DiandListActivity) context).getWindow().setAttributes(lp);
                              }
                              else {
                                  // Only the success path dims the window; an error code just
                                  // shows the server's msg.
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
     * Per-position view types keep each cell's holder tied to its own position.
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
     * Doubles every apostrophe, so a'b becomes a''b, keeping the value inside its single-quoted
     * SQL literal; null becomes the text null.
     */
    private static String quoteText(Object value) {
        return String.valueOf(value).replace("'", "''");
    }
}
