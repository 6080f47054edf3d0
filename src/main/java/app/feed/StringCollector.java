/*
 * Collector that completes a shared CompletableDeferred from an emission: variants 1 and 2
 * complete it with the emitted value, and 0 and any other number with Unit. complete returns false
 * once the deferred is done, so later emissions leave the first result in place.
 */
package app.feed;

import kotlin.Unit;
import app.flow2.FlowCollector;
import kotlin.coroutines.Continuation;

public final class StringCollector implements app.flow2.Collector {
    public final int variant;
    public final kotlinx.coroutines.CompletableDeferred deferred;

    public StringCollector(kotlinx.coroutines.CompletableDeferred deferred, int variant) {
        this.variant = variant;
        this.deferred = deferred;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                this.deferred.complete(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            case 1: {
                this.deferred.complete(value);
                return Unit.INSTANCE;
            }

            case 2: {
                this.deferred.complete(value);
                return Unit.INSTANCE;
            }

            default: {
                this.deferred.complete(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
