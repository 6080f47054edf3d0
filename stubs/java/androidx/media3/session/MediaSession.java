/*
 * Stand-in for media3's MediaSession (androidx.media3 is not served): binds an id to a player
 * until it is released.
 */
package androidx.media3.session;

import android.content.Context;
import android.os.Bundle;

import androidx.media3.common.Player;
import androidx.media3.common.util.BitmapLoader;

import java.util.List;

public class MediaSession {

    private final Context context;
    private final String id;
    private Player player;
    private boolean released;

    MediaSession(Context context, String id, Player player) {
        this.context = context;
        this.id = id;
        this.player = player;
        this.callback = new Callback() {
        };
        this.sessionExtras = Bundle.EMPTY;
        this.connectionHints = Bundle.EMPTY;
        this.bitmapLoader = null;
    }

    private final Callback callback;
    private final Bundle sessionExtras;
    private final Bundle connectionHints;
    private final BitmapLoader bitmapLoader;

    /**
     * The full constructor that media3's Builder.build() ends in (the app's compiled code calls
     * it directly): the custom layout and button lists, the callback, extras and artwork loader.
     */
    public MediaSession(Context context, String id, Player player, List<CommandButton> customLayout,
            List<CommandButton> mediaButtonPreferences, List<CommandButton> commandButtonsForMediaItems,
            Callback callback, Bundle sessionExtras, Bundle connectionHints, BitmapLoader bitmapLoader) {
        this.context = context;
        this.id = id;
        this.player = player;
        this.callback = callback;
        this.sessionExtras = sessionExtras;
        this.connectionHints = connectionHints;
        this.bitmapLoader = bitmapLoader;
    }

    /** Receives the controllers' requests; every method has a default. */
    public interface Callback {
    }

    public final Bundle getSessionExtras() {
        return sessionExtras;
    }

    public final BitmapLoader getBitmapLoader() {
        return bitmapLoader;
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
