/*
 * Registers miniThumb with Glide's annotation processor as an extra option on generated request
 * builders.
 */
package com.sydanex.jtyh.util;

import com.bumptech.glide.annotation.GlideExtension;
import com.bumptech.glide.annotation.GlideOption;
import com.bumptech.glide.request.RequestOptions;

@GlideExtension
public class CustomGlideExtension {
    private static final int MINI_THUMB_SIZE = 100;

    private CustomGlideExtension() {
    }

    @GlideOption
    public static void miniThumb(RequestOptions options) {
        // fitCenter keeps the aspect ratio, and override(100) sets both width and height to 100
        // pixels.
        options.fitCenter().override(100);
    }
}
