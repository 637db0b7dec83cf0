/*
 * Rows of TaocItemBean for choosing set-meal items, showing name, total price and quantity. Rows
 * where is选择品 is true get a counter and a visible checkbox; the other rows show a fixed quantity
 * with both controls hidden. Two public counters are shared by all rows: xpsl sums the quantities
 * of selectable rows as they are bound, and maxValue follows the counter values of checked rows.
 * Every counter change writes the new quantity back into the list.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.XuanpViewHolder;
import com.sydanex.jtyh.net.Entity.TaocItemBean;
import com.sydanex.jtyh.selfUi.NewAdderView;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public  class XuanPListAdapter extends RecyclerView.Adapter<XuanpViewHolder>{
    public Context context;
    public XuanPListAdapter(List<TaocItemBean> list, Context context){
        this.list=list;
        this.context=context;
    }
    List<TaocItemBean> list;
    @NonNull
    @Override
    public XuanpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.gwc_item_item_layout,parent,false);
        return new XuanpViewHolder(view);
    }
    boolean ismax;
    /**
     * Raised by the counter value when a row is checked and lowered by it when unchecked, and
     * moved by one on each add or delete tap of a checked row. Example: checking a row at 2 adds
     * 2, one add tap adds 1, and unchecking at 3 takes away 3, leaving the starting total.
     */
    public int maxValue;
    /**
     * Increased on every bind of a selectable row, so a rebind after scrolling or a notify adds
     * that row's quantity again; nothing in this class resets it.
     */
    public int xpsl;
    @Override
    public void onBindViewHolder(@NonNull final XuanpViewHolder holder, final int position) {
        final TaocItemBean bean=list.get(position);
          if(bean!=null){
              holder.name.setText(StringUtils.getText(bean.get菜品名称()));
              // The price shows the line total: get数量 times get单价.
              holder.price.setText("￥"+String.valueOf(bean.get数量()*bean.get单价()));
              holder.shul.setText("×"+String.valueOf(bean.get数量()));
              holder.addView.setValue(bean.get数量());
              holder.addView.setMinValue(0);
              // Replaces the ×-prefixed text set a few lines above, so the label shows the bare
              // quantity.
              holder.shul.setText(String.valueOf(bean.get数量()));
              // The counter runs from 0 to Integer.MAX_VALUE, so this adapter puts no upper limit
              // on a row's count.
              holder.addView.setMaxValue(Integer.MAX_VALUE);

              holder.addView.seOnDeleteClickListener(new NewAdderView.OnDeleteClickListener() {
                  @Override
                  public void onClick(int value) {
                      if(holder.checkBox.isChecked()) {
                          maxValue=maxValue-1;
                      }
                  }
              });
              holder.addView.seOnAddClickListener(new NewAdderView.OnAddClickListener() {
                  @Override
                  public void onClick(int value) {
                      if(holder.checkBox.isChecked()) {
                          maxValue=maxValue+1;
                      }

                  }
              });

              holder.addView.setOnValueChangeListene(new NewAdderView.OnValueChangeListener() {
                  @Override
                  public void onValueChange(int value) {
                      // position is fixed at bind time; with one view type per position, this
                      // holder only ever serves that index.
                      list.get(position).set数量(value);
                  }
              });

              if(bean.is选择品()){
                  holder.addView.setVisibility(View.VISIBLE);
                  holder.shul.setVisibility(View.GONE);
                  xpsl+=bean.get数量();
                  // The checkbox listener is attached only on selectable rows, and the checkbox is
                  // hidden only in the else branch, so selectable rows always show it.
                  holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                      @Override
                      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                          if(isChecked){
                              maxValue+=holder.addView.getValue();
                          }
                          else{
                            maxValue-=holder.addView.getValue();
                          }
                      }
                  });

              }
              else {

                  holder.addView.setVisibility(View.GONE);
                  holder.shul.setVisibility(View.VISIBLE);
                  holder.checkBox.setVisibility(View.GONE);
              }
          }

    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public List<TaocItemBean> getList() {
        return list;
    }

    public void setList(List<TaocItemBean> list) {
        this.list = list;
    }
}
