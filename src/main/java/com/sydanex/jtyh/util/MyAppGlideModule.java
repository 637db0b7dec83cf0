/*
 * Extends Glide's AppGlideModule without overriding any of its methods.
 */
package com.sydanex.jtyh.util;

import com.bumptech.glide.module.AppGlideModule;

public class MyAppGlideModule extends AppGlideModule {
}
