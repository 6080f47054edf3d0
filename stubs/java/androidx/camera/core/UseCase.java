/* Stand-in for CameraX's UseCase (CameraX is not served and needs a camera device): the base of Preview, ImageAnalysis and ImageCapture. */
package androidx.camera.core;

public abstract class UseCase {

    boolean bound;

    /** Called by the camera provider stand-in when the use case is bound or unbound. */
    void onBind() {
    }

    void onUnbind() {
    }
}
