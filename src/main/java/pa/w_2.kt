package pa

/** Guava's ListenableFuture. */
typealias w_2<V> = com.google.common.util.concurrent.ListenableFuture<V>
