package qe;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kotlinx.coroutines' FlowCollector as the code implements it: its emit is named {@code e}.
 * A class that implements this is a real FlowCollector (emit hands on to e). A collector that
 * the library hands in is a plain FlowCollector, so code that receives one types it as that.
 */
public interface h_2 extends FlowCollector<Object> {
    Object e(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return e(value, continuation);
    }
}
