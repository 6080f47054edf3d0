/*
 * Resuming sets the sign bit of state and calls source.emit with a null value and this
 * continuation, returning whatever emit returns, including a suspension marker.
 */
package app.flow2;

import app.events.MultiCollector;

/**
 * Continuation for MultiCollector.emit. value is the result delivered when the collection
 * resumes.
 */
public final class TransformJob extends td.c_2 {
    public final MultiCollector source;
    public Object value;
    public int state;
    public TransformJob(final MultiCollector source, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        this.state |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
