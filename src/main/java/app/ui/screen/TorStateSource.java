/*
 * A PlayerControls subtype whose kind picks the shared result handler it returns. Its snapshot is
 * built lazily from a selector.
 */
package app.ui.screen;

import app.media.PlayerControls;

import kotlin.LazyKt;

import tor.control.ControlEvent;
import tor.control.ListSnapshotSupplier;
import tor.control.ResultHandler;

public final class TorStateSource extends PlayerControls {
    public final int kind;

    public TorStateSource(int selector, int kind) {
        this.kind = kind;
        // The supplier runs only on first access to snapshot, and it receives this source as well
        // as the selector.
        this.snapshot = LazyKt.lazy(new ListSnapshotSupplier(selector, this));
    }

    @Override
    public final ResultHandler createHandler() {
        // Kind 0 gives TorStateKind.HANDLER; every other kind gives ControlEvent.HANDLER.
        switch (this.kind) {
            case 0:
                return TorStateKind.HANDLER;
            default:
                return ControlEvent.HANDLER;
        }
    }
}
