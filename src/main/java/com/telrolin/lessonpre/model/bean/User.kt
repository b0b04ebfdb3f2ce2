/*
 * Parcelable wrapper around one UserInfo; Parcelize generates its parcel code.
 */
package com.telrolin.lessonpre.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class User(var info: UserInfo) : Parcelable
