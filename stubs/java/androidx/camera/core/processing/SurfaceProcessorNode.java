/* Stand-in for CameraX's SurfaceProcessorNode (CameraX is not served): c() releases the node. */
package androidx.camera.core.processing;

public class SurfaceProcessorNode {

    public boolean released;

    public static void c(SurfaceProcessorNode node) {
        node.released = true;
    }
}
