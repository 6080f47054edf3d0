package ne

/** kotlinx.coroutines' Deferred. */
typealias f0_2<T> = kotlinx.coroutines.Deferred<T>
