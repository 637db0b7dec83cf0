/*
 * Lists the places the user can switch to, drawing the user's current place in a different colour
 * and ignoring taps on it. When a WorkbenchFragment is supplied, a tap records the name on the
 * fragment, asks its presenter to change place and hides the fragment's place list. Without a
 * fragment, a tap closes the host activity and posts an EventBusRefresh of TYPE_WB carrying the
 * chosen id for any subscriber to act on. Which constructor was used therefore decides which of
 * the two paths every tap takes.
 */
package com.sydanex.jtyh.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.PlaceListViewHolder;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.PlaceListBean;
import com.sydanex.jtyh.ui.fragment.WorkbenchFragment;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PlaceListAdapter extends RecyclerView.Adapter<PlaceListViewHolder> {
    List<PlaceListBean> list;
    Context context;
    /**
     * This field is null when the two-argument constructor is used, which selects the activity
     * path on tap.
     */
    WorkbenchFragment fragment;

    /**
     * Without a fragment, a tap takes the activity path, so context must be the activity (JsftActivity or BaseSecondWebActivity) to close.
     */
    public PlaceListAdapter(List<PlaceListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public PlaceListAdapter(List<PlaceListBean> list, Context context, WorkbenchFragment fragment) {
        this.list = list;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public PlaceListViewHolder onCreateViewHolder(ViewGroup parent,
                                                  int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.activity_place_item, parent, false);
        return new PlaceListViewHolder(view);

    }

    @Override
    public void onBindViewHolder(PlaceListViewHolder holder, int position) {
        final PlaceListBean bean = list.get(position);
        if (bean == null) {
            return;
        }

        // The bean's id is compared with the logged-in user's place id to pick the colour; the
        // current place gets the distinct colour.
        if (bean.getId() == Integer.valueOf(NimApplication.getUserInfo().getPlaceID())) {
            holder.placeName.setTextColor(context.getResources().getColor(R.color.color_7EC2AB));
        } else {
            holder.placeName.setTextColor(context.getResources().getColor(R.color.color_190C78));
        }

        holder.placeName.setText(StringUtils.getText(bean.getPlaceName()));

        holder.placeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current-place check is repeated at tap time against the user info as it is
                // then, so tapping the current place does nothing.
                if(bean.getId()==Integer.valueOf(NimApplication.getUserInfo().getPlaceID())){
                    return;
                }
                if (fragment != null) {
                    // The fragment's placeName is set alongside the change request sent through
                    // its presenter.
                    fragment.placeName = bean.getPlaceName();
                    fragment.presenter.changePlace(String.valueOf(bean.getId()));
                    // The flag is cleared together with hiding the list, so the fragment's toggle
                    // state matches what is on screen.
                    fragment.isPlaceListShow = false;
                    fragment.placeList.setVisibility(View.GONE);
                } else {
                    ((Activity) context).finish();
                    // finish only schedules the activity's destruction, so this post still runs in
                    // the same click, carrying the chosen id.
                    EventBus.getDefault().post(new EventBusRefresh(EventBusRefresh.TYPE_WB, Integer.valueOf(bean.getId())));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<PlaceListBean> getList() {
        return list;
    }

    /**
     * No notify call is made here, so the caller must refresh the adapter afterwards.
     */
    public void setList(List<PlaceListBean> list) {
        this.list = list;
    }


    /**
     * Each position is its own view type, so RecyclerView keeps a separate recycled pool for every
     * row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
