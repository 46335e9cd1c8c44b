/*
 * Key/value pair that Gson fills from key_name and key_value. It is parcelled as two strings, and
 * the read order must match the write order.
 */
package com.calvetec.messengerpro.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Config(
    @field:SerializedName("key_name")
    var keyName: String? = null,
    @field:SerializedName("key_value")
    var keyValue: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(keyName)
        out.writeString(keyValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Config> {
        override fun createFromParcel(parcel: Parcel): Config {
            // Kotlin evaluates arguments left to right, so the first readString fills keyName. A
            // string written as null reads back as null.
            return Config(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Config?> {
            return arrayOfNulls(size)
        }
    }
}
