package app.context;

/**
 * A CoroutineContext that is a single element, found under its key.
 */
public interface CoroutineContextElement extends CoroutineContext {

    CoroutineKey getKey();
}
