/*
 * Single-element coroutine context operations: lookup and removal compare keys, and plus folds
 * another context onto this element so later entries replace same-key ones.
 */
package app.nostr

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun getElementImpl(
    thiz: CoroutineContext.Element,
    key: CoroutineContext.Key<*>,
): CoroutineContext.Element? =
    if (thiz.key == key) thiz
    else null

fun minusKeyImpl(thiz: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
    if (thiz.key == key) EmptyCoroutineContext
    else thiz

operator fun CoroutineContext.Element.plus(context: CoroutineContext): CoroutineContext =
    if (context === EmptyCoroutineContext) this
    else context.fold<CoroutineContext>(this) { acc, element ->
        val removed = acc.minusKey(element.key)
        // When the accumulated context held only this key, the new element stands alone.
        if (removed === EmptyCoroutineContext)
            element
        else
            removed + element
    }
