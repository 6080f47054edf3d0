/*
 * Stand-in for CameraX's AudioSource (CameraX is not served and records no audio here). The static
 * methods are its task bodies that the app's code calls: d sets the buffer provider, i the
 * callback, c tells a callback of an error, f releases the source and completes the release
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

    public static void i(AudioSource source, AudioSourceCallback callback) {
        source.callback = callback;
    }
}
