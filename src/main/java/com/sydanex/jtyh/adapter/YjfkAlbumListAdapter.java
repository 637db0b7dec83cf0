/*
 * Shows a row of attached image files followed by one extra trailing slot, the footer. Clicking a
 * thumbnail opens the feedback screen's viewer over the whole list; the delete button removes a
 * file. getImageContentUri turns each file into a MediaStore content Uri for the viewer. It looks
 * up an existing row by path and inserts one when the file is not indexed.
 */
package com.sydanex.jtyh.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.YjfkAlbumViewHolder;
import com.sydanex.jtyh.ui.workbench.YjfkListActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class YjfkAlbumListAdapter extends RecyclerView.Adapter<YjfkAlbumViewHolder> {

    List<File> list;
    Context context;
    /**
     * The footer's view type. Every other position gets the base value from the superclass.
     */
    public static final int TYPE_FOOTER_VIEW = 1;
    /**
     * When set, the footer slot shows this view; otherwise the footer is inflated from the normal
     * item layout.
     */
    private View mFooterView;

    public YjfkAlbumListAdapter(List<File> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public YjfkAlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer view is used only when one was supplied and the type is the footer type.
        if (mFooterView != null && viewType == TYPE_FOOTER_VIEW) {
            return new YjfkAlbumViewHolder(mFooterView);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.activity_yjfk_album_item_layout, parent, false);
        return new YjfkAlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(YjfkAlbumViewHolder holder, final int position) {
        // The footer never shows a delete button. Its image is hidden when exactly 5 files are
        // listed.
        if (getItemViewType(position) == TYPE_FOOTER_VIEW) {
            holder.albumDelete.setVisibility(View.GONE);
            if (list.size() == 5)
                holder.albumIv.setVisibility(View.GONE);
            else
                holder.albumIv.setVisibility(View.VISIBLE);
            return;
        }
        // Each bind decodes the full file from disk, by path, into a Bitmap.
        Bitmap bitmap = BitmapFactory.decodeFile(list.get(position).getPath());

        holder.albumIv.setImageBitmap(bitmap);

        holder.albumIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the feedback screen has the viewer; the purchase form shares this adapter.
                if (!(context instanceof YjfkListActivity)) return;
                ImageView imageView = holder.albumIv;
                // Only the tapped position is mapped to its view. The Uri list covers every file
                // in order, so the viewer can page through them all.
                SparseArray<ImageView> imgs = new SparseArray<>();
                imgs.put(position, imageView);
                List<Uri> uris = new ArrayList<>();
                for (File file : list) {
                    uris.add(getImageContentUri(context, file));
                }
                ((YjfkListActivity) context).iwHelper.show(imageView, imgs, uris);
            }
        });
        holder.albumDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured at bind time, then rebinds everything so the
                // footer moves up one slot.
                list.remove(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // One more than the file count, for the footer. A null list still gives 1, the footer
        // alone.
        return list != null ? list.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Equivalent to position == list.size(). Example: with 3 files, positions 0 to 2 are
        // images and position 3 is the footer.
        if (position + 1 == list.size() + 1) {
            return TYPE_FOOTER_VIEW;
        }
        return super.getItemViewType(position);
    }

    public List<File> getList() {
        return list;
    }

    public void setList(List<File> list) {
        this.list = list;
    }

    public View getmFooterView() {
        return mFooterView;
    }

    public void setmFooterView(View mFooterView) {
        this.mFooterView = mFooterView;
        // The footer is always the last position, so only that slot is refreshed.
        notifyItemChanged(getItemCount() - 1);
    }

    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        // Finds the MediaStore image row whose DATA column equals the file's absolute path,
        // selecting only its _ID.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            // With no matching row, an existing file is registered by inserting its path and the
            // insert's Uri is returned. A missing file yields null.
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

}
