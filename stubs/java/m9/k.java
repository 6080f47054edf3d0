/*
 * Stand-in: the play-services request parcelable that app.events2.PlayerAdapter sends one-way to a
 * remote service (w9.a_2 writes it after the interface token); it carries an optional bundle.
 */
package m9;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class k implements Parcelable {
    public final Bundle a;

    public k(Bundle extras) {
        this.a = extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(a);
    }

    public static final Parcelable.Creator<k> CREATOR = new Parcelable.Creator<k>() {
        @Override
        public k createFromParcel(Parcel in) {
            return new k(in.readBundle(k.class.getClassLoader()));
        }

        @Override
        public k[] newArray(int size) {
            return new k[size];
        }
    };
}
