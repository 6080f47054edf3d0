/*
 * Returns a new SurfaceControl.Transaction on each call; the private constructor stops outside
 * instances.
 */
package graphics;

import android.view.SurfaceControl;

/** A new, empty SurfaceControl.Transaction. */
public final class TransactionFactory {
    private TransactionFactory() {
    }

    public static SurfaceControl.Transaction newTransaction() {
        return new SurfaceControl.Transaction();
    }
}
