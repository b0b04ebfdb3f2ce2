/*
 * Kotlin extensions for views: visibility shortcuts, rendering a view into a bitmap with an
 * out-of-memory retry, a click listener that drops rapid repeat clicks, and tappable coloured
 * phrases in a TextView. The repeat-click guard keeps its time in one top-level variable, so every
 * view wired with clickNoRepeat shares the same window.
 */
package com.telrolin.lessonpre.utils.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.App

/**
 * 显示View
 */
fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * invisible View
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visibleOrGone(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.GONE
}

fun View.visibleOrInvisible(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.INVISIBLE
}

/**
 * 隐藏View
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 * view转换为bitmap
 * @param scale Float
 * @return Bitmap?
 */
@Deprecated("use View.drawToBitmap()")
fun View.toBitmap(scale: Float = 1f, config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap? {
    // An ImageView that shows a bitmap returns that drawable's own bitmap directly, so scale and
    // config are ignored in that case.
    if (this is ImageView && this.drawable is BitmapDrawable) {
        return (this.drawable as BitmapDrawable).bitmap
    }

    this.clearFocus()
    // The size is truncated after scaling, so a 300x201 view at scale 0.5 gives a 150x100 bitmap.
    // One retry after garbage collection is allowed.
    val bitmap = createBitmapSafely(
        (this.width * scale).toInt(),
        (this.height * scale).toInt(),
        config, 1
    )
    bitmap?.let {
        val canvas = Canvas()
        canvas.setBitmap(it)
        canvas.save()
        // White is filled first, so transparent parts of the view come out white. The scale makes
        // drawing at the view's own size fill the resized bitmap.
        canvas.drawColor(Color.WHITE)
        canvas.scale(scale, scale)
        this.draw(canvas)
        canvas.restore()
        canvas.setBitmap(null)
    }
    return bitmap
}

fun createBitmapSafely(
    width: Int,
    height: Int,
    config: Bitmap.Config,
    retryCount: Int
): Bitmap? {
    try {
        return Bitmap.createBitmap(width, height, config)
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
        // On OutOfMemoryError it asks for a GC and calls itself with one fewer retry. With
        // retryCount 0 it returns null after the first failure.
        if (retryCount > 0) {
            System.gc()
            return createBitmapSafely(width, height, config, retryCount - 1)
        }
        return null
    }
}

/**
 * Shared by every clickNoRepeat listener. A value of 0 means no click has been accepted yet.
 */
var lastClickTime = 0L

fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    this.setOnClickListener {
        val currentClickTime = System.currentTimeMillis()
        // With the default 500 ms, a click at time 1200 after one at 1000 is ignored and the
        // stored time stays 1000, because only accepted clicks update it. A click on any other
        // wired view also counts.
        if (lastClickTime != 0L && currentClickTime - lastClickTime < interval) {
            //重复点击
            return@setOnClickListener
        }
        lastClickTime = currentClickTime
        action(it)
    }
}

/**
 * 富文本加颜色
 * @receiver TextView
 */
fun TextView.highLightContent(
    context: Context,
    highLightContentList: List<String>,
    action: (String) -> Unit
) {
    val style = SpannableString(this.text)
    highLightContentList.forEach { content ->
        var index = text.indexOf(content)
        // 文本中不存在该内容时跳过
        if (index < 0) return@forEach
        style.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                action(content)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = App.instance.resources.getColor(R.color.text_blue, null)
                ds.isUnderlineText = false
            }
        }, index, index + content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // LinkMovementMethod is needed for ClickableSpan taps to fire. The transparent highlight hides
    // the colour drawn over a pressed span.
    this.text = style
    this.highlightColor = Color.TRANSPARENT
    this.movementMethod = LinkMovementMethod.getInstance()
}
