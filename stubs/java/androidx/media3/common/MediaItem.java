/* Stand-in for media3's MediaItem (androidx.media3 is not served): a uri and its metadata. */
package androidx.media3.common;

import android.net.Uri;
import android.os.Bundle;

public final class MediaItem {

    public static final class LocalConfiguration {
        public final Uri uri;

        LocalConfiguration(Uri uri) {
            this.uri = uri;
        }
    }

    public final String mediaId;
    public final LocalConfiguration localConfiguration;
    public final MediaMetadata mediaMetadata;

    private MediaItem(Builder builder) {
        this.mediaId = builder.mediaId != null ? builder.mediaId : "";
        this.localConfiguration = builder.uri != null ? new LocalConfiguration(builder.uri) : null;
        this.mediaMetadata = builder.mediaMetadata;
    }

    /** EMPTY: no id, no uri. */
    public static final MediaItem g = new Builder().build();

    /** fromUri(Uri), under the name the app's code uses. */
    public static MediaItem b(Uri uri) {
        return fromUri(uri);
    }

    /**
     * fromBundle, under the name the app's code uses: the media id under "0" and the local
     * configuration's bundle (its uri under "0") under "5", as media3 keeps them.
     */
    public static MediaItem a(Bundle bundle) {
        Builder builder = new Builder().setMediaId(bundle.getString("0", ""));
        Bundle local = bundle.getBundle("5");
        if (local != null) {
            builder.setUri((Uri) local.getParcelable("0"));
        }
        return builder.build();
    }

    public static MediaItem fromUri(String uri) {
        return new Builder().setUri(uri).build();
    }

    public static MediaItem fromUri(Uri uri) {
        return new Builder().setUri(uri).build();
    }

    public static final class Builder {
        private String mediaId;
        private Uri uri;
        private MediaMetadata mediaMetadata = MediaMetadata.EMPTY;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setUri(String uri) {
            this.uri = uri == null ? null : Uri.parse(uri);
            return this;
        }

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setMediaMetadata(MediaMetadata mediaMetadata) {
            this.mediaMetadata = mediaMetadata;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(this);
        }
    }
}
