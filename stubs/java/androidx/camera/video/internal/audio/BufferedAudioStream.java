/*
 * Stand-in for CameraX's BufferedAudioStream (CameraX is not served and records no audio here):
 * e is its setCallback task, which keeps the callback and its executor.
 */
package androidx.camera.video.internal.audio;

import java.util.concurrent.Executor;

public final class BufferedAudioStream implements AudioStream {
    public AudioStreamCallback callback;
    public Executor callbackExecutor;

    public static void e(BufferedAudioStream stream, AudioStreamCallback callback, Executor executor) {
        stream.callback = callback;
        stream.callbackExecutor = executor;
    }
}
