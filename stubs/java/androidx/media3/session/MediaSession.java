/*
 * Stand-in for media3's MediaSession (androidx.media3 is not served): binds an id to a player
 * until it is released.
 */
package androidx.media3.session;

import android.content.Context;

import androidx.media3.common.Player;

public class MediaSession {

    private final Context context;
    private final String id;
    private Player player;
    private boolean released;

    MediaSession(Context context, String id, Player player) {
        this.context = context;
        this.id = id;
        this.player = player;
    }

    public final String getId() {
        return id;
    }

    public final Player getPlayer() {
        return player;
    }

    public final void setPlayer(Player player) {
        this.player = player;
    }

    public final boolean isReleased() {
        return released;
    }

    public final void release() {
        released = true;
    }

    public static final class Builder {
        private final Context context;
        private final Player player;
        private String id = "";

        public Builder(Context context, Player player) {
            this.context = context;
            this.player = player;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public MediaSession build() {
            return new MediaSession(context, id, player);
        }
    }
}
