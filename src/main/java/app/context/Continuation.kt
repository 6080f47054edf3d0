package app.context

/** Kotlin's Continuation, under the name the coroutine copies import. */
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
