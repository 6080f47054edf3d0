/*
 * Stores two objects and uses them for one of two unrelated callbacks. As a transformation-info
 * listener it forwards each update, along with the stored processor and request, to
 * DefaultSurfaceProcessor.f. As a completer attacher it passes the completer to
 * InternalImageProcessor.a. Because the fields are cast differently in each role, a given instance
 * only works for the role whose types it was built with.
 */
package androidx.camera.core.processing;

import androidx.camera.core.ImageProcessor;
import androidx.camera.core.SurfaceRequest;

public final class f_2 implements SurfaceRequest.TransformationInfoListener, completer.CompleterAttacher {
    public final Object processor;
    public final Object request;

    public f_2(Object processor, Object request) {
        this.processor = processor;
        this.request = request;
    }

    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo info) {
        // Requires processor to be a DefaultSurfaceProcessor and request a SurfaceRequest; the
        // info from each update is passed on as it is.
        DefaultSurfaceProcessor.f((DefaultSurfaceProcessor) this.processor, (SurfaceRequest) this.request, info);
    }

    @Override // completer.CompleterAttacher
    public Object attachCompleter(completer.CallbackCompleter callbackCompleter) {
        // Requires processor to be an InternalImageProcessor and request an
        // ImageProcessor.Request, and returns whatever InternalImageProcessor.a returns.
        return InternalImageProcessor.a((InternalImageProcessor) this.processor, (ImageProcessor.Request) this.request, callbackCompleter);
    }
}
