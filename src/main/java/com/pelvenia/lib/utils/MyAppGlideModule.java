package com.pelvenia.lib.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. It names the generated API: GlideApp, GlideRequests, GlideRequest and
 * GlideOptions in this package, and com.bumptech.glide.GeneratedAppGlideModuleImpl, which Glide
 * finds by name. Glide's defaults are kept.
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
