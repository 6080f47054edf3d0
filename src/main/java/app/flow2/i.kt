package app.flow2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** kotlinx.coroutines' Flow.first(predicate) under the name the code calls it by. */
suspend fun <T> Flow<T>.i(predicate: suspend (T) -> Boolean): T = first(predicate)
