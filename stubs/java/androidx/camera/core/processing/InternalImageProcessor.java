/*
 * Stand-in for CameraX's InternalImageProcessor (CameraX is not served): runs the app's
 * ImageProcessor on a request and completes with its response or failure.
 */
package androidx.camera.core.processing;

import androidx.camera.core.ImageProcessor;

import completer.CallbackCompleter;

public class InternalImageProcessor {

    public final ImageProcessor processor;

    public InternalImageProcessor(ImageProcessor processor) {
        this.processor = processor;
    }

    public static Object a(InternalImageProcessor internal, ImageProcessor.Request request, CallbackCompleter completer) {
        try {
            completer.set(internal.processor.process(request));
        } catch (Exception e) {
            completer.setException(e);
        }
        return "InternalImageProcessor#process " + request.hashCode();
    }

    public static void b(InternalImageProcessor internal, ImageProcessor.Request request, CallbackCompleter completer) {
        a(internal, request, completer);
    }
}
