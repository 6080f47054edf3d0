/*
 * Contract for contexts: get and plus take a key, fold walks the elements, and minusKey takes a
 * context.
 */
package app.context;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {

    CoroutineContext plus(CoroutineKey pattern);

    Object fold(Object initial, Function2 operation);

    CoroutineContextElement get(CoroutineKey pattern);

    CoroutineContext minusKey(CoroutineContext context);
}
