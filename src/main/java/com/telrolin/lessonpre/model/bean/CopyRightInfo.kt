package com.telrolin.lessonpre.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * <p>
 * 描述：版权信息数据类  <br>
 */
data class CopyRightInfo(
    var id: Int,
    var module: String,
    var module_type: String,
    var content: String,
    var updated_at: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of fields here must match createFromParcel exactly: the int first, then module,
     * module_type, content, updated_at.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(module)
        out.writeString(module_type)
        out.writeString(content)
        out.writeString(updated_at)
    }

    class Creator : Parcelable.Creator<CopyRightInfo> {
        override fun createFromParcel(parcel: Parcel): CopyRightInfo {
            return CopyRightInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CopyRightInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CopyRightInfo> = Creator()
    }

}
