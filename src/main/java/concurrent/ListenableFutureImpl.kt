package concurrent

/** Guava's AbstractFuture (its stand-in pa.u), under the name h_2 uses. */
typealias ListenableFutureImpl = pa.u
