/*
 * Single-method sink: emit takes a value and a continuation and returns an object.
 */
package app.flow2;

public interface Collector {

    Object emit(Object value, kotlin.coroutines.Continuation completion);
}
