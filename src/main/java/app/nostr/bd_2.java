package app.nostr;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/** Play services' SafeParcelWriter, under the member names its compiled callers use. */
public final class bd_2 {
    private bd_2() {
    }

    /** a string field (nothing written for null). */
    public static void c(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    /** a list of parcelables (nothing written for null). */
    @SuppressWarnings("unchecked")
    public static void f(Parcel parcel, int id, List list) {
        SafeParcelWriter.writeTypedList(parcel, id, (List<Parcelable>) list, false);
    }

    /**
     * Starts a field of variable length (20293 is the object header): its header with a length to
     * be filled in by h. Returns the position where the data starts.
     */
    public static int g(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Ends what g started: writes the length of the data since start. */
    public static void h(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** The header of a field of the given size in bytes. */
    public static void i(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }
}
