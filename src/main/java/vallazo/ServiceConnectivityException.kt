/*
 * Represents a failed service call as one of ten exception subtypes; every variant but Status
 * carries a single string, and each builds its exception message from its fields. A failed native
 * call becomes one of these through either of two handlers, which both delegate to the same
 * converter.
 */
package vallazo

/** An error of the wallet SDK's bindings, as FfiConverterTypeServiceConnectivityError reads and writes it (tag = variant number). */
sealed class ServiceConnectivityException(message: kotlin.String? = null) : kotlin.Exception(message) {
    /**
     * Variant order gives the tag number the converter uses, per the class comment, so reordering
     * or inserting variants changes what each tag maps to.
     */
    class Builder(val `v1`: kotlin.String) : ServiceConnectivityException("v1=${`v1`}")

    class Redirect(val `v1`: kotlin.String) : ServiceConnectivityException("v1=${`v1`}")

    /**
     * For status 503 and body "busy" the message reads "status=503, body=busy".
     */
    class Status(val `status`: kotlin.UShort, val `body`: kotlin.String) : ServiceConnectivityException("status=${`status`}, body=${`body`}")

    class Timeout(val `v1`: kotlin.String) : ServiceConnectivityException("v1=${`v1`}")

    class Request(val `v1`: kotlin.String) : ServiceConnectivityException("v1=${`v1`}")

    class Connect(val `v1`: kotlin.String) : ServiceConnectivityException("v1=${`v1`}")

    class Body(val `v1`: kotlin.String) : ServiceConnectivityException("v1=${`v1`}")

    class Decode(val `v1`: kotlin.String) : ServiceConnectivityException("v1=${`v1`}")

    class Json(val `v1`: kotlin.String) : ServiceConnectivityException("v1=${`v1`}")

    class Other(val `v1`: kotlin.String) : ServiceConnectivityException("v1=${`v1`}")

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<ServiceConnectivityException> {
        override fun lift(errorBuf: RustBufferStruct.ByValue): ServiceConnectivityException = FfiConverterTypeServiceConnectivityError.lift(errorBuf)
    }
}

/** Lifts ServiceConnectivityException from the error buffer of a failed call. */
object ServiceConnectivityExceptionErrorHandler : UniffiRustCallStatusErrorHandler<ServiceConnectivityException> {
    override fun lift(errorBuf: RustBufferStruct.ByValue): ServiceConnectivityException = FfiConverterTypeServiceConnectivityError.lift(errorBuf)
}
