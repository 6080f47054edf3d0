/*
 * Stand-in for CameraX's CameraUseCaseAdapter (CameraX is not served and needs a camera device).
 * a() is the surface provider of the extra preview that the app's code calls: it declines the
 * surface, as nothing shows that preview.
 */
package androidx.camera.core.internal;

import androidx.camera.core.SurfaceRequest;

public final class CameraUseCaseAdapter {

    private CameraUseCaseAdapter() {
    }

    public static void a(SurfaceRequest surfaceRequest) {
        surfaceRequest.willNotProvideSurface();
    }
}
