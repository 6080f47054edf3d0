/*
 * media3 stand-in (androidx.media3 is not served): media3's own copy of MediaSessionCompat.Token
 * (its legacy session token), a parcelable wrapper of the platform session token; it parcels as
 * the support library's MediaSessionCompat.Token does (the inner token), so the two convert.
 */
package app.events2;

import android.os.Parcel;
import android.os.Parcelable;

public final class i0_2 implements Parcelable {
    private final Parcelable inner;

    public i0_2(Parcelable inner) {
        this.inner = inner;
    }

    public Parcelable a() {
        return inner;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(inner, flags);
    }

    public static final Parcelable.Creator<i0_2> CREATOR = new Parcelable.Creator<i0_2>() {
        @Override
        public i0_2 createFromParcel(Parcel in) {
            return new i0_2(in.readParcelable(null));
        }

        @Override
        public i0_2[] newArray(int size) {
            return new i0_2[size];
        }
    };
}
