/*
 * Shows a single-select list of warehouses shared by two screens, with mType choosing between
 * them: TYPE_KCCX drives KccxActivity and TYPE_CPCX drives CpcxListActivity. Until the user taps,
 * item 0 is highlighted and its 代码 is preset in the activity's field. A tap hides the warehouse
 * list, stores the 代码 and shows the 名称. It then either calls KccxActivity.shaix or asks the
 * CpcxListActivity presenter to reload with that screen's mType, the code, sd and ed.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.CangkuViewHolder;
import com.sydanex.jtyh.net.Entity.CangkuItemBean;
import com.sydanex.jtyh.ui.workbench.CpcxListActivity;
import com.sydanex.jtyh.ui.workbench.KccxActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CangkuListAdapter extends RecyclerView.Adapter<CangkuViewHolder> {

    /**
     * mType is compared against these two values; any other value leaves both activities untouched
     * and only changes colours.
     */
    public static int TYPE_KCCX = 0;//库存查询
    public static int TYPE_CPCX = 1;//出品查询

    List<CangkuItemBean> list;
    Context context;
    private int mType = 0;
    /**
     * Once set by the first tap, this stops item 0 from being re-highlighted and from overwriting
     * the chosen code when it is rebound.
     */
    private boolean userPicked = false;
    List<TextView> views = new ArrayList<>();
    List<CangkuViewHolder> holders = new ArrayList<>();

    public CangkuListAdapter(List<CangkuItemBean> list, Context context,int mType){
        this.mType = mType;
        this.list = list;
        this.context = context;
    }

    @Override
    public CangkuViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_cangku_item, viewGroup, false);
        return new CangkuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CangkuViewHolder holder, int position) {
        CangkuItemBean cangkuItemBean = list.get(position);
        if(null == cangkuItemBean){
            return;
        }

        views.add(holder.cangk);
        // Every bind appends the holder, so a rebound holder may be listed several times; the
        // click loop works by identity and tolerates that.
        holders.add(holder);
        holder.cangk.setText(String.valueOf(cangkuItemBean.get名称()));
        // There is no else branch, but since view types are per position, a holder at another
        // position never carries item 0's highlight.
        if(position == 0 && !userPicked){
            holder.cangk.setTextColor(context.getResources().getColor(R.color.color_40C08F));
            holder.ischecked = true;
            // An empty 代码 is not written, so the activity keeps whatever code it held before.
            if(!TextUtils.isEmpty(cangkuItemBean.get代码())){
                if(mType == TYPE_KCCX){
                    ((KccxActivity)context).cangk = cangkuItemBean.get代码();
                }else if(mType == TYPE_CPCX){
                    ((CpcxListActivity)context).cangku = cangkuItemBean.get代码();
                }

            }

        }

        holder.cangk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The highlight is moved only if this item is not already checked. Every other
                // recorded holder is reset to the unchecked colour.
                userPicked = true;
                // userPicked is set before this check, so re-tapping the preselected item still
                // turns off the default for later binds.
                if(!holder.ischecked){
                    holder.cangk.setTextColor(context.getResources().getColor(R.color.color_40C08F));
                    holder.ischecked = true;
                    for(int i = 0;i<holders.size();i++){
                        if(holders.get(i) != holder){
                            holders.get(i).cangk.setTextColor(context.getResources().getColor(R.color.color_000059));
                            holders.get(i).ischecked = false;
                        }
                    }
                }
                // The activity is chosen from mType, and the context must be of the matching class
                // or the cast fails on tap.
                if(mType == TYPE_KCCX){
                    ((KccxActivity)context).ckRc.setVisibility(View.INVISIBLE);
                    ((KccxActivity)context).isckshow = false;
                    ((KccxActivity)context).cangk = cangkuItemBean.get代码();
                    ((KccxActivity)context).shaix();
                    ((KccxActivity)context).ckText.setText(StringUtils.getText(cangkuItemBean.get名称()));
                }else if(mType == TYPE_CPCX){
                    ((CpcxListActivity)context).cangkRc.setVisibility(View.INVISIBLE);
                    ((CpcxListActivity)context).isCkShow = false;
                    ((CpcxListActivity)context).cangku = cangkuItemBean.get代码();
                    ((CpcxListActivity)context).cangkText.setText(StringUtils.getText(cangkuItemBean.get名称()));
                    ((CpcxListActivity)context).presenter.cpcxList(((CpcxListActivity)context).mType,cangkuItemBean.get代码(),((CpcxListActivity)context).sd,((CpcxListActivity)context).ed);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }

    public List<CangkuItemBean> getList() {
        return list;
    }

    public void setList(List<CangkuItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
