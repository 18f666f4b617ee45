/*
 * Thin wrappers over the generated GlideApp entry point that load an image from a URL string, a
 * file or a resource id into an ImageView. They apply either a cross-fade or a rounded or circular
 * transform. Each call starts a new Glide request tied to the lifecycle of the given context.
 */
package com.pelvenia.lib.utils

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import java.io.File

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import kotlin.jvm.JvmStatic

import com.pelvenia.lib.utils.R

object ImageLoaderUtils {

    /**
     * Only this string overload sets a placeholder: resId is shown while loading and again if the
     * load fails.
     */
    fun display(
        context: Context,
        imageView: ImageView,
        url: String,
        resId: Int = R.drawable.empty_image_placeholder
    ) {
        GlideApp.with(context)
            .load(url)
            .apply(
                RequestOptions()
                    .error(resId)
                    .placeholder(resId)
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    @JvmStatic
    fun display(context: Context, imageView: ImageView, url: File) {
        GlideApp.with(context)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    fun display(context: Context, imageView: ImageView, url: Int) {
        GlideApp.with(context)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    /**
     * RoundedCornersTransformation(100, 0) rounds every corner with radius 100 and no margin.
     * Unlike the display overloads, no cross-fade is applied.
     */
    fun displayRound(context: Context, imageView: ImageView, url: String) {
        GlideApp.with(context)
            .load(url)
            .transform(RoundedCornersTransformation(100, 0))
            .into(imageView)
    }

    fun displayCircle(context: Context, imageView: ImageView, url: String) {
        GlideApp.with(context)
            .load(url)
            .transform(GlideCircleTransformation())
            .into(imageView)
    }
}
