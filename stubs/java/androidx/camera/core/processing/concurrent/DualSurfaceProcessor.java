/*
 * Stand-in for CameraX's DualSurfaceProcessor (CameraX is not served; the real one draws two
 * cameras into one surface with OpenGL). The static methods are the lambda bodies the app's code
 * calls; it keeps its outputs and completes at once.
 */
package androidx.camera.core.processing.concurrent;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import completer.CallbackCompleter;

public class DualSurfaceProcessor {

    public final List<SurfaceRequest> inputs = new ArrayList<>();
    public final List<SurfaceOutput> outputs = new ArrayList<>();
    public DynamicRange dynamicRange;
    public boolean initialized;

    /** Runs a task; its failure runs the error task instead. */
    public static void a(DualSurfaceProcessor processor, Runnable task, Runnable onFailure) {
        try {
            task.run();
        } catch (RuntimeException e) {
            onFailure.run();
        }
    }

    /** The no-op of a frame that arrives after release. */
    public static void b() {
    }

    /** An output that is closed is dropped. */
    public static void f(DualSurfaceProcessor processor, SurfaceOutput output) {
        processor.outputs.remove(output);
        output.close();
    }

    /** An input request that is done is dropped. */
    public static void g(DualSurfaceProcessor processor, SurfaceRequest request) {
        processor.inputs.remove(request);
    }

    public static Object i(DualSurfaceProcessor processor, DynamicRange dynamicRange, Map<?, ?> shaderOverrides, CallbackCompleter completer) {
        processor.dynamicRange = dynamicRange;
        processor.initialized = true;
        completer.set(null);
        return "Init GlRenderer";
    }
}
