package vallazo

/** Lifts SdkException from the error buffer of a failed call. */
object SdkExceptionErrorHandler : UniffiRustCallStatusErrorHandler<SdkException> {
    override fun lift(errorBuf: RustBufferStruct.ByValue): SdkException = FfiConverterTypeSdkError.lift(errorBuf)
}
