/* Stand-in for CameraX's AudioStream (CameraX is not served and records no audio here): its callback. */
package androidx.camera.video.internal.audio;

public interface AudioStream {
    interface AudioStreamCallback {
        void onSilenceStateChanged(boolean isSilenced);
    }
}
