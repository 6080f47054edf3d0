package vallazo

// Completes the Rust future, then checks the call status with the error handler.
class UniffiRustCallAsyncInlinedError1<T>(
    private val errorHandler: UniffiRustCallStatusErrorHandler<out Exception>,
    private val completeFunc: (Long, UniffiRustCallStatusStruct.ByReference) -> T,
    private val rustFuture: Long,
): (UniffiRustCallStatusStruct.ByReference) -> T {
    /**
     * Completion fills the status, so the check must follow it; if the check throws, the value is
     * dropped.
     */
    override fun invoke(statusReference: UniffiRustCallStatusStruct.ByReference): T {
        val returnValue = completeFunc.invoke(rustFuture, statusReference)
        uniffiCheckCallStatus(errorHandler, statusReference)
        return returnValue
    }
}
