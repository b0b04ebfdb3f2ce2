/*
 * Login record made Parcelable by hand: writeToParcel writes the four fields in a fixed order, and
 * Creator reads them back in that same order, so both sides must change together.
 */
package com.telrolin.lessonpre.model.bean

import android.os.Parcel
import android.os.Parcelable

data class LoginInfo(
    var user_id: String,
    var frequency: String,
    var username: String,
    var now: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(user_id)
        writeString(frequency)
        writeString(username)
        writeLong(now)
    }

    //反序列化
    class Creator : Parcelable.Creator<LoginInfo> {
        override fun createFromParcel(parcel: Parcel): LoginInfo {
            // Each !! throws if a string slot holds null, so all three strings must be non-null
            // when written.
            return LoginInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<LoginInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginInfo> = Creator()
    }

}
