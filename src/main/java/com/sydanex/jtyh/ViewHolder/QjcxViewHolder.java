/*
 * Keeps references to the seven text views of one row, found once by id when the holder is
 * created, so binding a position need only set their text.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class QjcxViewHolder extends RecyclerView.ViewHolder {
    public TextView index;
    public TextView position;
    public TextView cjr;
    public TextView pingm;
    public TextView shul;
    public TextView nyr;
    public TextView sfm;
    public QjcxViewHolder(View itemView) {
        super(itemView);
        index = itemView.findViewById(R.id.index);
        position = itemView.findViewById(R.id.position);
        cjr = itemView.findViewById(R.id.cjr);
        pingm = itemView.findViewById(R.id.pingm);
        shul = itemView.findViewById(R.id.shul);
        // These two ids carry a tv_ prefix that the field names drop; an id absent from the row
        // layout leaves its field null.
        nyr = itemView.findViewById(R.id.tv_nyr);
        sfm = itemView.findViewById(R.id.tv_sfm);
    }
}
