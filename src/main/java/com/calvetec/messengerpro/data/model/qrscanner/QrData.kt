/*
 * Carries one scanned QR result between screens as a Parcelable. writeToParcel writes the thirteen
 * fields in constructor order, and CREATOR reads them back in that same order, so both lists must
 * change together or fields shift into the wrong slots.
 */
package com.calvetec.messengerpro.data.model.qrscanner

import android.os.Parcel
import android.os.Parcelable

/**
 * One scanned QR code, sorted by QrScannerActivity and shown by DisplayResultActivity. type is 0
 * text, 1 contact, 2 url, 3 email, 4 email with subject and body, 5 phone, 6 SMS; a contact field
 * or SMS message that the code lacks holds "DISCARD".
 */
data class QrData(
    val type: Int? = null,
    val text: String? = null,
    val url: String? = null,
    val urlSubType: Int? = null,
    var email: String? = null,
    val subject: String? = null,
    val body: String? = null,
    val name: String? = null,
    val altName: String? = null,
    var phone: String? = null,
    val phoneSubType: Int? = null,
    val address: String? = null,
    val message: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The nullable Ints go through writeValue, which stores a type tag so that a null
            // comes back as null; writeString keeps null Strings the same way.
            writeValue(type)
            writeString(text)
            writeString(url)
            writeValue(urlSubType)
            writeString(email)
            writeString(subject)
            writeString(body)
            writeString(name)
            writeString(altName)
            writeString(phone)
            writeValue(phoneSubType)
            writeString(address)
            writeString(message)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QrData> {
        override fun createFromParcel(parcel: Parcel): QrData {
            // The loader is only passed to readValue for the boxed Int fields, which need no app
            // classes to rebuild.
            val loader = Int::class.java.classLoader
            return QrData(
                parcel.readValue(loader) as Int?,
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(loader) as Int?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(loader) as Int?,
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns empty slots; Android fills each one with createFromParcel.
         */
        override fun newArray(size: Int): Array<QrData?> {
            return arrayOfNulls(size)
        }
    }
}
