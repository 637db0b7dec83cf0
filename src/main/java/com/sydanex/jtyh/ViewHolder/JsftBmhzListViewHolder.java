/*
 * Caches seven text views of one summary row, found once by ID; the holder keeps no state, so each
 * bind must overwrite all of them or a recycled row shows values left from another position.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class JsftBmhzListViewHolder extends RecyclerView.ViewHolder {
    public TextView dfl;
    public TextView bmmc;
    public TextView dfs;
    public TextView dxw;
    public TextView shis;
    public TextView zengs;
    public TextView yej;
    public JsftBmhzListViewHolder(View itemView) {
        super(itemView);
        dfl = itemView.findViewById(R.id.dfl);
        bmmc = itemView.findViewById(R.id.bmmc);
        dfs = itemView.findViewById(R.id.dfs);
        dxw  = itemView.findViewById(R.id.dxw);
        shis= itemView.findViewById(R.id.shis);
        zengs  = itemView.findViewById(R.id.zengs);
        yej  = itemView.findViewById(R.id.yej);

    }
}
