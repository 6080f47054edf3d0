/*
 * Stand-in for CameraX's DefaultSurfaceProcessor (CameraX is not served; the real one copies
 * camera frames to output surfaces with OpenGL). It keeps the requests and transformations it is
 * given and completes at once; the static methods are the lambda bodies the app's code calls.
 */
package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.SurfaceRequest;

import java.util.HashMap;
import java.util.Map;

import completer.CallbackCompleter;

public class DefaultSurfaceProcessor {

    public final Map<SurfaceRequest, SurfaceRequest.TransformationInfo> transformations = new HashMap<>();
    public DynamicRange dynamicRange;
    public boolean initialized;
    public boolean released;

    /** release(): no more frames are drawn. */
    public static void c(DefaultSurfaceProcessor processor) {
        processor.released = true;
        processor.transformations.clear();
    }

    /** The completer of a request made after release: nothing will come. */
    public static void k(CallbackCompleter completer) {
        completer.setCancelled();
    }

    /** snapshot(width, height): there is no frame to copy, so it completes empty. */
    public static Object e(DefaultSurfaceProcessor processor, int width, int height, CallbackCompleter completer) {
        completer.set(null);
        return "DefaultSurfaceProcessor#snapshot";
    }

    /** The transformation of a surface request's output. */
    public static void f(DefaultSurfaceProcessor processor, SurfaceRequest request, SurfaceRequest.TransformationInfo info) {
        processor.transformations.put(request, info);
    }

    /** Initialisation of the renderer for a dynamic range. */
    public static Object i(DefaultSurfaceProcessor processor, DynamicRange dynamicRange, Map<?, ?> shaderOverrides, CallbackCompleter completer) {
        processor.dynamicRange = dynamicRange;
        processor.initialized = true;
        completer.set(null);
        return "Init GlRenderer";
    }

    /** The no-op of a frame that arrives after release. */
    public static void j() {
    }

    /** executeSafely's task: after release the failure task runs instead. */
    public static void m(DefaultSurfaceProcessor processor, Runnable task, Runnable onFailure) {
        if (processor.released) {
            onFailure.run();
        } else {
            task.run();
        }
    }
}
