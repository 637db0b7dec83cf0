/*
 * Stand-in for ielse's ImageWatcher (com.github.iielse:ImageWatcher 1.1.x, not served): a full-screen viewer laid
 * over the Activity, paging through a list of image Uris (each loaded by the app's Loader), opened on the tapped
 * one; a tap or the back key closes it. The views are built in code.
 */
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class ImageWatcher extends FrameLayout {
    /** Loads an image for the viewer; the app hands one in through ImageWatcherHelper.with. */
    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    /** Receives the stages of one load. */
    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    private final ViewPager pager;
    private final Loader loader;
    private final List<Uri> uris = new ArrayList<>();

    public ImageWatcher(Context context, Loader loader) {
        super(context);
        this.loader = loader;
        setBackgroundColor(Color.BLACK);
        setClickable(true);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows the images, starting at the one at position. */
    public void show(List<Uri> urlList, int position) {
        uris.clear();
        uris.addAll(urlList);
        pager.setAdapter(new ImagePagerAdapter());
        pager.setCurrentItem(Math.max(0, Math.min(position, uris.size() - 1)), false);
        setVisibility(VISIBLE);
    }

    public boolean isShowing() {
        return getParent() != null && getVisibility() == VISIBLE;
    }

    public void close() {
        setVisibility(GONE);
        pager.setAdapter(null);
    }

    private final class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return uris.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    close();
                }
            });
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            loader.load(container.getContext(), uris.get(position), new LoadCallback() {
                @Override
                public void onResourceReady(Drawable resource) {
                    image.setImageDrawable(resource);
                }

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    image.setImageDrawable(placeholder);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    image.setImageDrawable(errorDrawable);
                }
            });
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
