/* Stand-in for CameraX's Camera (CameraX is not served and needs a camera device): the bound camera and its use cases. */
package androidx.camera.core;

import java.util.List;

public final class Camera {

    private final CameraSelector selector;
    private final List<UseCase> useCases;

    public Camera(CameraSelector selector, List<UseCase> useCases) {
        this.selector = selector;
        this.useCases = useCases;
    }

    public CameraSelector getCameraSelector() {
        return selector;
    }

    public List<UseCase> getUseCases() {
        return useCases;
    }

    /** Binds or unbinds a use case; used by the camera provider stand-in. */
    public static void setBound(UseCase useCase, boolean bound) {
        if (useCase.bound == bound) {
            return;
        }
        useCase.bound = bound;
        if (bound) {
            useCase.onBind();
        } else {
            useCase.onUnbind();
        }
    }
}
