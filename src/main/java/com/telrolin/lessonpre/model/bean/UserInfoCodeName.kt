/*
 * Parcelable name and code tree node; childs may be null or nest more nodes.
 */
package com.telrolin.lessonpre.model.bean

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * After unparcelling, checked is back to false.
 */
@Parcelize
data class UserInfoCodeName(var name: String, var code: String, var childs: MutableList<UserInfoCodeName>?) : Parcelable {
    // Selection state, not written to the parcel
    @IgnoredOnParcel
    var checked: Boolean = false
}
