package concurrent

/** Guava's AsyncFunction: turns a value into a future. */
interface FutureFunction {
    fun apply(input: Any?): ListenableFutureImpl
}
