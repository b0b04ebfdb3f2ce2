/*
 * Keeps two app-wide switches in static fields, both seeded from CacheUtil.can5G when the
 * companion first loads, and picks avatar drawables from a gender tag. Only setFlow writes back to
 * CacheUtil; setPlayBooks changes the in-memory value alone.
 */
package com.telrolin.lessonpre.utils

import android.graphics.drawable.Drawable
import android.util.Log
import com.telrolin.lessonpre.R
import com.telrolin.lessonpre.base.App

class VmUtils {

    companion object {
        /**
         * 允许使用5G网络
         */
        @JvmStatic
        var IS_ALLOW_FLOW = CacheUtil.can5G


        /**
         * 播放书籍
         */
        @JvmStatic
        var IS_PLAY_BOOKS = CacheUtil.can5G

        /**
         * Keeps the field and CacheUtil.can5G equal after each call.
         */
        @JvmStatic
        fun setFlow(tag: Boolean) {
            IS_ALLOW_FLOW = tag
            CacheUtil.can5G = IS_ALLOW_FLOW
        }

        @JvmStatic
        fun getFlow(): Boolean {
            return IS_ALLOW_FLOW
        }
        @JvmStatic
        fun getManAvatar(tag:String?):Drawable{
            var curRes: Drawable = App.instance.resources.getDrawable(R.mipmap.ic_man_nor)
            if (tag == "male"){
                curRes = App.instance.resources.getDrawable(R.mipmap.ic_man_checked)
            }
            Log.e("curRes","$tag" + "curRes=" + curRes)
            return curRes
        }

        @JvmStatic
        fun getWonManAvatar(tag:String?):Drawable{
            var curRes: Drawable = App.instance.resources.getDrawable(R.mipmap.ic_woman_nor)
            if (tag == "female"){
                curRes = App.instance.resources.getDrawable(R.mipmap.ic_woman_checked)
            }
            return curRes
        }

        @JvmStatic
        fun getDefAvatar(tag: String?): Drawable {
            var curRes: Drawable = App.instance.resources.getDrawable(R.mipmap.ic_avatar)
            if (tag == "female") {
                curRes = App.instance.resources.getDrawable(R.mipmap.ic_woman_nor)
            } else if (tag == "male") {
                curRes = App.instance.resources.getDrawable(R.mipmap.ic_man_nor)
            }
            return curRes
        }

        @JvmStatic
        fun setPlayBooks(tag: Boolean) {
            IS_PLAY_BOOKS = tag
        }

        @JvmStatic
        fun getPlayBooks(): Boolean {
            return IS_PLAY_BOOKS
        }

        @JvmStatic
        fun getSpace(): String{
            return  " "
        }
    }
}
