/*
 * Implements a context element that holds one fixed key and acts as a one-entry context. fold
 * applies the operation once. Lookup and the two combining calls hand this element to
 * CoroutineContextOps helpers: plus with a key goes through CoroutineContextOps.minusKey, and
 * minusKey with a context goes through CoroutineContextOps.plus.
 */
package app.context;

import app.nostr.CoroutineContextOps;

import kotlin.jvm.functions.Function2;

/** Abstract base for coroutine context elements. */
public abstract class AbstractCoroutineElement implements CoroutineContextElement {

    /**
     * Set once in the constructor; getKey is final, so subclasses cannot report a different key.
     */
    public final CoroutineKey key;

    public AbstractCoroutineElement(CoroutineKey key) {
        this.key = key;
    }

    @Override
    public final CoroutineKey getKey() {
        return key;
    }

    @Override
    public CoroutineContext plus(CoroutineKey pattern) {
        return CoroutineContextOps.minusKey(this, pattern);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // A single element applies the operation once to the initial value and itself
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContextElement get(CoroutineKey pattern) {
        return CoroutineContextOps.getElement(this, pattern);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext context) {
        return CoroutineContextOps.plus(this, context);
    }
}
