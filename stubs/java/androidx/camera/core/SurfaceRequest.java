/*
 * Stand-in for CameraX's SurfaceRequest (CameraX is not served and needs a camera device): a
 * camera's request for a surface of a resolution, which the provider fulfils or declines.
 */
package androidx.camera.core;

import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public final class SurfaceRequest {

    public interface TransformationInfoListener {
        void onTransformationInfoUpdate(TransformationInfo info);
    }

    /** Where the camera's picture lands in the surface. */
    public static final class TransformationInfo {
        private final Rect cropRect;
        private final int rotationDegrees;

        public TransformationInfo(Rect cropRect, int rotationDegrees) {
            this.cropRect = cropRect;
            this.rotationDegrees = rotationDegrees;
        }

        public Rect getCropRect() {
            return cropRect;
        }

        public int getRotationDegrees() {
            return rotationDegrees;
        }
    }

    private final Size resolution;
    private Surface surface;
    private boolean declined;

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public Size getResolution() {
        return resolution;
    }

    public boolean willNotProvideSurface() {
        if (surface != null || declined) {
            return false;
        }
        declined = true;
        return true;
    }

    /**
     * This stub ignores the executor and resultListener, so no result is ever reported. CameraX
     * instead hands the listener a SurfaceRequest.Result once the surface is released or not used.
     */
    public void provideSurface(Surface surface, Executor executor, androidx.core.util.Consumer<Object> resultListener) {
        if (this.surface == null && !declined) {
            this.surface = surface;
        }
    }

    public Surface getProvidedSurface() {
        return surface;
    }

    public boolean isDeclined() {
        return declined;
    }

    public void setTransformationInfoListener(Executor executor, TransformationInfoListener listener) {
        executor.execute(() -> listener.onTransformationInfoUpdate(
                new TransformationInfo(new Rect(0, 0, resolution.getWidth(), resolution.getHeight()), 0)));
    }
}
