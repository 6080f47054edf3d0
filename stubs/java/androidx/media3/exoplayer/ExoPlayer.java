/*
 * Stand-in for media3's ExoPlayer (androidx.media3 is not served). Builder.build() gives the
 * player stand-in i5.h0_2, which keeps the player's state and tells its listeners but decodes
 * nothing.
 */
package androidx.media3.exoplayer;

import android.content.Context;
import android.os.Looper;
import android.view.TextureView;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.source.MediaSource;

public interface ExoPlayer extends Player {

    void setVideoTextureView(TextureView textureView);

    void clearVideoTextureView(TextureView textureView);

    final class Builder {
        public final Context context;
        public MediaSource.Factory mediaSourceFactory;
        public Looper looper;
        private boolean built;

        /**
         * Leaves the media source factory null, where media3 builds a DefaultMediaSourceFactory
         * from the context.
         */
        public Builder(Context context) {
            this.context = context;
            Looper current = Looper.myLooper();
            this.looper = current != null ? current : Looper.getMainLooper();
        }

        public Builder(Context context, MediaSource.Factory mediaSourceFactory) {
            this(context);
            this.mediaSourceFactory = mediaSourceFactory;
        }

        /**
         * Setters still work after build() here, unlike media3, which throws
         * IllegalStateException.
         */
        public Builder setMediaSourceFactory(MediaSource.Factory mediaSourceFactory) {
            this.mediaSourceFactory = mediaSourceFactory;
            return this;
        }

        public Builder setLooper(Looper looper) {
            this.looper = looper;
            return this;
        }

        public ExoPlayer build() {
            if (built) {
                throw new IllegalStateException("build() was already called");
            }
            built = true;
            return new i5.h0_2(this);
        }
    }
}
