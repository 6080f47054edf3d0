package app.coroutines

/** A result that is completed once and awaited (kotlinx.coroutines' CompletableDeferred). */
typealias CompletableSignal = kotlinx.coroutines.CompletableDeferred<Any?>
