package compat;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

/** media3's SurfaceSyncGroup helper (API 34): applies a transaction to a view's root surface. */
public final class SurfaceTransactions {
    private SurfaceTransactions() {
    }

    public static void applyTransaction(AttachedSurfaceControl root, SurfaceControl.Transaction transaction) {
        root.applyTransactionOnDraw(transaction);
    }
}
