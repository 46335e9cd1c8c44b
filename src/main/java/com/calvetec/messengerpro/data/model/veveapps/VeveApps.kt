/*
 * Wraps an error code, an error message and a list of Data entries parsed from the same JSON
 * response. It is sent as a Parcelable in a fixed order: the error code behind a presence marker,
 * then the message, then the entry count, then each entry in Data's own format.
 * CREATOR.createFromParcel reads that order back and hands each entry to Data.CREATOR, so both
 * classes' layouts must stay in step.
 */
package com.calvetec.messengerpro.data.model.veveapps

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VeveApps(

    @SerializedName("error") private val error: Int? = null,
    @SerializedName("errormsg") private val errormsg: String? = null,
    @SerializedName("data") val data: ArrayList<Data> = arrayListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // 0 marks a missing error code, 1 is followed by the value
            if (error == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(error)
            }
            writeString(errormsg)
            // The count goes before the entries so the reader knows how many Data records to read;
            // the entries carry no terminator.
            writeInt(data.size)
            for (item in data) {
                item.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VeveApps> {
        override fun createFromParcel(parcel: Parcel): VeveApps {
            // The second readInt runs only when the marker is non-zero, which matches the write
            // side skipping the value for null.
            val error = if (parcel.readInt() == 0) null else parcel.readInt()
            val errormsg = parcel.readString()
            val size = parcel.readInt()
            val data = ArrayList<Data>(size)
            for (i in 0 until size) {
                // Each call reads exactly six strings, which leaves the parcel positioned at the
                // next entry.
                data.add(Data.CREATOR.createFromParcel(parcel))
            }
            return VeveApps(error, errormsg, data)
        }

        override fun newArray(size: Int): Array<VeveApps?> {
            return arrayOfNulls(size)
        }
    }
}
