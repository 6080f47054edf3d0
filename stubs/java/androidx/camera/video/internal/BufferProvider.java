/*
 * Stand-in for CameraX's BufferProvider (CameraX is not served and needs a camera device): where
 * an audio source writes its buffers; the stand-in source records none.
 */
package androidx.camera.video.internal;

public interface BufferProvider {
}
