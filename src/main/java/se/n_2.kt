package se

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** kotlinx.coroutines' main dispatcher loader (kotlinx.coroutines.internal.MainDispatcherLoader); [a] is the main dispatcher. */
object n_2 {
    @JvmField
    val a: MainCoroutineDispatcher = Dispatchers.Main
}
