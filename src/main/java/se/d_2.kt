package se

/** kotlinx.coroutines' scope over a context (kotlinx.coroutines.internal.ContextScope), as its CoroutineScope. */
typealias d_2 = kotlinx.coroutines.CoroutineScope
