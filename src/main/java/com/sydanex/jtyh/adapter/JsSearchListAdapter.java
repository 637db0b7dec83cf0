/*
 * Search results for JslbItemBean, showing name and price. Tapping a row asks the host
 * DiandListActivity to prepare its cart popup with showGwcPop and then shows gwcpop at the bottom
 * over contentView. Each bind also scans the host's gwcList and shows a ×quantity badge when a
 * cart entry has the same get菜品编号.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.JsSearchViewHolder;
import com.sydanex.jtyh.net.Entity.JslbItemBean;
import com.sydanex.jtyh.net.Entity.QrddBean;
import com.sydanex.jtyh.ui.workbench.DiandListActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public  class JsSearchListAdapter extends RecyclerView.Adapter<JsSearchViewHolder>{

    public TaocListAdapter adapter;
    public Context context;
    public  JsSearchListAdapter(List<JslbItemBean>list, Context context){
        this.list=list;
        this.context=context;
    }
    public List<JslbItemBean> list;
    @NonNull
    @Override
    public JsSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.activity_js_search_item,parent,false);
        return new JsSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder( @NonNull final JsSearchViewHolder holder, final int position) {
        final JslbItemBean jslbItemBean=list.get(position);
          if(jslbItemBean!=null){
              holder.name.setText(StringUtils.getText(jslbItemBean.get菜品名称()));
              // Price text is ￥ followed by String.valueOf(get单价), with no formatting.
              holder.price.setText("￥"+String.valueOf(jslbItemBean.get单价()));
              holder.llItem.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      ((DiandListActivity)context).showGwcPop(jslbItemBean);
                      ((DiandListActivity)context).gwcpop.showAtLocation(((DiandListActivity)context).contentView, Gravity.BOTTOM, 0, 0);
                  }

              });
              // With an empty cart the badge is hidden. With a non-empty cart and no match,
              // the badge is hidden as well.
              holder.llShul.setVisibility(View.GONE);
              // The badge reflects the cart only when the row is bound; a cart change appears only
              // after the row is rebound.
              if(((DiandListActivity)context).gwcList.size()>0) {
                  // The loop does not stop at the first match, so when several cart entries match,
                  // the last one sets the badge; entries with quantities 2 then 1 show ×1.
                  for (QrddBean b : ((DiandListActivity)context).gwcList
                  ) {
                      if (jslbItemBean.get菜品编号() == b.getData().get菜品编号()) {
                          holder.llShul.setVisibility(View.VISIBLE);
                          holder.shul.setText("×" + String.valueOf(b.getShul()));
                      }

                  }

              }
          }

    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    /**
     * Per-position view types keep a row's badge state from being reused at another position.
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
}
