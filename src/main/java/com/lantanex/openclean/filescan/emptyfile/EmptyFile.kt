/*
 * Holds one found file's path and whether it is checked, and makes it Parcelable so lists of them
 * can travel in an Intent extra.
 */
package com.lantanex.openclean.filescan.emptyfile

import android.os.Parcel
import android.os.Parcelable

data class EmptyFile(@JvmField val path: String, @JvmField var isCheck: Boolean) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match createFromParcel: the path first, then the flag as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeInt(if (isCheck) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<EmptyFile> {
        override fun createFromParcel(parcel: Parcel): EmptyFile {
            return EmptyFile(parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<EmptyFile?> {
            return arrayOfNulls(size)
        }
    }
}
