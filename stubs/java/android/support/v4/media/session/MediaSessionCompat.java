/*
 * Stand-in for the support library's MediaSessionCompat (androidx.media:media is not served): only
 * its Token, a parcelable wrapper of the platform session token, with the CREATOR media3's session
 * service converts its own token through.
 */
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaSessionCompat {
    private MediaSessionCompat() {
    }

    public static final class Token implements Parcelable {
        private final Parcelable inner;

        Token(Parcelable inner) {
            this.inner = inner;
        }

        public Object getToken() {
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

        public static final Parcelable.Creator<Token> CREATOR = new Parcelable.Creator<Token>() {
            @Override
            public Token createFromParcel(Parcel in) {
                return new Token(in.readParcelable(null));
            }

            @Override
            public Token[] newArray(int size) {
                return new Token[size];
            }
        };
    }
}
