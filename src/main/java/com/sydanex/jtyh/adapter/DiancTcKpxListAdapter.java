/*
 * Shows a combo's entries with a quantity adder on each row. When
 * DiandTaocPopWindow.couldChooseCount is nonzero, selectable entries also get a check icon.
 * maxValue keeps a running total that is compared against couldChooseCount. At or above the limit
 * every adder in adderViews is made unaddable, and below it every adder is made addable again.
 * setList seeds the total, the add and delete buttons move it, and toggling a check icon
 * recomputes or reduces it. Quantities are written straight back into the beans, so getList
 * returns the chosen amounts.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.DiancTaockxpViewHolder;
import com.sydanex.jtyh.net.Entity.TaocItemBean;
import com.sydanex.jtyh.selfUi.DiancNewAdderView;
import com.sydanex.jtyh.selfUi.DiandTaocPopWindow;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class DiancTcKpxListAdapter extends RecyclerView.Adapter<DiancTaockxpViewHolder> {

    Context context;
    List<TaocItemBean> list;
    DiandTaocPopWindow popWindow;
    /**
     * Running total checked against couldChooseCount. setList seeds it as the sum of every entry's
     * get数量(), whether checked or not.
     */
    public int maxValue;
    /**
     * Every bind appends its adder, recycled or not, and each limit check enables or disables all
     * of them together.
     */
    List<DiancNewAdderView> adderViews = new ArrayList<>();

    public DiancTcKpxListAdapter(List<TaocItemBean> list, Context ctx, DiandTaocPopWindow popWindow) {
        this.list = list;
        this.context = ctx;
        this.popWindow = popWindow;
    }

    @NonNull
    @Override
    public DiancTaockxpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dianc_taoc_kxp_item_layout, parent, false);
        return new DiancTaockxpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DiancTaockxpViewHolder holder, int position) {
        TaocItemBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        adderViews.add(holder.addView);
        holder.cpmc.setText(StringUtils.getText(bean.get菜品名称()));
        holder.addView.setValue(bean.get数量());
        //可选几种
        if (DiandTaocPopWindow.couldChooseCount != 0 && bean.is选择品()) {
            holder.ivCheck.setVisibility(View.VISIBLE);
            if (bean.isChecked()) {
                holder.ivCheck.setImageDrawable(Utils.getResourceDrawable(context, R.drawable.smtt_checked));
            } else {
                holder.ivCheck.setImageDrawable(Utils.getResourceDrawable(context, R.drawable.smtt_unchecked));
            }
            holder.ivCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unchecking subtracts this row's shown value, while checking recomputes the
                    // total from checked entries only. Example: with a limit of 3 and checked
                    // entries of 1 and 1, checking a third entry of 2 gives 4, so every adder is
                    // disabled.
                    if (bean.isChecked()) {
                        bean.setChecked(false);
                        maxValue -=holder.addView.getValue();
                    } else {
                        bean.setChecked(true);
                        maxValue = 0;
                        for (TaocItemBean itemBean : list) {
                            if (itemBean.isChecked()) {
                                maxValue += itemBean.get数量();
                            }
                        }
                    }
                    if (maxValue < DiandTaocPopWindow.couldChooseCount) {
                        for (DiancNewAdderView adderView : adderViews) {
                            adderView.setAddable(true);
                        }
                    } else {
                        for (DiancNewAdderView adderView : adderViews) {
                            adderView.setAddable(false);
                        }
                    }
                    // Rebinds this row so the icon shows the new state. The position used is the
                    // one captured when the row was bound.
                    notifyItemChanged(position);
                }
            });
        } else {
            holder.addView.hideAddAndDelete();
            holder.ivCheck.setVisibility(View.GONE);
        }
        holder.addView.getValue();
        // A newly bound row starts unaddable if the total has already reached the limit, matching
        // the rows switched off earlier.
        if ( maxValue >= DiandTaocPopWindow.couldChooseCount) {
            holder.addView.setAddable(false);
        }


        holder.addView.setOnAddClickListener(new DiancNewAdderView.OnAddClickListener() {
            @Override
            public void onClick(int n) {
                // Each press moves the total and the bean's quantity by one. Reaching the limit,
                // for example going from 2 to 3 with a limit of 3, disables every adder.
                maxValue++;
                bean.set数量(bean.get数量() + 1);
                if (maxValue >= DiandTaocPopWindow.couldChooseCount) {
                    for (DiancNewAdderView adderView : adderViews) {
                        adderView.setAddable(false);
                    }
                }
            }
        });
        holder.addView.setOnDeleteClickListener(new DiancNewAdderView.OnDeleteClickListener() {
            @Override
            public void onClick(int n) {
                // Dropping back below the limit re-enables every adder, including those on rows
                // not touched yet.
                maxValue--;
                bean.set数量(bean.get数量() - 1);
                if (maxValue < DiandTaocPopWindow.couldChooseCount) {
                    for (DiancNewAdderView adderView : adderViews) {
                        adderView.setAddable(true);
                    }
                }
            }
        });
        holder.addView.setOnValueChangeListene(new DiancNewAdderView.OnValueChangeListener() {
            @Override
            public void onValueChange(int n) {
                // Writes the adder's reported value straight into the bean; maxValue is not
                // adjusted here.
                bean.set数量(n);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 for selectable rows and 0 for the others keeps the two holder pools apart. While
        // couldChooseCount stays the same, this means a holder whose add and delete buttons were
        // hidden is never rebound as a selectable row.
        TaocItemBean bean = list.get(position);
        return bean != null && DiandTaocPopWindow.couldChooseCount != 0 && bean.is选择品() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<TaocItemBean> getList() {
        return list;
    }

    public void setList(List<TaocItemBean> list) {
        // The list and every entry in it must be non-null, because each get数量() is added up,
        // including unchecked entries. The method does not notify, so a notify call must follow
        // it.
        maxValue = 0;
        //初始计算一下原有的数量
        for (TaocItemBean bean : list) {
            maxValue += bean.get数量();
        }
        this.list = list;
    }
}
