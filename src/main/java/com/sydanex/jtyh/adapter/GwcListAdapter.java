/*
 * Cart rows built from QrddBean: name, line total, a quantity counter and a nested TaocListAdapter
 * for the entry's set-meal items. Counter changes and delete taps write to the static
 * DiandListActivity.gwcList rather than to this adapter's list, then call sxZj on the host, which
 * must be a QrddActivity. The list passed in therefore has to be the same object as gwcList for a
 * delete to show up after notifyDataSetChanged.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.GwcViewHolder;
import com.sydanex.jtyh.net.Entity.QrddBean;
import com.sydanex.jtyh.presenter.workbench.GwcPresenter;
import com.sydanex.jtyh.selfUi.AdderView;
import com.sydanex.jtyh.ui.workbench.DiandListActivity;
import com.sydanex.jtyh.ui.workbench.QrddActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public  class GwcListAdapter extends RecyclerView.Adapter<GwcViewHolder>{

    public TaocListAdapter adapter;
    public Context context;
    GwcPresenter presenter;
    public  GwcListAdapter(List<QrddBean>list, Context context){
        this.list=list;
        this.context=context;

    }
    public List<QrddBean> list;
    @NonNull
    @Override
    public GwcViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the item root's layout_width and layout_height are dropped and the
        // layout manager's default layout params apply.
        View view= LayoutInflater.from(context).inflate(R.layout.activity_gwc_item,null);
        return new GwcViewHolder(view);
    }

    @Override
    public void onBindViewHolder( @NonNull final GwcViewHolder holder, final int position) {
        QrddBean jslbItemBean=list.get(position);
          if(jslbItemBean!=null){
              holder.name.setText(StringUtils.getText(jslbItemBean.getData().get菜品名称()));
              // Example: getShul 3 and get单价 12 display the product 3 × 12, i.e. 36, followed by
              // the yuan string.
              holder.price.setText(String.valueOf(jslbItemBean.getShul()*jslbItemBean.getData().get单价())+context.getResources().getString(R.string.yuan));
              holder.adderView.setValue(jslbItemBean.getShul());
              holder.shul.setText(String.valueOf(jslbItemBean.getShul()+context.getResources().getString(R.string.fen2)));
              // TaocListAdapter also receives the row quantity, so its contents depend on the
              // count at bind time.
              adapter=new TaocListAdapter(jslbItemBean.getTaocItemBeans(),context,jslbItemBean.getShul());
              holder.gwcxx.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
              holder.gwcxx.setAdapter(adapter);
              holder.adderView.setOnValueChangeListene(new AdderView.OnValueChangeListener() {
                  @Override
                  public void onValueChange(int value) {
                      // The size check stops setShul from indexing past the end if the cart shrank
                      // after this row was bound.
                      if(DiandListActivity.gwcList.size()>position) {
                          DiandListActivity.gwcList.get(position).setShul(value);
                      }
                      ((QrddActivity)context).sxZj();
                  }

              });

              holder.delete.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                     // position is fixed at bind time; notifyDataSetChanged rebinds every row, so
                     // after deleting row 1 of 3 the former row 2 is rebound at position 1 and its
                     // buttons use the new index.
                     DiandListActivity.gwcList.remove(position);
                      notifyDataSetChanged();
                      ((QrddActivity)context).sxZj();

                  }

              });
          }

    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }
    public List<QrddBean> getList() {
        return list;
    }

    public void setList(List<QrddBean> list) {
        this.list = list;
    }
}
