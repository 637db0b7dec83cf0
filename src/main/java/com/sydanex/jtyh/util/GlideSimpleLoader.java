/*
 * Loads images for ImageWatcher through Glide. A CustomTarget forwards each Glide stage — started,
 * ready or failed — to the given callback, so ImageWatcher draws the result itself instead of
 * Glide writing into a view.
 */
package com.sydanex.jtyh.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.ielse.imagewatcher.ImageWatcher;

/**
 * ImageWatcher的图片加载：用Glide加载并把各阶段告诉ImageWatcher
 */
public class GlideSimpleLoader implements ImageWatcher.Loader {

    @Override
    public void load(Context context, Uri uri, final ImageWatcher.LoadCallback lc) {
        // The target has no view, so the request is tied only to the lifecycle of the Context
        // passed to Glide.with.
        Glide.with(context).load(uri).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                lc.onResourceReady(resource);
            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
                lc.onLoadStarted(placeholder);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                lc.onLoadFailed(errorDrawable);
            }

            // Left empty, so clearing the request sends nothing to ImageWatcher.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
