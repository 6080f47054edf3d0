package pa

/** Guava's FutureCallback. */
typealias r_2<V> = com.google.common.util.concurrent.FutureCallback<V>
