/*
 * Stand-in for media3's ExoPlayerImpl under the name the app's code uses (androidx.media3 is not
 * served). It keeps what a player keeps (items, play-when-ready, state, position on the clock,
 * repeat mode, volume, speed) and tells its listeners, on the player's looper, as ExoPlayer does;
 * it decodes nothing: prepare() with an item goes through buffering to ready at once, with an
 * unknown duration. The short names are the ones the app's code calls: N0 setMediaItems, a
 * prepare, S setVolume, W setPlayWhenReady, h setRepeatMode, f getPlaybackState, O0
 * getCurrentPosition, K0 setVideoTextureView, B1 release, l the listener set (l.a adds one).
 */
package i5;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.TextureView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class h0_2 extends a5.f_2 implements ExoPlayer {

    /** media3's C.TIME_UNSET. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    /** The listeners; a(listener) adds one. */
    public static final class ListenerSet {
        final CopyOnWriteArrayList<Player.Listener> listeners = new CopyOnWriteArrayList<>();

        public void a(Player.Listener listener) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        public void b(Player.Listener listener) {
            listeners.remove(listener);
        }
    }

    public final ListenerSet l = new ListenerSet();

    /**
     * The playback info the player shows (h0), the operations still pending (H), the position
     * discontinuity reason (I) and whether one is pending (J), the masked window index and
     * position (i0, j0), its media items' snapshots (o) and a scratch period (n); M1 takes a new
     * playback info.
     */
    public f1_2 h0 = new f1_2(new k1_2(new Timeline[0], new Object[0]), new s5.a0_2(new Object()), 0L, 0L);
    public int H;
    public int I;
    public boolean J;
    public int i0 = -1;
    public long j0;
    public final List<g0_2> o = new ArrayList<>();
    public final app.media.k1_2 n = new app.media.k1_2();

    /**
     * Only stores the new playback info: the other arguments are ignored and no listener hears of
     * the change. ExoPlayer, by contrast, reports the timeline, position discontinuity and state
     * changes that come with a new playback info.
     */
    public void M1(f1_2 playbackInfo, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs, int ignored, boolean repeatCurrentMediaItem) {
        this.h0 = playbackInfo;
    }

    public final ExoPlayer.Builder builder;
    private final Looper looper;
    private final Handler handler;
    private final List<MediaItem> mediaItems = new ArrayList<>();
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private boolean playing;
    private int repeatMode = REPEAT_MODE_OFF;
    private float volume = 1f;
    private PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    private long positionMs;
    private long playingSinceMs = -1;
    private TextureView textureView;
    private boolean released;

    public h0_2(ExoPlayer.Builder builder) {
        this.builder = builder;
        this.looper = builder.looper;
        this.handler = new Handler(looper);
    }

    public void N0(List<MediaItem> items) {
        setMediaItems(items);
    }

    public void a() {
        prepare();
    }

    public void S(float volume) {
        setVolume(volume);
    }

    public void W(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    public void h(int repeatMode) {
        setRepeatMode(repeatMode);
    }

    public int f() {
        return getPlaybackState();
    }

    public long O0() {
        return getCurrentPosition();
    }

    public void K0(TextureView textureView) {
        setVideoTextureView(textureView);
    }

    public void B1() {
        release();
    }

    public TextureView getVideoTextureView() {
        return textureView;
    }

    public boolean isReleased() {
        return released;
    }

    @Override
    public void addListener(Player.Listener listener) {
        l.a(listener);
    }

    @Override
    public void removeListener(Player.Listener listener) {
        l.b(listener);
    }

    @Override
    public void setMediaItems(List<MediaItem> items) {
        if (released) {
            return;
        }
        mediaItems.clear();
        mediaItems.addAll(items);
        positionMs = 0;
        playingSinceMs = playing ? SystemClock.elapsedRealtime() : -1;
        if (!mediaItems.isEmpty()) {
            MediaItem first = mediaItems.get(0);
            notifyListeners(listener -> listener.onMediaItemTransition(first, 3));
        }
        if (mediaItems.isEmpty() && playbackState != STATE_IDLE) {
            setState(STATE_ENDED);
        }
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        return mediaItems.isEmpty() ? null : mediaItems.get(0);
    }

    @Override
    public void prepare() {
        if (released || playbackState != STATE_IDLE) {
            return;
        }
        if (mediaItems.isEmpty()) {
            setState(STATE_ENDED);
            return;
        }
        setState(STATE_BUFFERING);
        setState(STATE_READY);
    }

    @Override
    public void stop() {
        if (released) {
            return;
        }
        positionMs = getCurrentPosition();
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        positionMs = getCurrentPosition();
        playbackState = STATE_IDLE;
        updatePlaying();
        released = true;
        l.listeners.clear();
        textureView = null;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (released || this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        notifyListeners(listener -> listener.onPlayWhenReadyChanged(playWhenReady, 1));
        updatePlaying();
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void seekTo(long positionMs) {
        if (released) {
            return;
        }
        this.positionMs = Math.max(0, positionMs);
        playingSinceMs = playing ? SystemClock.elapsedRealtime() : -1;
        if (playbackState == STATE_ENDED && !mediaItems.isEmpty()) {
            setState(STATE_READY);
        }
    }

    @Override
    public long getCurrentPosition() {
        if (playing && playingSinceMs >= 0) {
            long elapsed = SystemClock.elapsedRealtime() - playingSinceMs;
            return positionMs + (long) (elapsed * playbackParameters.speed);
        }
        return positionMs;
    }

    @Override
    public long getDuration() {
        return TIME_UNSET;
    }

    @Override
    public long getBufferedPosition() {
        // Gives the current position, so nothing counts as buffered ahead. ExoPlayer instead
        // reports how far its loading has reached past the playback position.
        return getCurrentPosition();
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        positionMs = getCurrentPosition();
        playingSinceMs = playing ? SystemClock.elapsedRealtime() : -1;
        // No listener hears of the new parameters here. ExoPlayer calls
        // onPlaybackParametersChanged when they change.
        this.playbackParameters = playbackParameters;
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        if (this.repeatMode == repeatMode) {
            return;
        }
        this.repeatMode = repeatMode;
        notifyListeners(listener -> listener.onRepeatModeChanged(repeatMode));
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void setVolume(float volume) {
        float clamped = Math.max(0f, Math.min(1f, volume));
        if (this.volume == clamped) {
            return;
        }
        this.volume = clamped;
        notifyListeners(listener -> listener.onVolumeChanged(clamped));
    }

    @Override
    public VideoSize getVideoSize() {
        // Always unknown, since nothing is decoded. ExoPlayer reports the size of the video it
        // decodes.
        return VideoSize.UNKNOWN;
    }

    @Override
    public Looper getApplicationLooper() {
        return looper;
    }

    @Override
    public void setVideoTextureView(TextureView textureView) {
        // Only keeps the view. ExoPlayer also renders video onto the view's surface and follows
        // its size.
        this.textureView = textureView;
    }

    @Override
    public void clearVideoTextureView(TextureView textureView) {
        if (this.textureView == textureView) {
            this.textureView = null;
        }
    }

    private void setState(int state) {
        if (playbackState == state) {
            return;
        }
        playbackState = state;
        notifyListeners(listener -> listener.onPlaybackStateChanged(state));
        updatePlaying();
    }

    private void updatePlaying() {
        boolean nowPlaying = !released && playWhenReady && playbackState == STATE_READY;
        if (nowPlaying == playing) {
            return;
        }
        positionMs = getCurrentPosition();
        playing = nowPlaying;
        playingSinceMs = nowPlaying ? SystemClock.elapsedRealtime() : -1;
        notifyListeners(listener -> listener.onIsPlayingChanged(nowPlaying));
    }

    private interface Event {
        void send(Player.Listener listener);
    }

    /** Like ExoPlayer, listeners hear of changes on the player's looper. */
    private void notifyListeners(Event event) {
        for (Player.Listener listener : l.listeners) {
            if (Looper.myLooper() == looper) {
                event.send(listener);
            } else {
                handler.post(() -> event.send(listener));
            }
        }
    }
}
