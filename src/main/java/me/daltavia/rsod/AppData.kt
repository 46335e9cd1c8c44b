/*
 * Carries an app's name, version name and version code as an immutable value that can cross a
 * Parcel. Equality and hashing cover all three strings, and CREATOR rebuilds an instance by
 * reading the strings in the order writeToParcel wrote them.
 */
package me.daltavia.rsod

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds data for an app.
 */
class AppData(val name: String, val versionName: String, val versionCode: String) : Parcelable {

    class AppDataCreator : Parcelable.Creator<AppData> {
        override fun createFromParcel(`in`: Parcel): AppData {
            // Reads must follow the write order name, versionName, versionCode; a null string
            // fails the !! with an exception.
            return AppData(`in`.readString()!!, `in`.readString()!!, `in`.readString()!!)
        }

        override fun newArray(size: Int): Array<AppData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is AppData)
            return false
        return name == other.name && versionName == other.versionName && versionCode == other.versionCode
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + versionName.hashCode()
        result = 31 * result + versionCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppData(name=$name, versionName=$versionName, versionCode=$versionCode)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(versionName)
        parcel.writeString(versionCode)
    }

    companion object {

        @JvmField
        val CREATOR = AppDataCreator()
    }

}
