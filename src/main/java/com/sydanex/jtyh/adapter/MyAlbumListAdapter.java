/*
 * Shows the user's album as thumbnails, with an optional header view in adapter slot 0, and lets
 * the owning MyAlbumActivity switch between opening items and a multi-select mode. Items with
 * fileType 1 load as uncached still images; other types load frame 0 of the file and show a play
 * icon. The selection lives in the activity's ids collection as String ids, and the activity's
 * isedit flag decides whether a tap toggles selection or opens AlbumdetailActivity. When a header
 * is set, every data position is shifted by one, and getRealPosition undoes that shift.
 */
package com.sydanex.jtyh.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.MyAlbumViewHolder;
import com.sydanex.jtyh.net.Entity.MyAlbumBean;
import com.sydanex.jtyh.ui.AlbumdetailActivity;
import com.sydanex.jtyh.ui.MyAlbumActivity;

import java.util.ArrayList;

public class MyAlbumListAdapter extends RecyclerView.Adapter<MyAlbumViewHolder> {

    public static final int TYPE_HEADER = 0;  //说明是带有Header的
    public static final int TYPE_NORMAL = 1;  //说明是不带有header和footer的
    /**
     * When non-null, this view takes adapter position 0 and pushes every album item down by one
     * position.
     */
    private View mHeaderView;

    /**
     * The constructor keeps the caller's list reference rather than a copy, so changes the caller
     * makes to that list show up here.
     */
    ArrayList<MyAlbumBean> mlist;
    MyAlbumActivity albumActivity;

    public MyAlbumListAdapter(MyAlbumActivity albumActivity, ArrayList<MyAlbumBean> mlist) {
        this.albumActivity = albumActivity;
        this.mlist = mlist;
    }


    @Override
    public MyAlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A header holder is built only when a header exists; getItemViewType never returns
        // TYPE_HEADER without one.
        if (mHeaderView != null && viewType == TYPE_HEADER) {

            return new MyAlbumViewHolder(mHeaderView);
        }

        // The view is inflated against parent with attachToRoot false, so it gets the parent's
        // layout params and RecyclerView attaches it itself.
        View view = LayoutInflater.from(albumActivity)
                .inflate(R.layout.item_album, parent, false);
        return new MyAlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyAlbumViewHolder holder, int position) {
        // The header slot has no bean behind it, so nothing is bound there.
        if (getItemViewType(position) == TYPE_HEADER) return;
        // The holder's layout position is mapped back to an mlist index; for example, with a
        // header, position 3 reads mlist.get(2).
        int pos = getRealPosition(holder);
        MyAlbumBean bean = mlist.get(pos);
        if (holder instanceof MyAlbumViewHolder) {
            // fileType 1 is shown as a centre-cropped still with disk and memory caching off, and
            // the play icon is hidden.
            if (bean.getFileType() == 1) {
                Glide.with(albumActivity)
                        .load(bean.getImagePath())
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .into(holder.albumItemIv);
                holder.ivPlayer.setVisibility(View.GONE);
            } else {
                // For other types, frame(0) asks Glide for the frame at time 0 of the file as the
                // thumbnail, which is shown centre-inside with the play icon visible.
                Glide.with(albumActivity)
                        .setDefaultRequestOptions(new RequestOptions().frame(0))
                        .load(bean.getImagePath())
                        .centerInside()
                        .into(holder.albumItemIv);
                holder.ivPlayer.setVisibility(View.VISIBLE);
            }
            // The check state is recomputed on every bind, so a recycled holder never keeps
            // another item's check mark, and it is always false outside edit mode.
            holder.ischecked = albumActivity.isedit
                    && albumActivity.ids.contains(String.valueOf(bean.getId()));
            holder.albumChecked.setVisibility(holder.ischecked ? View.VISIBLE : View.GONE);
            // The listener uses pos as captured at bind time, and it adds and removes
            // String.valueOf(id) so that ids stays in the same form as the contains check above.
            holder.albumItemIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (albumActivity.isedit) {
                        if (holder.ischecked) {
                            holder.albumChecked.setVisibility(View.GONE);
                            holder.ischecked = false;
                            albumActivity.ids.remove(String.valueOf(mlist.get(pos).getId()));
                            // setdeleteCount runs after each toggle so the activity can update its
                            // selected count.
                            albumActivity.setdeleteCount();
                        } else {
                            holder.albumChecked.setVisibility(View.VISIBLE);
                            albumActivity.ids.add(String.valueOf(mlist.get(pos).getId()));
                            holder.ischecked = true;
                            albumActivity.setdeleteCount();
                        }
                    } else {
                        // Outside edit mode, a tap passes the item's type, path and id to the
                        // detail screen.
                        AlbumdetailActivity.jumpToCurrentPage(albumActivity,
                                bean.getFileType(), bean.getImagePath(), String.valueOf(bean.getId()));
                    }

                }
            });
        }
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // notifyItemInserted(0) tells RecyclerView that every existing row has moved down by one.
        notifyItemInserted(0);
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * The header holder itself maps to -1.
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // One slot beyond mlist is counted for the header when one is set; a null list gives 0.
        return mlist == null ? 0 : mlist.size() + (mHeaderView == null ? 0 : 1);
    }

    /**
     * No notify call is made here, so the caller must refresh the adapter after swapping the list.
     */
    public void setList(ArrayList<MyAlbumBean> mlist) {
        this.mlist = mlist;
    }

    public ArrayList<MyAlbumBean> getList() {
        return mlist;
    }

    /**
     * The new items are appended to the current list object, and the whole adapter is refreshed;
     * mlist must be non-null.
     */
    public void addList(ArrayList<MyAlbumBean> mlist) {
        this.mlist.addAll(mlist);
        notifyDataSetChanged();
    }
}
