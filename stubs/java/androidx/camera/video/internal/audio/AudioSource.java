/*
 * Stand-in for CameraX's AudioSource (CameraX is not served and records no audio here). The static
 * methods are its task bodies that the app's code calls: d sets the buffer provider, i the
 * callback, b the callback with its executor, c tells a callback of an error, f releases the source and completes the release
 * future.
 */
package androidx.camera.video.internal.audio;

import androidx.camera.video.internal.BufferProvider;

import completer.CallbackCompleter;

public final class AudioSource {

    public interface AudioSourceCallback {
        void onError(Throwable error);
    }

    public BufferProvider bufferProvider;
    public AudioSourceCallback callback;
    public java.util.concurrent.Executor callbackExecutor;
    public boolean released;

    public static void d(AudioSource source, BufferProvider bufferProvider) {
        if (!source.released) {
            source.bufferProvider = bufferProvider;
        }
    }

    public static void c(AudioSourceCallback callback, Throwable error) {
        callback.onError(error);
    }

    public static void f(AudioSource source, CallbackCompleter completer) {
        source.released = true;
        source.bufferProvider = null;
        completer.set(null);
    }

    public static void b(AudioSource source, java.util.concurrent.Executor executor, AudioSourceCallback callback) {
        source.callbackExecutor = executor;
        source.callback = callback;
    }

    public static void i(AudioSource source, AudioSourceCallback callback) {
        source.callback = callback;
    }
}
