/*
 * Provides the JVM glue for calls across the native boundary: status codes and predicates, buffer
 * views, pointer and address conversion, library-name lookup, and field copiers for foreign-future
 * result structs. Outgoing calls run through uniffiRustCallWithError, which gets a status from
 * UniffiRustCallStatusHelper and lets the callback fill it. It then hands the status to
 * uniffiCheckCallStatus, which turns error and panic codes into exceptions. Incoming trait calls
 * go the other way: uniffiTraitInterfaceCall and its error variant catch Kotlin exceptions and
 * write a code and a lowered message buffer into the status instead of throwing.
 */
package vallazo.bindings

import com.sun.jna.Pointer

/**
 * These three codes are the status values this file writes. The isSuccess, isError and isPanic
 * predicates compare against the literals 0, 1 and 2 directly, so changing a constant here does
 * not change those checks.
 */
const val UNIFFI_CALL_ERROR = 1.toByte()

const val UNIFFI_CALL_SUCCESS = 0.toByte()

const val UNIFFI_CALL_UNEXPECTED_ERROR = 2.toByte()

/**
 * JNA's null pointer constant, exposed as a nullable value.
 */
val NullPointer: Pointer? = Pointer.NULL

fun RustBufferStruct.asByteBuffer(): ByteBuffer? {
    // Lengths above Int.MAX_VALUE are rejected before any view is made; for example, a len of
    // 2147483648 fails here with IllegalArgumentException, and the message carries that length.
    require(this.len <= Int.MAX_VALUE) {
        "cannot handle RustBuffer longer than Int.MAX_VALUE bytes: length is ${this.len}"
    }
    // A null data pointer yields null rather than a buffer. Otherwise JNA maps len bytes from
    // offset 0 of the native memory, and the view is wrapped in this package's ByteBuffer type.
    return this.data?.getByteBuffer(0.toLong(), this.len.toLong())?.let { ByteBuffer(it) }
}

/**
 * The lookup holds a lock, so concurrent callers read the property one at a time.
 */
@Synchronized
internal fun findLibraryName(componentName: String): String {
    // For componentName "core" the property read is uniffi.component.core.libraryOverride; any
    // non-null value set there is returned in place of the default name.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    return "vallazo_bindings"
}

/**
 * Status predicates for the by-reference form; code 1 is the same byte as UNIFFI_CALL_ERROR, 2 as
 * UNIFFI_CALL_UNEXPECTED_ERROR and 0 as UNIFFI_CALL_SUCCESS.
 */
fun UniffiRustCallStatusStruct.ByReference.isError(): Boolean {
    return code == 1.toByte()
}

fun UniffiRustCallStatusStruct.ByReference.isPanic(): Boolean {
    return code == 2.toByte()
}

fun UniffiRustCallStatusStruct.ByReference.isSuccess(): Boolean {
    return code == 0.toByte()
}

/**
 * Copies the pointer, length and capacity, so the receiver refers to the same native allocation as
 * array; no bytes are copied.
 */
fun RustBufferStruct.setValue(array: RustBufferStruct.ByValue) : Unit {
    this.data = array.data
    this.len = array.len
    this.capacity = array.capacity
}

/**
 * Returns the raw native address held by the pointer; toPointer below wraps an address back into a
 * Pointer, so the two round-trip.
 */
fun Pointer.toLong(): kotlin.Long {
    return Pointer.nativeValue(this)
}

fun Long.toPointer(): Pointer? {
    return Pointer(this)
}

/**
 * Check the return status of a Rust call.
 *
 * If the returned status is an error, the error buffer is lifted through [errorHandler] and
 * thrown. For panics and unknown statuses an [InternalException] is thrown.
 */
fun <E: kotlin.Exception> uniffiCheckCallStatus(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    status: UniffiRustCallStatusStruct.ByReference,
) {
    // Branches are tried in order, and any code other than 0, 1 or 2 falls to the else branch with
    // the raw byte in its message; for example, code 7 gives "Unknown rust call status: 7".
    when {
        status.isSuccess() -> return
        // The error payload goes through the caller's handler, so the exception type thrown
        // depends on which handler was passed.
        status.isError() -> throw errorHandler.lift(status.errorBuf)
        status.isPanic() -> {
            // An empty error buffer carries no panic message.
            if (status.errorBuf.len > 0) {
                // The non-empty panic buffer is decoded as a string and becomes the exception
                // message.
                throw InternalException(FfiConverterString.lift(status.errorBuf))
            } else {
                throw InternalException("Rust panic")
            }
        }
        else ->
            throw InternalException("Unknown rust call status: ${status.code}")
    }
}

/**
 * Only reads UniffiLib.INSTANCE and discards the value, so any initialization tied to that access
 * happens before the caller goes on.
 */
inline fun uniffiEnsureInitialized() {
    UniffiLib.INSTANCE
}

/**
 * Helper function for top level functions that can't error; it uses a handler that
 * lifts no error type.
 */
