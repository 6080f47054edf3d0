/*
 * Wraps one of five fixed calls as a Runnable. The kind passed in at construction picks which call
 * run makes, and target is cast to the type that call needs. A kind that doesn't match the
 * target's type fails with ClassCastException when run executes.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;

public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((SurfaceRequest) this.target).willNotProvideSurface();
                return;
            case 1:
                DefaultSurfaceProcessor.c((DefaultSurfaceProcessor) this.target);
                return;
            case 2:
                DefaultSurfaceProcessor.k((completer.CallbackCompleter) this.target);
                return;
            case 3:
                ((SurfaceOutput) this.target).close();
                return;
            // Any kind other than 0 to 3 lands here, so for every such kind the target must be a
            // SurfaceProcessorNode.
            default:
                SurfaceProcessorNode.c((SurfaceProcessorNode) this.target);
                return;
        }
    }
}
