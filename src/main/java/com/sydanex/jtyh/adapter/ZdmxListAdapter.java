/*
 * Lists ZdmxItemBean lines inside XfsyActivity, showing get艺名, get部门名称, get工号, a paid state and an
 * editable get小费 value. Unpaid rows can be ticked. Ticked beans gather in hjList, and each tick,
 * untick or fee edit passes hjList to the activity's sxhj. Tapping a row opens a FufDialog. The
 * context must be an XfsyActivity, since the listeners cast it.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.ZdmxViewHolder;
import com.sydanex.jtyh.net.Entity.ZdmxItemBean;
import com.sydanex.jtyh.selfUi.dialog.FufDialog;
import com.sydanex.jtyh.ui.workbench.XfsyActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ZdmxListAdapter extends RecyclerView.Adapter<ZdmxViewHolder> {



    List<ZdmxItemBean>list;
    Context context;

    /**
     * Collects each holder as onBindViewHolder runs, giving the owner access to the rows bound so
     * far.
     */
    public List<ZdmxViewHolder> holders = new ArrayList<>();

    public ZdmxListAdapter(ArrayList<ZdmxItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ZdmxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.activity_zdmx_item, parent, false);
        return  new ZdmxViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ZdmxViewHolder holder, final int position) {
         final ZdmxItemBean bean = list.get(position);
         if (bean ==null)return;

        holders.add(holder);
        holder.yim.setText(StringUtils.getText(bean.get艺名()));
        holder.zub.setText(StringUtils.getText(bean.get部门名称()));
        holder.gongh.setText(StringUtils.getText(bean.get工号()));

        // getPayok of 0 shows the unpaid text. Any other value shows the paid text, hides the
        // checkbox so the row cannot be ticked, and sets holder.ispay.
        if (bean.getPayok()==0) holder.zhuangt.setText(StringUtils.getText("未付款"));
        else {
            holder.zhuangt.setText(StringUtils.getText("已付款"));
            holder.checkBox.setVisibility(View.INVISIBLE);
            holder.ispay = true;

        }
        // setFlags replaces all of the paint's flags with the strike-through flag alone.
        holder.fwfOld.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG); //中划线
        holder.fwf.setText(String.valueOf(bean.get小费()));
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives this row's holder along with the bean.
                FufDialog fufDialog = new FufDialog(context, bean, holder);
                fufDialog.show();
            }
        });

         holder.fwf.addTextChangedListener(new TextWatcher() {
             @Override
             public void beforeTextChanged(CharSequence s, int start, int count, int after) {

             }

             @Override
             public void onTextChanged(CharSequence s, int start, int before, int count) {

             }

             @Override
             public void afterTextChanged(Editable s) {
                 // Writes the edited fee into the bean at the bound position, then passes hjList
                 // to sxhj, so a ticked row's new fee is counted. The text is parsed with
                 // Integer.valueOf, so it must be a whole number.
                 list.get(position).set小费(Integer.valueOf(s.toString()));
                 ((XfsyActivity)context).sxhj(hjList);
             }
         });

         holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
             @Override
             public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                 // Ticking adds the bean; unticking removes it by equals. The size check skips
                 // removal when position is past the end of the current list.
                 if (isChecked){
                      hjList.add(list.get(position));
                     ((XfsyActivity)context).sxhj(hjList);

                 }else {
                     if (list.size()>position) {
                         hjList.remove(list.get(position));
                         ((XfsyActivity)context).sxhj(hjList);

                     }
                 }
             }
         });
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }


    public List<ZdmxItemBean> getList() {
        return list;
    }

    public void setList(List<ZdmxItemBean> list) {
        this.list = list;
    }


    /**
     * Beans currently ticked, in tick order. setHjList replaces this list with the given one, and
     * later ticks change that list.
     */
    private List<ZdmxItemBean>hjList = new ArrayList<>();


    public List<ZdmxItemBean> getHjList() {
        return hjList;
    }

    public void setHjList(List<ZdmxItemBean> hjList) {
        this.hjList = hjList;
    }

}