internal fun <U> uniffiRustCall(callback: (UniffiRustCallStatusStruct.ByReference) -> U): U {
    // Calls that declare no error still go through the status check, so a panic or an unknown code
    // still becomes an InternalException.
    return uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)
}

/**
 * Helper function for top level functions that can return an error.
 *
 * The status is checked after [callback] returns, so errors surface as exceptions.
 */
internal inline fun <U, E: kotlin.Exception> uniffiRustCallWithError(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    crossinline callback: (UniffiRustCallStatusStruct.ByReference) -> U,
): U {
    // crossinline lets callback run inside the lambda passed to withReference while forbidding a
    // non-local return out of it, which would skip the status check below.
    return UniffiRustCallStatusHelper.withReference { status ->
        val returnValue = callback(status)
        // The check runs after the callback, so whenever the status is not success, the thrown
        // exception replaces the value the callback returned.
        uniffiCheckCallStatus(errorHandler, status)
        returnValue
    }
}

/**
 * Copies handle and free field by field; the UniffiByValue overload below does the same for the
 * by-value form.
 */
fun UniffiForeignFutureStruct.uniffiSetValue(other: UniffiForeignFutureStruct) {
    this.handle = other.handle
    this.free = other.free
}

/**
 * Helper function to execute a generated trait interface call.
 *
 * Any exception is reported through [callStatus] as an unexpected error.
 */
fun <T> uniffiTraitInterfaceCall(
    callStatus: UniffiRustCallStatusStruct.ByReference,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
    ) {
        try {
            // writeReturn also runs inside the try, so a failure while writing the result is
            // reported the same way as a failure in makeCall. On success the status code is not
            // touched here.
            writeReturn(makeCall())
        } catch(e: kotlin.Exception) {
            // Only kotlin.Exception is caught; a thrown Error propagates without setting the
            // status. The message is e.toString(), which holds the class name and the message.
            callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
            callStatus.errorBuf = FfiConverterString.lower(e.toString())
        }
    }

/**
 * E is reified so that the runtime check e is E can sort caught exceptions. If makeCall throws an
 * E, the status gets UNIFFI_CALL_ERROR and lowerError's buffer; an IllegalStateException that is
 * not an E gets UNIFFI_CALL_UNEXPECTED_ERROR and its toString text.
 */
inline fun <T, reified E: kotlin.Throwable> uniffiTraitInterfaceCallWithError(
    callStatus: UniffiRustCallStatusStruct.ByReference,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
    lowerError: (E) -> RustBufferStruct.ByValue
): Unit {
    
        try {
            writeReturn(makeCall())
        } catch(e: kotlin.Exception) {
            if (e is E) {
                callStatus.code = UNIFFI_CALL_ERROR
                callStatus.errorBuf = lowerError(e)
            } else {
                callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
                callStatus.errorBuf = FfiConverterString.lower(e.toString())
            }
        }
    
}

/**
 * These mirror the by-reference predicates, because extension functions bind to the static
 * receiver type and ByValue needs its own set.
 */
fun UniffiRustCallStatusStruct.ByValue.isError(): Boolean {
    return code == 1.toByte()
}

fun UniffiRustCallStatusStruct.ByValue.isPanic(): Boolean {
    return code == 2.toByte()
}

fun UniffiRustCallStatusStruct.ByValue.isSuccess(): Boolean {
    return code == 0.toByte()
}

fun UniffiForeignFutureStruct.uniffiSetValue(other: UniffiForeignFutureStruct.UniffiByValue) {
    this.handle = other.handle
    this.free = other.free
}

/**
 * Each numeric, pointer and buffer result struct gets two copiers that assign returnValue and
 * callStatus; the plain and UniffiByValue overloads differ only in parameter type.
 */
fun UniffiForeignFutureStructU8Struct.uniffiSetValue(other: UniffiForeignFutureStructU8Struct) {
    this.returnValue = other.returnValue
    this.callStatus = other.callStatus
}

fun UniffiForeignFutureStructU8Struct.uniffiSetValue(other: UniffiForeignFutureStructU8Struct.UniffiByValue) {
    this.returnValue = other.returnValue
    this.callStatus = other.callStatus
}

fun UniffiForeignFutureStructI8Struct.uniffiSetValue(other: UniffiForeignFutureStructI8Struct) {
    this.returnValue = other.returnValue
    this.callStatus = other.callStatus
}

/**
 * Applies the same length check and null handling as the RustBufferStruct version, for the
 * by-value form.
 */
fun RustBufferStruct.ByValue.asByteBuffer(): ByteBuffer? {
    require(this.len <= Int.MAX_VALUE) {
        "cannot handle RustBuffer longer than Int.MAX_VALUE bytes: length is ${this.len}"
    }
    return this.data?.getByteBuffer(0.toLong(), this.len.toLong())?.let { ByteBuffer(it) }
}

fun UniffiForeignFutureStructI8Struct.uniffiSetValue(other: UniffiForeignFutureStructI8Struct.UniffiByValue) {
    this.returnValue = other.returnValue
    this.callStatus = other.callStatus
}

