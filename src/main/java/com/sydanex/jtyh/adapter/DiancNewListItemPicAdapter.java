/*
 * Shows search results as picture rows, each with a name, a price line and a photo read from the
 * app's external files folder. Tapping a row hands the bean to the presenter of the hosting
 * DiancNewSearchActivity. Combo entries go to checkComboGoods and all others go to getDishesTaste.
 * The context given to the constructor must be that activity for the click cast to work.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.DiancNewListPicViewHolder;
import com.sydanex.jtyh.net.Entity.JslbItemBean;
import com.sydanex.jtyh.ui.DiancNewSearchActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.io.File;
import java.util.List;

public class DiancNewListItemPicAdapter extends RecyclerView.Adapter<DiancNewListPicViewHolder> {

    Context context;
    List<JslbItemBean> list;

    public DiancNewListItemPicAdapter(List<JslbItemBean> list, Context ctx) {
        this.list = list;
        this.context = ctx;
    }


    @NonNull
    @Override
    public DiancNewListPicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dianc_jslb_new_pic_item_layout, parent, false);
        return new DiancNewListPicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DiancNewListPicViewHolder holder, int position) {
        JslbItemBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        holder.cpmc.setText(StringUtils.getText(bean.get菜品名称()));
        // Builds text such as ￥12.5/box from get单价() 12.5 and get单位() "box". Plain concatenation
        // means a null unit prints as null.
        holder.price.setText("￥" + String.valueOf(bean.get单价()) + "/" + bean.get单位());
        // Picture rows never show the quantity adder.
        holder.adderView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.get菜品名称())) {
            try {
                // The photo is looked up as Jtyh/foodPic/ plus get菜品名称() plus .jpg under the
                // external files directory. Both Glide caches are skipped, so a file replaced on
                // disk under the same name shows on the next bind. dianc_new_zwt_pic is shown
                // while loading and when the file is missing or unreadable.
                File file = new File(context.getExternalFilesDir("Jtyh/foodPic"), bean.get菜品名称() + ".jpg");
                Glide.with(context)
                        .load(file)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.dianc_new_zwt_pic)
                        .error(R.drawable.dianc_new_zwt_pic)
                        .into(holder.cpPic);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // is套餐() picks the flow. checkComboGoods gets the bean and its get菜品编号() value,
                // while getDishesTaste gets only the bean. Both receive null as their last
                // argument.
                if(bean.is套餐()){
                    ((DiancNewSearchActivity) context).presenter.checkComboGoods(bean,bean.get菜品编号(),null);
                } else {
                    ((DiancNewSearchActivity) context).presenter.getDishesTaste(bean,null);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setList(List<JslbItemBean> list) {
        this.list = list;
    }

    public List<JslbItemBean> getList() {
        return list;
    }

    /**
     * Returning the position gives each row its own view type. RecyclerView then only reuses a
     * holder for the same position and creates a separate holder for each distinct position shown.
     */
    public int getItemViewType(int position) {
        return position;
    }
}
