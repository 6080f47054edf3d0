/*
 * Runnable whose kind picks a static call: kind 0 calls DefaultSurfaceProcessor.j, kind 1 calls
 * DualSurfaceProcessor.b, and any other kind returns at once without doing anything.
 */
package androidx.camera.core.processing;

import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

public final class i_2 implements Runnable {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    private void noOp() {
    }

    private void doNothing() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DefaultSurfaceProcessor.j();
                return;
            case 1:
                DualSurfaceProcessor.b();
                return;
            // Every kind other than 0 and 1 ends up here, including the value 3 set by the second
            // constructor and the 2 used where a no-op runnable is needed.
            default:
                return;
        }
    }

    // Always builds a runnable that does nothing.
    public i_2(tasks.TaskSource source, int kind) {
        this.kind = 3;
    }
}
