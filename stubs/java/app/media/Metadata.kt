// media3 stand-in (androidx.media3 is not served): Metadata, a format's metadata entries (each a Parcelable); it goes through a
// Parcel with its entries, as a Bundle holds it.
package app.media

import android.os.Parcel
import android.os.Parcelable

class Metadata(@JvmField val a: Array<Parcelable?>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelableArray(a, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Metadata> = object : Parcelable.Creator<Metadata> {
            override fun createFromParcel(source: Parcel): Metadata =
                Metadata(source.readParcelableArray(Metadata::class.java.classLoader) ?: arrayOf())

            override fun newArray(size: Int): Array<Metadata?> = arrayOfNulls(size)
        }
    }
}
