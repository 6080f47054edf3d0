/*
 * Stand-in for CameraX's Preview (CameraX is not served and needs a camera device): when bound,
 * it asks its surface provider for a surface through a SurfaceRequest, as CameraX does.
 */
package androidx.camera.core;

import android.util.Size;

public final class Preview extends UseCase {

    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    private SurfaceProvider surfaceProvider;
    private SurfaceRequest request;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        if (bound) {
            requestSurface();
        }
    }

    public void setSurfaceProvider(java.util.concurrent.Executor executor, SurfaceProvider surfaceProvider) {
        setSurfaceProvider(surfaceProvider);
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    @Override
    void onBind() {
        requestSurface();
    }

    @Override
    void onUnbind() {
        if (request != null) {
            request.willNotProvideSurface();
            request = null;
        }
    }

    private void requestSurface() {
        if (surfaceProvider != null) {
            request = new SurfaceRequest(new Size(640, 480));
            surfaceProvider.onSurfaceRequested(request);
        }
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
