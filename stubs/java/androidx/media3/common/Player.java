/*
 * Stand-in for media3's Player (androidx.media3 is not served): the states, commands and
 * listener callbacks that the app's code uses, on the player stand-in i5.h0_2.
 */
package androidx.media3.common;

import android.os.Looper;

import java.util.List;

public interface Player {

    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;

    int COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM = 5;

    /** Receives the player's changes; every method has an empty default. */
    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }

        default void onVideoSizeChanged(VideoSize videoSize) {
        }

        default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        }

        default void onPlayerError(PlaybackException error) {
        }

        default void onRepeatModeChanged(int repeatMode) {
        }

        default void onVolumeChanged(float volume) {
        }
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    void setMediaItem(MediaItem mediaItem);

    void setMediaItems(List<MediaItem> mediaItems);

    MediaItem getCurrentMediaItem();

    void prepare();

    void play();

    void pause();

    void stop();

    void release();

    boolean getPlayWhenReady();

    void setPlayWhenReady(boolean playWhenReady);

    boolean isPlaying();

    int getPlaybackState();

    void seekTo(long positionMs);

    long getCurrentPosition();

    long getDuration();

    long getBufferedPosition();

    PlaybackParameters getPlaybackParameters();

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    void setPlaybackSpeed(float speed);

    int getRepeatMode();

    void setRepeatMode(int repeatMode);

    float getVolume();

    void setVolume(float volume);

    VideoSize getVideoSize();

    Looper getApplicationLooper();

    /** Whether a media session may advertise this player to other apps. */
    default boolean canAdvertiseSession() {
        return true;
    }
}
