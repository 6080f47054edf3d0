package ne

import kotlinx.coroutines.CompletableDeferred

/**
 * kotlinx.coroutines' CompletableDeferred; `X(value)` is complete(value) and `E()` is await()
 * (imported as ne.X, ne.E).
 */
typealias r_2 = CompletableDeferred<Any?>

fun CompletableDeferred<Any?>.X(value: Any?): Boolean = complete(value)

suspend fun CompletableDeferred<Any?>.E(): Any? = await()
