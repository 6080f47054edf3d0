package app.context;

import kotlin.jvm.functions.Function2;

/**
 * The context without elements. Following CoroutineContext's names here: plus(key) drops the
 * element of that key, minusKey(context) joins two contexts.
 */
public final class EmptyCoroutineContext implements CoroutineContext {

    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
    }

    @Override
    public CoroutineContext plus(CoroutineKey pattern) {
        return this;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public CoroutineContextElement get(CoroutineKey pattern) {
        return null;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext context) {
        return context;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
