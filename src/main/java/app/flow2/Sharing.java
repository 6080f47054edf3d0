/*
 * Root interface of the flow types here, declaring only collect with a Collector and a
 * continuation.
 */
package app.flow2;

public interface Sharing {
    Object collect(Collector collector, kotlin.coroutines.Continuation continuation);
}
