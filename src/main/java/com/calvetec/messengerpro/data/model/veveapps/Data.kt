/*
 * Holds one entry of the remote list as six nullable strings, filled from JSON by Gson through the
 * SerializedName keys and carried between components as a Parcelable. writeToParcel writes the
 * fields in declaration order, and CREATOR.createFromParcel reads them back by position, so both
 * lists must change together.
 */
package com.calvetec.messengerpro.data.model.veveapps

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Data(

    @SerializedName("rank") val rank: String? = null,
    @SerializedName("brand") val brand: String? = null,
    @SerializedName("category") private val category: String? = null,
    @SerializedName("rurl") val rurl: String? = null,
    @SerializedName("iurl") val iurl: String? = null,
    @SerializedName("impurl") val impurl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(rank)
            writeString(brand)
            writeString(category)
            writeString(rurl)
            writeString(iurl)
            writeString(impurl)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            // Arguments are positional, so the six reads map to rank, brand, category, rurl, iurl
            // and impurl in write order; the private category is still carried.
            return Data(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
