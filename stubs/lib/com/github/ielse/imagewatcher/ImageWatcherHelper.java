/*
 * Stand-in for ielse's ImageWatcherHelper (com.github.iielse:ImageWatcher 1.1.x, not served): lays an ImageWatcher
 * over the Activity's content when images are shown, and lets the back key close it first.
 */
package com.github.ielse.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class ImageWatcherHelper {
    private final Activity activity;
    private final ImageWatcher.Loader loader;
    private ImageWatcher watcher;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    /**
     * Shows the images of urlList, starting at the one whose position maps to the tapped view i in
     * imageGroupList.
     */
    public void show(ImageView i, SparseArray<ImageView> imageGroupList, List<Uri> urlList) {
        if (watcher == null) {
            watcher = new ImageWatcher(activity, loader);
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(watcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        int index = imageGroupList.indexOfValue(i);
        watcher.show(urlList, index >= 0 ? imageGroupList.keyAt(index) : 0);
        watcher.bringToFront();
    }

    /** Closes the viewer if it is showing; true when it did. */
    public boolean handleBackPressed() {
        if (watcher != null && watcher.isShowing()) {
            watcher.close();
            return true;
        }
        return false;
    }
}