fun UniffiForeignFutureStructU16Struct.uniffiSetValue(other: UniffiForeignFutureStructU16Struct) {
    this.returnValue = other.returnValue
    this.callStatus = other.callStatus
}

fun UniffiForeignFutureStructU16Struct.uniffiSetValue(other: UniffiForeignFutureStructU16Struct.UniffiByValue) {
    this.returnValue = other.returnValue
    this.callStatus = other.callStatus
}

fun UniffiForeignFutureStructI16Struct.uniffiSetValue(other: UniffiForeignFutureStructI16Struct) {
    this.returnValue = other.returnValue
    this.callStatus = other.callStatus
}

fun UniffiForeignFutureStructI16Struct.uniffiSetValue(other: UniffiForeignFutureStructI16Struct.UniffiByValue) {
    this.returnValue = other.returnValue
    this.callStatus = other.callStatus
}

fun UniffiForeignFutureStructU32Struct.uniffiSetValue(other: UniffiForeignFutureStructU32Struct) {
    this.returnValue = other.returnValue
    this.callStatus = other.callStatus
}

fun UniffiForeignFutureStructU32Struct.uniffiSetValue(other: UniffiForeignFutureStructU32Struct.UniffiByValue) {
    this.returnValue = other.returnValue
    this.callStatus = other.callStatus
}

fun UniffiForeignFutureStructI32Struct.uniffiSetValue(other: UniffiForeignFutureStructI32Struct) {
    this.returnValue = other.returnValue
    this.callStatus = other.callStatus
}

fun UniffiForeignFutureStructI32Struct.uniffiSetValue(other: UniffiForeignFutureStructI32Struct.UniffiByValue) {
    this.returnValue = other.returnValue
    this.callStatus = other.callStatus
}

fun UniffiForeignFutureStructU64Struct.uniffiSetValue(other: UniffiForeignFutureStructU64Struct) {
    this.returnValue = other.returnValue
    this.callStatus = other.callStatus
}

fun UniffiForeignFutureStructU64Struct.uniffiSetValue(other: UniffiForeignFutureStructU64Struct.UniffiByValue) {
    this.returnValue = other.returnValue
    this.callStatus = other.callStatus
}

fun UniffiForeignFutureStructI64Struct.uniffiSetValue(other: UniffiForeignFutureStructI64Struct) {
    this.returnValue = other.returnValue
    this.callStatus = other.callStatus
}

fun UniffiForeignFutureStructI64Struct.uniffiSetValue(other: UniffiForeignFutureStructI64Struct.UniffiByValue) {
    this.returnValue = other.returnValue
    this.callStatus = other.callStatus
}

fun UniffiForeignFutureStructF32Struct.uniffiSetValue(other: UniffiForeignFutureStructF32Struct) {
    this.returnValue = other.returnValue
    this.callStatus = other.callStatus
}

fun UniffiForeignFutureStructF32Struct.uniffiSetValue(other: UniffiForeignFutureStructF32Struct.UniffiByValue) {
    this.returnValue = other.returnValue
    this.callStatus = other.callStatus
}

fun UniffiForeignFutureStructF64Struct.uniffiSetValue(other: UniffiForeignFutureStructF64Struct) {
    this.returnValue = other.returnValue
    this.callStatus = other.callStatus
}

fun UniffiForeignFutureStructF64Struct.uniffiSetValue(other: UniffiForeignFutureStructF64Struct.UniffiByValue) {
    this.returnValue = other.returnValue
    this.callStatus = other.callStatus
}

fun UniffiForeignFutureStructPointerStruct.uniffiSetValue(other: UniffiForeignFutureStructPointerStruct) {
    this.returnValue = other.returnValue
    this.callStatus = other.callStatus
}

fun UniffiForeignFutureStructPointerStruct.uniffiSetValue(other: UniffiForeignFutureStructPointerStruct.UniffiByValue) {
    this.returnValue = other.returnValue
    this.callStatus = other.callStatus
}

/**
 * For the buffer result, returnValue is assigned as a whole, so no buffer bytes are copied here.
 */
fun UniffiForeignFutureStructRustBufferStruct.uniffiSetValue(other: UniffiForeignFutureStructRustBufferStruct) {
    this.returnValue = other.returnValue
    this.callStatus = other.callStatus
}

fun UniffiForeignFutureStructRustBufferStruct.uniffiSetValue(other: UniffiForeignFutureStructRustBufferStruct.UniffiByValue) {
    this.returnValue = other.returnValue
    this.callStatus = other.callStatus
}

/**
 * The void result struct has no returnValue, so only callStatus is copied.
 */
fun UniffiForeignFutureStructVoidStruct.uniffiSetValue(other: UniffiForeignFutureStructVoidStruct) {
    this.callStatus = other.callStatus
}

fun UniffiForeignFutureStructVoidStruct.uniffiSetValue(other: UniffiForeignFutureStructVoidStruct.UniffiByValue) {
    this.callStatus = other.callStatus
}
