package app.nostr;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/** Play services' SafeParcelReader, under the member names its compiled callers use. */
public final class ad_2 {
    private ad_2() {
    }

    /** readString of a field. */
    public static String c(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    /** a list of parcelables of a field. */
    public static <T> ArrayList<T> f(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    /** checks that reading stopped at the object's end. */
    public static void g(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    /** a boolean field. */
    public static boolean h(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    /** skips a field this reader doesn't know. */
    public static void m(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    /** reads the object header; returns the position of the object's end. */
    public static int n(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }
}
