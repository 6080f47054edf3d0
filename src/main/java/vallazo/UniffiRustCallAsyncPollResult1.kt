/*
 * Any invocation cancels rustFuture through cancelFunc, because the Throwable cause is ignored
 * whether it is null or not.
 */
package vallazo

// Cancels the Rust future.
internal class UniffiRustCallAsyncPollResult1(
    private val cancelFunc: (Long) -> Unit,
    private val rustFuture: Long,
): (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        cancelFunc.invoke(rustFuture)
    }
}
