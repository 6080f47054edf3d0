package vallazo

// Runs the callback, then checks the call status with the error handler.
class UniffiRustCallWithError1(
    private val callback: (UniffiRustCallStatusStruct.ByReference) -> Any?,
    private val errorHandler: UniffiRustCallStatusErrorHandler<out Exception>
): (UniffiRustCallStatusStruct.ByReference) -> Any? {
    /**
     * The callback fills the status before it is checked; if the check throws, returnValue is
     * dropped.
     */
    override fun invoke(statusReference: UniffiRustCallStatusStruct.ByReference): Any? {
        val returnValue = callback.invoke(statusReference)
        uniffiCheckCallStatus(errorHandler, statusReference)
        return returnValue
    }
}
