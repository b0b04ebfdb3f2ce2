/*
 * Parcelable id and name pair; UserInfo uses it for six of its fields.
 */
package com.telrolin.lessonpre.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInfoIdName(var id: String, var name: String) : Parcelable
