package w9;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** The parcel codec of play-services' AIDL interfaces: typed objects behind a presence flag. */
public final class a_2 {
    /** A constant the compiled callers read before they write a parcel (it carries no meaning). */
    public static final int a = 0;

    private a_2() {
    }

    /** Reads a typed object: null when its flag is 0. */
    public static Parcelable a(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
    }

    /** Checks that the whole parcel was read. */
    public static void b(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    /** Writes a typed object after its presence flag. */
    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
