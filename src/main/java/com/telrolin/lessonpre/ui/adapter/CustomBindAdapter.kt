/*
 * Data binding adapters that load an image URL into an ImageView through Glide with a 500 ms
 * cross-fade, either as is or cropped to a circle.
 */
package com.telrolin.lessonpre.ui.adapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.telrolin.lessonpre.R

object CustomBindAdapter {
    /**
     * 加载网络图片
     */
    @BindingAdapter("imageUrl")
    @JvmStatic
    fun imageUrl(view: ImageView, url: String) {
        // Using the application context ties the request to the app's lifetime rather than to the
        // screen's.
        Glide.with(view.context.applicationContext).load(url)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(view)
    }

    /**
     * 加载圆形图片
     */
    @BindingAdapter("circleImageUrl")
    @JvmStatic
    fun circleImageUrl(view: ImageView, url: String) {
        // A failed load shows the ic_avatar image instead.
        Glide.with(view.context.applicationContext).load(url).error(R.mipmap.ic_avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(view)
    }
}
