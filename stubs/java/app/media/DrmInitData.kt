// media3 stand-in (androidx.media3 is not served): DrmInitData, a format's DRM scheme data (each a Parcelable); it goes through a
// Parcel with its entries, as a Bundle holds it.
package app.media

import android.os.Parcel
import android.os.Parcelable

class DrmInitData(@JvmField val a: Array<Parcelable?>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelableArray(a, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrmInitData> = object : Parcelable.Creator<DrmInitData> {
            override fun createFromParcel(source: Parcel): DrmInitData =
                DrmInitData(source.readParcelableArray(DrmInitData::class.java.classLoader) ?: arrayOf())

            override fun newArray(size: Int): Array<DrmInitData?> = arrayOfNulls(size)
        }
    }
}
