package app.nostr

import android.os.Parcel
import android.os.Parcelable

/**
 * media3's LegacyParcelableUtil: [a] converts a parcelable to another class that parcels the same
 * way (media3's own legacy session token to the support library's) by writing it to a parcel and
 * reading it back with [creator].
 */
object m2_2 {
    @JvmStatic
    fun <T : Parcelable> a(value: Parcelable?, creator: Parcelable.Creator<T>): T? {
        if (value == null) return null
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }
}
