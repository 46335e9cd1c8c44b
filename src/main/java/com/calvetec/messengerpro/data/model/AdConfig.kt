/*
 * Gson-mapped ad settings holding a nullable list of nullable Config entries, with Parcelable
 * support written by hand. writeToParcel and CREATOR.createFromParcel must mirror each other
 * exactly. The list starts with a presence int and then its size, and each item has a presence int
 * followed by its own fields.
 */
package com.calvetec.messengerpro.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdConfig(
    @field:SerializedName("config")
    var config: ArrayList<Config?>? = null
) : Parcelable {

    // A leading flag marks a null list; each element carries its own null flag
    override fun writeToParcel(out: Parcel, flags: Int) {
        val config = this.config
        if (config == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For example, the list [Config, null] writes 1, 2, 1, then that Config's two strings,
            // then 0.
            out.writeInt(config.size)
            for (item in config) {
                if (item == null) {
                    out.writeInt(0)
                    continue
                }
                out.writeInt(1)
                item.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdConfig> {
        override fun createFromParcel(parcel: Parcel): AdConfig {
            var list: ArrayList<Config?>? = null
            // Any nonzero flag counts as present, which matches the 1 that writeToParcel writes.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The size read from the parcel is used as the initial capacity.
                val items = ArrayList<Config?>(size)
                repeat(size) {
                    items.add(if (parcel.readInt() == 0) null else Config.CREATOR.createFromParcel(parcel))
                }
                list = items
            }
            return AdConfig(list)
        }

        override fun newArray(size: Int): Array<AdConfig?> {
            return arrayOfNulls(size)
        }
    }
}
