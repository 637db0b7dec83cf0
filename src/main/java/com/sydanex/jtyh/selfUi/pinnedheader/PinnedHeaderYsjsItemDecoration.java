package com.sydanex.jtyh.selfUi.pinnedheader;

import android.app.Activity;

/**
 * The pinned group header of the presale drinks (预售酒水) list: PinnedHeaderItemDecoration under the
 * name that screen uses.
 */
public class PinnedHeaderYsjsItemDecoration extends PinnedHeaderItemDecoration {
    public PinnedHeaderYsjsItemDecoration(Activity activity) {
        super(activity);
    }
}
