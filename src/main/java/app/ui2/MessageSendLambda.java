/*
 * Click action for an audio item. When isPlaying is set it toggles the shared PlaybackController;
 * otherwise it starts playback of a new AudioTrack built from the stored strings, using the stored
 * Context.
 */
package app.ui2;

import android.content.Context;

public final class MessageSendLambda implements kotlin.jvm.functions.Function0 {

    public final Context context;
    public final boolean isPlaying;
    public final String subtitle;
    public final String audioUrl;
    public final String title;
    public final String content;
    public final String id;

    public MessageSendLambda(boolean isPlaying, String subtitle, Context context, String id, String title, String content, String audioUrl) {
        this.isPlaying = isPlaying;
        this.subtitle = subtitle;
        this.context = context;
        this.id = id;
        this.title = title;
        this.content = content;
        this.audioUrl = audioUrl;
    }

    @Override
    public final Object invoke() {
        if (this.isPlaying) {
            PlaybackController.INSTANCE.togglePlayPause();
        } else {
            String str = this.subtitle;
            // A null subtitle makes the click do nothing. The AudioTrack takes subtitle first,
            // then id, title, content and audioUrl, not in the constructor's argument order.
            if (str != null) {
                kotlinx.coroutines.flow.MutableStateFlow state = PlaybackController.state;
                androidx.compose.runtime.CompositionLocal current = PlaybackLocals.current;
                PlaybackController.INSTANCE.play(this.context, new AudioTrack(str, this.id, this.title, this.content, this.audioUrl));
            }
        }
        return md.z_2.a;
    }
}
