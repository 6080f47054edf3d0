package concurrent

/** Guava's SettableFuture (its stand-in pa.c0_2), under the name h_2 uses. */
typealias DeferredFuture = pa.c0_2<Any?>
