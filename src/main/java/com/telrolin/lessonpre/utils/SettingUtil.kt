/*
 * Reads the saved list animation mode from the app's MMKV store.
 */
package com.telrolin.lessonpre.utils

import com.tencent.mmkv.MMKV

object SettingUtil {
    /**
     * 列表动画模式，0 为无动画
     */
    fun getListMode(): Int = MMKV.mmkvWithID("app").decodeInt("mode_rv")
}
