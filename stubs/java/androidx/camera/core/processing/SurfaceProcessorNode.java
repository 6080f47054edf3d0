/*
 * Stand-in for CameraX's SurfaceProcessorNode (CameraX is not served): c() releases the node; a()
 * is the task that hands an output (an entry of the node's outputs) of an input edge to the
 * processor, which here keeps it in sent.
 */
package androidx.camera.core.processing;

import java.util.LinkedHashMap;
import java.util.Map;

public class SurfaceProcessorNode {

    public boolean released;
    public final Map<Object, Object> sent = new LinkedHashMap<>();

    public static void a(SurfaceProcessorNode node, SurfaceEdge input, Map.Entry<?, ?> output) {
        if (!node.released) {
            node.sent.put(output.getKey(), output.getValue());
        }
    }

    public static void c(SurfaceProcessorNode node) {
        node.released = true;
    }
}
