/*
 * Bridges Kotlin callers and the native library through JNA. Each top-level function converts its
 * arguments with the FfiConverter objects, calls a UniffiLib entry point, checks the returned call
 * status and converts the result back. Synchronous calls go through uniffiRustCall or
 * uniffiRustCallWithError, which hand the native call a status struct and then let
 * uniffiCheckCallStatus turn an error or panic code into an exception. Asynchronous calls get a
 * future handle back and pass it to uniffiRustCallAsync, which polls the future, parks the
 * coroutine in uniffiContinuationHandleMap between polls, then completes, converts and frees it.
 * The uniffiTraitInterfaceCall helpers work in the other direction: they run Kotlin
 * implementations that native code calls and write the outcome into a status struct, and the async
 * helpers keep their launched jobs in uniffiForeignFutureHandleMap.
 */
package vallazo

import com.sun.jna.Pointer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

const val IDX_CALLBACK_FREE: Int = 0

/**
 * Int result codes for callbacks. The Byte UNIFFI_CALL_* constants below use the same three values
 * because the status struct stores its code as a Byte and the helpers compare that field against
 * the Byte set.
 */
internal const val UNIFFI_CALLBACK_SUCCESS: Int = 0

internal const val UNIFFI_CALLBACK_ERROR: Int = 1

internal const val UNIFFI_CALLBACK_UNEXPECTED_ERROR: Int = 2

/**
 * These values are stored in the code field of a call status. isSuccess, isError and isPanic test
 * for exact equality with them, and uniffiCheckCallStatus reports any other value as an unknown
 * status.
 */
internal const val UNIFFI_CALL_SUCCESS: Byte = 0

internal const val UNIFFI_CALL_ERROR: Byte = 1

internal const val UNIFFI_CALL_UNEXPECTED_ERROR: Byte = 2

/**
 * Exposes a buffer's bytes as a ByteBuffer. A null data pointer gives null rather than an empty
 * buffer. A non-null pointer with len 10 gives a 10-byte view that starts at offset 0.
 */
fun RustBufferStruct.asByteBuffer(): ByteBuffer? {
    // The length is checked against Int.MAX_VALUE because a ByteBuffer is indexed with Int. A
    // larger length throws IllegalArgumentException with the length in the message and never
    // reaches getByteBuffer.
    require(this.len <= Int.MAX_VALUE) {
        "cannot handle RustBuffer longer than Int.MAX_VALUE bytes: length is ${this.len}"
    }
    return this.data?.getByteBuffer(0, this.len.toLong())?.let { ByteBuffer(it) }
}

/**
 * Opens a session asynchronously. The native call returns a future handle at once, and the result
 * arrives through polling. The pointer-typed poll, complete, free and cancel functions are used
 * because the result is an object handle, and lifting it produces the returned SDK object. Errors
 * are decoded by SdkExceptionErrorHandler.
 */
suspend fun `connect`(`request`: ConnectRequest) : BreezSdk {
    // The request is lowered while the native function's arguments are evaluated, which happens
    // before any future exists. If lowering throws, no future is created and nothing needs
    // freeing.
    return uniffiRustCallAsync(
    UniffiLib.uniffi_vallazo_fn_func_connect(
        FfiConverterTypeConnectRequest.lower(`request`),
    ),
    { future, callback, continuation ->
        UniffiLib.ffi_vallazo_rust_future_poll_pointer(future, callback, continuation)
    },
    { future, continuation -> 
        UniffiLib.ffi_vallazo_rust_future_complete_pointer(future, continuation)
    },
    { future -> UniffiLib.ffi_vallazo_rust_future_free_pointer(future) },
    { future -> UniffiLib.ffi_vallazo_rust_future_cancel_pointer(future) },
    // lift function
    { FfiConverterTypeBreezSdk.lift(it) },
    // Error FFI converter
    SdkExceptionErrorHandler,
    )
}



/**
 * Works the same way as connect. Only the native entry point and the converter for the
 * signer-based request differ, and the result is also lifted into an SDK object.
 */
suspend fun `connectWithSigner`(`request`: ConnectWithSignerRequest) : BreezSdk {
    return uniffiRustCallAsync(
    UniffiLib.uniffi_vallazo_fn_func_connect_with_signer(
        FfiConverterTypeConnectWithSignerRequest.lower(`request`),
    ),
    { future, callback, continuation ->
        UniffiLib.ffi_vallazo_rust_future_poll_pointer(future, callback, continuation)
    },
    { future, continuation -> 
        UniffiLib.ffi_vallazo_rust_future_complete_pointer(future, continuation)
    },
    { future -> UniffiLib.ffi_vallazo_rust_future_free_pointer(future) },
    { future -> UniffiLib.ffi_vallazo_rust_future_cancel_pointer(future) },
    // lift function
    { FfiConverterTypeBreezSdk.lift(it) },
    // Error FFI converter
    SdkExceptionErrorHandler,
    )
}



/**
 * Works like connect, but takes the signing-only signer request. The poll, complete, free and
 * cancel functions and the error handler are identical to connect's.
 */
suspend fun `connectWithSigningOnlySigner`(`request`: ConnectWithSigningOnlySignerRequest) : BreezSdk {
    return uniffiRustCallAsync(
    UniffiLib.uniffi_vallazo_fn_func_connect_with_signing_only_signer(
        FfiConverterTypeConnectWithSigningOnlySignerRequest.lower(`request`),
    ),
    { future, callback, continuation ->
        UniffiLib.ffi_vallazo_rust_future_poll_pointer(future, callback, continuation)
    },
    { future, continuation -> 
        UniffiLib.ffi_vallazo_rust_future_complete_pointer(future, continuation)
    },
    { future -> UniffiLib.ffi_vallazo_rust_future_free_pointer(future) },
    { future -> UniffiLib.ffi_vallazo_rust_future_cancel_pointer(future) },
    // lift function
    { FfiConverterTypeBreezSdk.lift(it) },
    // Error FFI converter
    SdkExceptionErrorHandler,
    )
}



/**
 * Each call returns a new UniffiJnaCleaner. This is the only cleaner implementation this file
 * supplies to the UniffiCleaner companion.
 */
internal fun UniffiCleaner.Companion.create(): UniffiCleaner =
    UniffiJnaCleaner()

/**
 * Builds an external signer from the given config asynchronously, using the pointer-typed future
 * functions. Failures are decoded by SignerExceptionErrorHandler instead of the SDK handler, so
 * they surface as the signer error type.
 */
suspend fun `createTurnkeySigner`(`config`: TurnkeyConfig) : ExternalBreezSigner {
    return uniffiRustCallAsync(
    UniffiLib.uniffi_vallazo_fn_func_create_turnkey_signer(
        FfiConverterTypeTurnkeyConfig.lower(`config`),
    ),
    { future, callback, continuation ->
        UniffiLib.ffi_vallazo_rust_future_poll_pointer(future, callback, continuation)
    },
    { future, continuation -> 
        UniffiLib.ffi_vallazo_rust_future_complete_pointer(future, continuation)
    },
    { future -> UniffiLib.ffi_vallazo_rust_future_free_pointer(future) },
    { future -> UniffiLib.ffi_vallazo_rust_future_cancel_pointer(future) },
    // lift function
    { FfiConverterTypeExternalBreezSigner.lift(it) },
    // Error FFI converter
    SignerExceptionErrorHandler,
    )
}



/**
 * Works like createTurnkeySigner, but the result is lifted into the signing-only signer type,
 * which has a smaller set of operations.
 */
suspend fun `createTurnkeySigningOnlySigner`(`config`: TurnkeyConfig) : ExternalSigningSigner {
    return uniffiRustCallAsync(
    UniffiLib.uniffi_vallazo_fn_func_create_turnkey_signing_only_signer(
        FfiConverterTypeTurnkeyConfig.lower(`config`),
    ),
    { future, callback, continuation ->
        UniffiLib.ffi_vallazo_rust_future_poll_pointer(future, callback, continuation)
    },
    { future, continuation -> 
        UniffiLib.ffi_vallazo_rust_future_complete_pointer(future, continuation)
    },
    { future -> UniffiLib.ffi_vallazo_rust_future_free_pointer(future) },
    { future -> UniffiLib.ffi_vallazo_rust_future_cancel_pointer(future) },
    // lift function
    { FfiConverterTypeExternalSigningSigner.lift(it) },
    // Error FFI converter
    SignerExceptionErrorHandler,
    )
}



/**
 * Wraps a Kotlin Storage implementation in a native storage backend, synchronously. uniffiRustCall
 * passes the null error handler, so only a panic or an unknown code is turned into
 * InternalException here. The !! makes a null returned handle throw NullPointerException before
 * lifting.
 */
fun `customStorage`(`storage`: Storage) : StorageBackend {
    return FfiConverterTypeStorageBackend.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_vallazo_fn_func_custom_storage(
        FfiConverterTypeStorage.lower(`storage`),_status)
}!!)
}



/**
 * Synchronous call that returns the default config for a network. The status is still checked
 * after the call, so a native panic surfaces as InternalException instead of an unreadable result.
 */
fun `defaultConfig`(`network`: Network) : Config {
    return FfiConverterTypeConfig.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_vallazo_fn_func_default_config(
        FfiConverterTypeNetwork.lower(`network`),_status)
})
}



/**
 * Arguments are lowered in declared order. A null passphrase or accountNumber goes through the
 * optional converters and is sent as an absent value, not as an empty string or zero. A declared
 * failure is thrown as the SDK error type.
 */
fun `defaultExternalSigners`(`mnemonic`: kotlin.String, `passphrase`: kotlin.String?, `network`: Network, `accountNumber`: kotlin.UInt?) : ExternalSigners {
    return FfiConverterTypeExternalSigners.lift(uniffiRustCallWithError(SdkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_vallazo_fn_func_default_external_signers(
        FfiConverterString.lower(`mnemonic`),FfiConverterOptionalString.lower(`passphrase`),FfiConverterTypeNetwork.lower(`network`),FfiConverterOptionalUInt.lower(`accountNumber`),_status)
})
}



/**
 * Builds a default database storage config from a connection string alone. The call uses
 * uniffiRustCall, so a failure is not decoded as a declared error type.
 */
fun `defaultMysqlStorageConfig`(`connectionString`: kotlin.String) : MysqlStorageConfig {
    return FfiConverterTypeMysqlStorageConfig.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_vallazo_fn_func_default_mysql_storage_config(
        FfiConverterString.lower(`connectionString`),_status)
})
}



/**
 * Same shape as defaultMysqlStorageConfig, but calls the other database's entry point and lifts
 * the result with that database's config converter.
 */
fun `defaultPostgresStorageConfig`(`connectionString`: kotlin.String) : PostgresStorageConfig {
    return FfiConverterTypePostgresStorageConfig.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_vallazo_fn_func_default_postgres_storage_config(
        FfiConverterString.lower(`connectionString`),_status)
})
}



/**
 * Same shape as defaultConfig, but calls a different native entry point. The status check and the
 * lift into Config are the same.
 */
fun `defaultServerConfig`(`network`: Network) : Config {
    return FfiConverterTypeConfig.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_vallazo_fn_func_default_server_config(
        FfiConverterTypeNetwork.lower(`network`),_status)
})
}



/**
 * Builds a session store from a backend, a network and a fingerprint byte array. The backend
 * object is lowered into a handle, and the array is lowered through FfiConverterByteArray. The
 * result is an object, so the pointer-typed future functions are used.
 */
suspend fun `defaultSessionStore`(`backend`: StorageBackend, `network`: Network, `seedFingerprint`: kotlin.ByteArray) : SessionStore {
    return uniffiRustCallAsync(
    UniffiLib.uniffi_vallazo_fn_func_default_session_store(
        FfiConverterTypeStorageBackend.lower(`backend`),
        FfiConverterTypeNetwork.lower(`network`),
        FfiConverterByteArray.lower(`seedFingerprint`),
    ),
    { future, callback, continuation ->
        UniffiLib.ffi_vallazo_rust_future_poll_pointer(future, callback, continuation)
    },
    { future, continuation -> 
        UniffiLib.ffi_vallazo_rust_future_complete_pointer(future, continuation)
    },
    { future -> UniffiLib.ffi_vallazo_rust_future_free_pointer(future) },
    { future -> UniffiLib.ffi_vallazo_rust_future_cancel_pointer(future) },
    // lift function
    { FfiConverterTypeSessionStore.lift(it) },
    // Error FFI converter
    SdkExceptionErrorHandler,
    )
}



/**
 * Creates the default storage backend rooted at the given directory string. The handle is asserted
 * non-null with !! before lifting, as in customStorage.
 */
fun `defaultStorage`(`storageDir`: kotlin.String) : StorageBackend {
    return FfiConverterTypeStorageBackend.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_vallazo_fn_func_default_storage(
        FfiConverterString.lower(`storageDir`),_status)
}!!)
}



/**
 * A system property overrides the default library name. For componentName "vallazo" the
 * key is "uniffi.component.vallazo.libraryOverride". Without it,
 * "vallazo_bindings" is used.
 */
@Synchronized
internal fun findLibraryName(componentName: String): String {
    // The property is read on every call, so setting it affects only calls made after that point.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    // componentName is used only to build the property key. Without an override, every component
    // name resolves to the same library name.
    return "vallazo_bindings"
}

/**
 * Returns the cached Pointer.NULL. In JNA that is a Kotlin null, which is why the return type is
 * nullable.
 */
fun getNullPointer(): Pointer? {
    return NullPointer
}

/**
 * Takes no arguments. It uses the rust_buffer family of future functions because the result comes
 * back as a serialized buffer rather than an object handle. The four functions must match the kind
 * of future the entry point created.
 */
suspend fun `getSparkStatus`() : SparkStatus {
    return uniffiRustCallAsync(
    UniffiLib.uniffi_vallazo_fn_func_get_spark_status(
        ),
    { future, callback, continuation ->
        UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation)
    },
    { future, continuation -> 
        UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation)
    },
    { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
    { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
    // lift function
    { FfiConverterTypeSparkStatus.lift(it) },
    // Error FFI converter
    SdkExceptionErrorHandler,
    )
}



/**
 * Each poll in uniffiRustCallAsync stores its suspended continuation here and hands native code
 * only the Long handle. The continuation callback resumes the continuation with the Byte poll
 * result.
 */
val uniffiContinuationHandleMap = UniffiHandleMap<CancellableContinuation<Byte>>()

/**
 * Holds the jobs launched by the async trait-interface helpers. Native code receives only the
 * handle, which travels inside UniffiForeignFutureStruct together with
 * uniffiForeignFutureFreeImpl.
 */
val uniffiForeignFutureHandleMap = UniffiHandleMap<Job>()

/**
 * All three parameters are optional and are lowered through the optional converters, so null means
 * absent. Nothing is returned, and a declared failure is thrown as the SDK error type.
 */
fun `initLogging`(`logDir`: kotlin.String?, `appLogger`: Logger?, `logFilter`: kotlin.String?)  {
    return uniffiRustCallWithError(SdkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_vallazo_fn_func_init_logging(
        FfiConverterOptionalString.lower(`logDir`),FfiConverterOptionalTypeLogger.lower(`appLogger`),FfiConverterOptionalString.lower(`logFilter`),_status)
}
}



private val NullPointer: Pointer? = Pointer.NULL

/**
 * The ByReference variants check statuses that native code filled in through a pointer. Each test
 * is an exact match, so a code outside 0 to 2 makes all three return false.
 */
internal fun UniffiRustCallStatusStruct.ByReference.isSuccess(): Boolean {
    return code == UNIFFI_CALL_SUCCESS
}

internal fun UniffiRustCallStatusStruct.ByReference.isError(): Boolean {
    return code == UNIFFI_CALL_ERROR
}

internal fun UniffiRustCallStatusStruct.ByReference.isPanic(): Boolean {
    return code == UNIFFI_CALL_UNEXPECTED_ERROR
}

/**
 * Same tests for the by-value status form. That form is the one built by the async helpers and
 * passed to handleError.
 */
internal fun UniffiRustCallStatusStruct.ByValue.isSuccess(): Boolean {
    return code == UNIFFI_CALL_SUCCESS
}

internal fun UniffiRustCallStatusStruct.ByValue.isError(): Boolean {
    return code == UNIFFI_CALL_ERROR
}

internal fun UniffiRustCallStatusStruct.ByValue.isPanic(): Boolean {
    return code == UNIFFI_CALL_UNEXPECTED_ERROR
}

/**
 * Unlike defaultMysqlStorageConfig, this call can fail with a declared SDK error, so it uses
 * uniffiRustCallWithError. The !! guards the returned handle before lifting.
 */
fun `mysqlStorage`(`config`: MysqlStorageConfig) : StorageBackend {
    return FfiConverterTypeStorageBackend.lift(uniffiRustCallWithError(SdkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_vallazo_fn_func_mysql_storage(
        FfiConverterTypeMysqlStorageConfig.lower(`config`),_status)
}!!)
}



/**
 * Builds a chain service asynchronously. A null credentials argument is lowered as absent. The
 * error handler is UniffiNullRustCallStatusErrorHandler, so no declared error type is decoded for
 * this call.
 */
suspend fun `newRestChainService`(`baseUrl`: kotlin.String, `network`: Network, `apiType`: ChainApiType, `credentials`: Credentials?) : BitcoinChainService {
    return uniffiRustCallAsync(
    UniffiLib.uniffi_vallazo_fn_func_new_rest_chain_service(
        FfiConverterString.lower(`baseUrl`),
        FfiConverterTypeNetwork.lower(`network`),
        FfiConverterTypeChainApiType.lower(`apiType`),
        FfiConverterOptionalTypeCredentials.lower(`credentials`),
    ),
    { future, callback, continuation ->
        UniffiLib.ffi_vallazo_rust_future_poll_pointer(future, callback, continuation)
    },
    { future, continuation -> 
        UniffiLib.ffi_vallazo_rust_future_complete_pointer(future, continuation)
    },
    { future -> UniffiLib.ffi_vallazo_rust_future_free_pointer(future) },
    { future -> UniffiLib.ffi_vallazo_rust_future_cancel_pointer(future) },
    // lift function
    { FfiConverterTypeBitcoinChainService.lift(it) },
    // Error FFI converter
    UniffiNullRustCallStatusErrorHandler,
    )
}



/**
 * Creates a shared context asynchronously from its config, using the pointer-typed future
 * functions. Failures are decoded as the SDK error type.
 */
suspend fun `newSharedSdkContext`(`config`: SdkContextConfig) : SdkContext {
    return uniffiRustCallAsync(
    UniffiLib.uniffi_vallazo_fn_func_new_shared_sdk_context(
        FfiConverterTypeSdkContextConfig.lower(`config`),
    ),
    { future, callback, continuation ->
        UniffiLib.ffi_vallazo_rust_future_poll_pointer(future, callback, continuation)
    },
    { future, continuation -> 
        UniffiLib.ffi_vallazo_rust_future_complete_pointer(future, continuation)
    },
    { future -> UniffiLib.ffi_vallazo_rust_future_free_pointer(future) },
    { future -> UniffiLib.ffi_vallazo_rust_future_cancel_pointer(future) },
    // lift function
    { FfiConverterTypeSdkContext.lift(it) },
    // Error FFI converter
    SdkExceptionErrorHandler,
    )
}



/**
 * The second database's counterpart of mysqlStorage. It has the same declared SDK error handling
 * and the same !! check on the handle.
 */
fun `postgresStorage`(`config`: PostgresStorageConfig) : StorageBackend {
    return FfiConverterTypeStorageBackend.lift(uniffiRustCallWithError(SdkExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_vallazo_fn_func_postgres_storage(
        FfiConverterTypePostgresStorageConfig.lower(`config`),_status)
}!!)
}



/**
 * Same length check and conversion as the RustBufferStruct extension, but for the by-value form
 * that native calls return.
 */
fun RustBufferStruct.ByValue.asByteBuffer(): ByteBuffer? {
    require(this.len <= Int.MAX_VALUE) {
        "cannot handle RustBuffer longer than Int.MAX_VALUE bytes: length is ${this.len}"
    }
    return this.data?.getByteBuffer(0, this.len.toLong())?.let { ByteBuffer(it) }
}

/**
 * Copies all three fields, so afterwards both structs describe the same native allocation. No
 * bytes are duplicated, and freeing through one leaves the other pointing at released memory.
 */
fun RustBufferStruct.setValue(array: RustBufferStruct.ByValue) {
    this.data = array.data
    this.len = array.len
    this.capacity = array.capacity
}

/**
 * The secret key bytes are lowered through FfiConverterByteArray. A rejected key comes back as the
 * signer error type, and a null handle fails at the !!.
 */
fun `singleKeyCpfpSigner`(`secretKeyBytes`: kotlin.ByteArray) : CpfpSigner {
    return FfiConverterTypeCpfpSigner.lift(uniffiRustCallWithError(SignerExceptionErrorHandler) { _status ->
    UniffiLib.uniffi_vallazo_fn_func_single_key_cpfp_signer(
        FfiConverterByteArray.lower(`secretKeyBytes`),_status)
}!!)
}



/**
 * Returns the raw native address. toPointer is its inverse, so toPointer(p.toLong()) points at the
 * same address as p.
 */
fun Pointer.toLong(): Long {
    return Pointer.nativeValue(this)
}

fun toPointer(address: Long): Pointer {
    return Pointer(address)
}

/**
 * Checks run in a fixed order: success returns silently, a declared error is lifted by the handler
 * and thrown, a panic becomes InternalException, and any other code is reported as unknown. For
 * example, code 2 with errorBuf.len 0 throws InternalException("Rust panic").
 */
internal fun<E: Exception> uniffiCheckCallStatus(
    errorHandler: UniffiRustCallStatusErrorHandler<E>, 
    status: UniffiRustCallStatusStruct.ByReference
) {
    if (status.isSuccess()) {
        return
    }

    if (status.isError()) {
        // The handler turns errorBuf into an exception of type E, and this line throws it. Each
        // function therefore picks its error type through the handler it passes in.
        throw errorHandler.lift(status.errorBuf)
    } else if (status.isPanic()) {
        // A panic may carry its message in errorBuf; an empty buffer means no message was sent.
        if (status.errorBuf.len > 0) {
            throw InternalException(FfiConverterString.lift(status.errorBuf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        throw InternalException("Unknown rust call status: ${status}.code")
    }
}

// Referencing the object forces its initialization.
fun uniffiEnsureInitialized() {
    // Any failure while loading the library surfaces at this call, not at the first binding call.
    UniffiLib
}

/**
 * The uniffiSetValue overloads copy every field from another struct, from either the plain form or
 * the by-value form, into this one. A field added to a struct has to be added to both of its
 * overloads, or the copy silently drops it.
 */
fun UniffiForeignFutureStruct.uniffiSetValue(other: UniffiForeignFutureStruct) {
    handle = other.handle
    free = other.free
}

fun UniffiForeignFutureStruct.uniffiSetValue(other: UniffiForeignFutureStruct.UniffiByValue) {
    handle = other.handle
    free = other.free
}

/**
 * Each foreign-future result struct holds a returnValue and a callStatus, and both are copied
 * together so the value and its status stay paired.
 */
fun UniffiForeignFutureStructU8Struct.uniffiSetValue(other: UniffiForeignFutureStructU8Struct) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

fun UniffiForeignFutureStructU8Struct.uniffiSetValue(other: UniffiForeignFutureStructU8Struct.UniffiByValue) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

fun UniffiForeignFutureStructI8Struct.uniffiSetValue(other: UniffiForeignFutureStructI8Struct) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

fun UniffiForeignFutureStructI8Struct.uniffiSetValue(other: UniffiForeignFutureStructI8Struct.UniffiByValue) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

fun UniffiForeignFutureStructU16Struct.uniffiSetValue(other: UniffiForeignFutureStructU16Struct) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

fun UniffiForeignFutureStructU16Struct.uniffiSetValue(other: UniffiForeignFutureStructU16Struct.UniffiByValue) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

fun UniffiForeignFutureStructI16Struct.uniffiSetValue(other: UniffiForeignFutureStructI16Struct) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

fun UniffiForeignFutureStructI16Struct.uniffiSetValue(other: UniffiForeignFutureStructI16Struct.UniffiByValue) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

fun UniffiForeignFutureStructU32Struct.uniffiSetValue(other: UniffiForeignFutureStructU32Struct) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

fun UniffiForeignFutureStructU32Struct.uniffiSetValue(other: UniffiForeignFutureStructU32Struct.UniffiByValue) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

fun UniffiForeignFutureStructI32Struct.uniffiSetValue(other: UniffiForeignFutureStructI32Struct) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

fun UniffiForeignFutureStructI32Struct.uniffiSetValue(other: UniffiForeignFutureStructI32Struct.UniffiByValue) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

fun UniffiForeignFutureStructU64Struct.uniffiSetValue(other: UniffiForeignFutureStructU64Struct) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

fun UniffiForeignFutureStructU64Struct.uniffiSetValue(other: UniffiForeignFutureStructU64Struct.UniffiByValue) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

fun UniffiForeignFutureStructI64Struct.uniffiSetValue(other: UniffiForeignFutureStructI64Struct) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

fun UniffiForeignFutureStructI64Struct.uniffiSetValue(other: UniffiForeignFutureStructI64Struct.UniffiByValue) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

fun UniffiForeignFutureStructF32Struct.uniffiSetValue(other: UniffiForeignFutureStructF32Struct) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

fun UniffiForeignFutureStructF32Struct.uniffiSetValue(other: UniffiForeignFutureStructF32Struct.UniffiByValue) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

fun UniffiForeignFutureStructF64Struct.uniffiSetValue(other: UniffiForeignFutureStructF64Struct) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

fun UniffiForeignFutureStructF64Struct.uniffiSetValue(other: UniffiForeignFutureStructF64Struct.UniffiByValue) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

fun UniffiForeignFutureStructPointerStruct.uniffiSetValue(other: UniffiForeignFutureStructPointerStruct) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

fun UniffiForeignFutureStructPointerStruct.uniffiSetValue(other: UniffiForeignFutureStructPointerStruct.UniffiByValue) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

fun UniffiForeignFutureStructRustBufferStruct.uniffiSetValue(other: UniffiForeignFutureStructRustBufferStruct) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

fun UniffiForeignFutureStructRustBufferStruct.uniffiSetValue(other: UniffiForeignFutureStructRustBufferStruct.UniffiByValue) {
    returnValue = other.returnValue
    callStatus = other.callStatus
}

/**
 * The void result struct has no returnValue, so only the status is copied.
 */
fun UniffiForeignFutureStructVoidStruct.uniffiSetValue(other: UniffiForeignFutureStructVoidStruct) {
    callStatus = other.callStatus
}

fun UniffiForeignFutureStructVoidStruct.uniffiSetValue(other: UniffiForeignFutureStructVoidStruct.UniffiByValue) {
    callStatus = other.callStatus
}

/**
 * Callback vtables hold one function pointer per interface method plus uniffiFree. Copying them
 * keeps the same native entry points.
 */
fun UniffiVTableCallbackInterfaceEventListenerStruct.uniffiSetValue(other: UniffiVTableCallbackInterfaceEventListenerStruct) {
    onEvent = other.onEvent
    uniffiFree = other.uniffiFree
}

fun UniffiVTableCallbackInterfaceEventListenerStruct.uniffiSetValue(other: UniffiVTableCallbackInterfaceEventListenerStruct.UniffiByValue) {
    onEvent = other.onEvent
    uniffiFree = other.uniffiFree
}

fun UniffiVTableCallbackInterfaceLoggerStruct.uniffiSetValue(other: UniffiVTableCallbackInterfaceLoggerStruct) {
    log = other.log
    uniffiFree = other.uniffiFree
}

fun UniffiVTableCallbackInterfaceLoggerStruct.uniffiSetValue(other: UniffiVTableCallbackInterfaceLoggerStruct.UniffiByValue) {
    log = other.log
    uniffiFree = other.uniffiFree
}

/**
 * The chain-service vtable has seven method pointers before uniffiFree, and both overloads list
 * them in the same order.
 */
fun UniffiVTableCallbackInterfaceBitcoinChainServiceStruct.uniffiSetValue(other: UniffiVTableCallbackInterfaceBitcoinChainServiceStruct) {
    getAddressUtxos = other.getAddressUtxos
    getAddressTxos = other.getAddressTxos
    getTransactionStatus = other.getTransactionStatus
    getTransactionHex = other.getTransactionHex
    getOutspend = other.getOutspend
    broadcastTransaction = other.broadcastTransaction
    recommendedFees = other.recommendedFees
    uniffiFree = other.uniffiFree
}

fun UniffiVTableCallbackInterfaceBitcoinChainServiceStruct.uniffiSetValue(other: UniffiVTableCallbackInterfaceBitcoinChainServiceStruct.UniffiByValue) {
    getAddressUtxos = other.getAddressUtxos
    getAddressTxos = other.getAddressTxos
    getTransactionStatus = other.getTransactionStatus
    getTransactionHex = other.getTransactionHex
    getOutspend = other.getOutspend
    broadcastTransaction = other.broadcastTransaction
    recommendedFees = other.recommendedFees
    uniffiFree = other.uniffiFree
}

fun UniffiVTableCallbackInterfaceCpfpSignerStruct.uniffiSetValue(other: UniffiVTableCallbackInterfaceCpfpSignerStruct) {
    signPsbt = other.signPsbt
    uniffiFree = other.uniffiFree
}

fun UniffiVTableCallbackInterfaceCpfpSignerStruct.uniffiSetValue(other: UniffiVTableCallbackInterfaceCpfpSignerStruct.UniffiByValue) {
    signPsbt = other.signPsbt
    uniffiFree = other.uniffiFree
}

fun UniffiVTableCallbackInterfaceExternalBreezSignerStruct.uniffiSetValue(other: UniffiVTableCallbackInterfaceExternalBreezSignerStruct) {
    derivePublicKey = other.derivePublicKey
    signEcdsa = other.signEcdsa
    signEcdsaRecoverable = other.signEcdsaRecoverable
    encryptEcies = other.encryptEcies
    decryptEcies = other.decryptEcies
    signHashSchnorr = other.signHashSchnorr
    hmacSha256 = other.hmacSha256
    uniffiFree = other.uniffiFree
}

fun UniffiVTableCallbackInterfaceExternalBreezSignerStruct.uniffiSetValue(other: UniffiVTableCallbackInterfaceExternalBreezSignerStruct.UniffiByValue) {
    derivePublicKey = other.derivePublicKey
    signEcdsa = other.signEcdsa
    signEcdsaRecoverable = other.signEcdsaRecoverable
    encryptEcies = other.encryptEcies
    decryptEcies = other.decryptEcies
    signHashSchnorr = other.signHashSchnorr
    hmacSha256 = other.hmacSha256
    uniffiFree = other.uniffiFree
}

fun UniffiVTableCallbackInterfaceExternalSigningSignerStruct.uniffiSetValue(other: UniffiVTableCallbackInterfaceExternalSigningSignerStruct) {
    derivePublicKey = other.derivePublicKey
    signEcdsa = other.signEcdsa
    signEcdsaRecoverable = other.signEcdsaRecoverable
    signHashSchnorr = other.signHashSchnorr
    uniffiFree = other.uniffiFree
}

fun UniffiVTableCallbackInterfaceExternalSigningSignerStruct.uniffiSetValue(other: UniffiVTableCallbackInterfaceExternalSigningSignerStruct.UniffiByValue) {
    derivePublicKey = other.derivePublicKey
    signEcdsa = other.signEcdsa
    signEcdsaRecoverable = other.signEcdsaRecoverable
    signHashSchnorr = other.signHashSchnorr
    uniffiFree = other.uniffiFree
}

/**
 * This is the largest signer vtable: seventeen method pointers followed by uniffiFree, identical
 * in both overloads.
 */
fun UniffiVTableCallbackInterfaceExternalSparkSignerStruct.uniffiSetValue(other: UniffiVTableCallbackInterfaceExternalSparkSignerStruct) {
    getIdentityPublicKey = other.getIdentityPublicKey
    getPublicKeyForLeaf = other.getPublicKeyForLeaf
    isRemote = other.isRemote
    getStaticDepositPublicKey = other.getStaticDepositPublicKey
    signAuthenticationChallenge = other.signAuthenticationChallenge
    signMessage = other.signMessage
    signLeafRefundSpend = other.signLeafRefundSpend
    signFrost = other.signFrost
    prepareTransfer = other.prepareTransfer
    prepareClaim = other.prepareClaim
    prepareLightningReceive = other.prepareLightningReceive
    prepareStaticDeposit = other.prepareStaticDeposit
    startStaticDepositRefund = other.startStaticDepositRefund
    signStaticDepositRefund = other.signStaticDepositRefund
    signSparkInvoice = other.signSparkInvoice
    prepareTokenTransaction = other.prepareTokenTransaction
    prepareStaticDepositClaim = other.prepareStaticDepositClaim
    uniffiFree = other.uniffiFree
}

fun UniffiVTableCallbackInterfaceExternalSparkSignerStruct.uniffiSetValue(other: UniffiVTableCallbackInterfaceExternalSparkSignerStruct.UniffiByValue) {
    getIdentityPublicKey = other.getIdentityPublicKey
    getPublicKeyForLeaf = other.getPublicKeyForLeaf
    isRemote = other.isRemote
    getStaticDepositPublicKey = other.getStaticDepositPublicKey
    signAuthenticationChallenge = other.signAuthenticationChallenge
    signMessage = other.signMessage
    signLeafRefundSpend = other.signLeafRefundSpend
    signFrost = other.signFrost
    prepareTransfer = other.prepareTransfer
    prepareClaim = other.prepareClaim
    prepareLightningReceive = other.prepareLightningReceive
    prepareStaticDeposit = other.prepareStaticDeposit
    startStaticDepositRefund = other.startStaticDepositRefund
    signStaticDepositRefund = other.signStaticDepositRefund
    signSparkInvoice = other.signSparkInvoice
    prepareTokenTransaction = other.prepareTokenTransaction
    prepareStaticDepositClaim = other.prepareStaticDepositClaim
    uniffiFree = other.uniffiFree
}

fun UniffiVTableCallbackInterfaceFiatServiceStruct.uniffiSetValue(other: UniffiVTableCallbackInterfaceFiatServiceStruct) {
    fetchFiatCurrencies = other.fetchFiatCurrencies
    fetchFiatRates = other.fetchFiatRates
    uniffiFree = other.uniffiFree
}

fun UniffiVTableCallbackInterfaceFiatServiceStruct.uniffiSetValue(other: UniffiVTableCallbackInterfaceFiatServiceStruct.UniffiByValue) {
    fetchFiatCurrencies = other.fetchFiatCurrencies
    fetchFiatRates = other.fetchFiatRates
    uniffiFree = other.uniffiFree
}

fun UniffiVTableCallbackInterfacePaymentObserverStruct.uniffiSetValue(other: UniffiVTableCallbackInterfacePaymentObserverStruct) {
    beforeSend = other.beforeSend
    afterSend = other.afterSend
    uniffiFree = other.uniffiFree
}

fun UniffiVTableCallbackInterfacePaymentObserverStruct.uniffiSetValue(other: UniffiVTableCallbackInterfacePaymentObserverStruct.UniffiByValue) {
    beforeSend = other.beforeSend
    afterSend = other.afterSend
    uniffiFree = other.uniffiFree
}

fun UniffiVTableCallbackInterfacePrfProviderStruct.uniffiSetValue(other: UniffiVTableCallbackInterfacePrfProviderStruct) {
    deriveSeeds = other.deriveSeeds
    isSupported = other.isSupported
    createPasskey = other.createPasskey
    checkDomainAssociation = other.checkDomainAssociation
    uniffiFree = other.uniffiFree
}

fun UniffiVTableCallbackInterfacePrfProviderStruct.uniffiSetValue(other: UniffiVTableCallbackInterfacePrfProviderStruct.UniffiByValue) {
    deriveSeeds = other.deriveSeeds
    isSupported = other.isSupported
    createPasskey = other.createPasskey
    checkDomainAssociation = other.checkDomainAssociation
    uniffiFree = other.uniffiFree
}

fun UniffiVTableCallbackInterfaceRestClientStruct.uniffiSetValue(other: UniffiVTableCallbackInterfaceRestClientStruct) {
    getRequest = other.getRequest
    postRequest = other.postRequest
    deleteRequest = other.deleteRequest
    uniffiFree = other.uniffiFree
}

fun UniffiVTableCallbackInterfaceRestClientStruct.uniffiSetValue(other: UniffiVTableCallbackInterfaceRestClientStruct.UniffiByValue) {
    getRequest = other.getRequest
    postRequest = other.postRequest
    deleteRequest = other.deleteRequest
    uniffiFree = other.uniffiFree
}

fun UniffiVTableCallbackInterfaceSessionStoreStruct.uniffiSetValue(other: UniffiVTableCallbackInterfaceSessionStoreStruct) {
    getSession = other.getSession
    setSession = other.setSession
    uniffiFree = other.uniffiFree
}

fun UniffiVTableCallbackInterfaceSessionStoreStruct.uniffiSetValue(other: UniffiVTableCallbackInterfaceSessionStoreStruct.UniffiByValue) {
    getSession = other.getSession
    setSession = other.setSession
    uniffiFree = other.uniffiFree
}

/**
 * The storage vtable copies thirty method pointers plus uniffiFree. Any pointer missing from this
 * list would be left unset on the destination struct.
 */
fun UniffiVTableCallbackInterfaceStorageStruct.uniffiSetValue(other: UniffiVTableCallbackInterfaceStorageStruct) {
    deleteCachedItem = other.deleteCachedItem
    getCachedItem = other.getCachedItem
    setCachedItem = other.setCachedItem
    listPayments = other.listPayments
    applyPaymentUpdate = other.applyPaymentUpdate
    insertPaymentMetadata = other.insertPaymentMetadata
    getPaymentById = other.getPaymentById
    getPaymentByInvoice = other.getPaymentByInvoice
    getPaymentsByParentIds = other.getPaymentsByParentIds
    addDeposit = other.addDeposit
    deleteDeposit = other.deleteDeposit
    listDeposits = other.listDeposits
    updateDeposit = other.updateDeposit
    setLnurlMetadata = other.setLnurlMetadata
    listContacts = other.listContacts
    getContact = other.getContact
    insertContact = other.insertContact
    deleteContact = other.deleteContact
    setCrossChainSwap = other.setCrossChainSwap
    getCrossChainSwap = other.getCrossChainSwap
    listActiveCrossChainSwaps = other.listActiveCrossChainSwaps
    addOutgoingChange = other.addOutgoingChange
    completeOutgoingSync = other.completeOutgoingSync
    getPendingOutgoingChanges = other.getPendingOutgoingChanges
    getLastRevision = other.getLastRevision
    insertIncomingRecords = other.insertIncomingRecords
    deleteIncomingRecord = other.deleteIncomingRecord
    getIncomingRecords = other.getIncomingRecords
    getLatestOutgoingChange = other.getLatestOutgoingChange
    updateRecordFromIncoming = other.updateRecordFromIncoming
    uniffiFree = other.uniffiFree
}

fun UniffiVTableCallbackInterfaceStorageStruct.uniffiSetValue(other: UniffiVTableCallbackInterfaceStorageStruct.UniffiByValue) {
    deleteCachedItem = other.deleteCachedItem
    getCachedItem = other.getCachedItem
    setCachedItem = other.setCachedItem
    listPayments = other.listPayments
    applyPaymentUpdate = other.applyPaymentUpdate
    insertPaymentMetadata = other.insertPaymentMetadata
    getPaymentById = other.getPaymentById
    getPaymentByInvoice = other.getPaymentByInvoice
    getPaymentsByParentIds = other.getPaymentsByParentIds
    addDeposit = other.addDeposit
    deleteDeposit = other.deleteDeposit
    listDeposits = other.listDeposits
    updateDeposit = other.updateDeposit
    setLnurlMetadata = other.setLnurlMetadata
    listContacts = other.listContacts
    getContact = other.getContact
    insertContact = other.insertContact
    deleteContact = other.deleteContact
    setCrossChainSwap = other.setCrossChainSwap
    getCrossChainSwap = other.getCrossChainSwap
    listActiveCrossChainSwaps = other.listActiveCrossChainSwaps
    addOutgoingChange = other.addOutgoingChange
    completeOutgoingSync = other.completeOutgoingSync
    getPendingOutgoingChanges = other.getPendingOutgoingChanges
    getLastRevision = other.getLastRevision
    insertIncomingRecords = other.insertIncomingRecords
    deleteIncomingRecord = other.deleteIncomingRecord
    getIncomingRecords = other.getIncomingRecords
    getLatestOutgoingChange = other.getLatestOutgoingChange
    updateRecordFromIncoming = other.updateRecordFromIncoming
    uniffiFree = other.uniffiFree
}

fun UniffiVTableCallbackInterfaceStorageBackendStruct.uniffiSetValue(other: UniffiVTableCallbackInterfaceStorageBackendStruct) {
    createStores = other.createStores
    uniffiFree = other.uniffiFree
}

fun UniffiVTableCallbackInterfaceStorageBackendStruct.uniffiSetValue(other: UniffiVTableCallbackInterfaceStorageBackendStruct.UniffiByValue) {
    createStores = other.createStores
    uniffiFree = other.uniffiFree
}

// Poll results reported to the continuation callback.
internal const val UNIFFI_RUST_FUTURE_POLL_READY: Byte = 0

/**
 * Any poll result other than READY, including this one, makes uniffiRustCallAsync suspend and poll
 * again.
 */
internal const val UNIFFI_RUST_FUTURE_POLL_MAYBE_READY: Byte = 1

// uniffiRustCall() and uniffiRustCallWithError() take a callback function
// which receives the return status (success, error, or panic) and returns a
// value.  uniffiRustCallWithError() also takes an error handler, which lifts
// the error as necessary

/**
 * Helper for managing the boilerplate of calling into rust functions.  This
 * function should be be used by functions where the Rust implementation will
 * never fail.
 */
internal inline fun <U> uniffiRustCall(crossinline callback: (UniffiRustCallStatusStruct.ByReference)->U): U {
    // Delegates to uniffiRustCallWithError with the null error handler. Panics and unknown codes
    // are still thrown by uniffiCheckCallStatus.
    return uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)
}

/**
 * Helper for managing the boilerplate of calling into rust functions.  This
 * function should be used by functions where the Rust implementation can fail.
 */
internal inline fun <U, E: Exception> uniffiRustCallWithError(errorHandler: UniffiRustCallStatusErrorHandler<E>, crossinline callback: (UniffiRustCallStatusStruct.ByReference)->U): U {
    // The callback runs first and the status is checked afterwards. If the status is not success,
    // the value the callback produced is dropped and an exception is thrown in its place.
    return UniffiRustCallStatusHelper.withReference { statusRef ->
        val returnValue = callback(statusRef)
        uniffiCheckCallStatus(errorHandler, statusRef)
        returnValue
    }
}

/**
 * Drives a native future to completion. Each poll suspends the coroutine until native code reports
 * a result. After READY, completeFunc reads the value and status, liftFunc converts the value, and
 * freeFunc runs on every exit path. The four native functions must all belong to the same family
 * as the future.
 */
internal suspend fun <T, F, E : Exception> uniffiRustCallAsync(
    rustFuture: Long,
    pollFunc: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit,
    completeFunc: (Long, UniffiRustCallStatusStruct.ByReference) -> F,
    freeFunc: (Long) -> Unit,
    cancelFunc: (Long) -> Unit,
    liftFunc: (F) -> T,
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
): T {
    // Polling and completion run on Dispatchers.IO, so callers on other dispatchers are not
    // blocked by the native calls.
    return withContext(Dispatchers.IO) {
        try {
            do {
                val pollResult =
                    suspendCancellableCoroutine<Byte> { continuation ->
                        val handle = uniffiContinuationHandleMap.insert(continuation)
                        // If the coroutine is cancelled while waiting, cancelFunc asks the native
                        // future to stop. suspendCancellableCoroutine then throws
                        // CancellationException, and the finally block still frees the future.
                        continuation.invokeOnCancellation {
                            // Try to cancel the call.  Note: this is non-blocking
                            cancelFunc(rustFuture)
                        }
                        pollFunc(
                            rustFuture,
                            uniffiRustFutureContinuationCallbackCallback.INSTANCE,
                            handle,
                        )
                    }
            } while (pollResult != UNIFFI_RUST_FUTURE_POLL_READY);

            // completeFunc is wrapped in uniffiRustCallWithError, so a declared error or a panic
            // is thrown before liftFunc ever sees the value.
            liftFunc(
                uniffiRustCallWithError(errorHandler, { status -> completeFunc(rustFuture, status) })
            )
        } finally {
            // Runs after success, after a thrown error and after cancellation alike, so each
            // future is freed exactly once by this function.
            freeFunc(rustFuture)
        }
    }
}

/**
 * Runs a Kotlin implementation that native code called and writes its result with writeReturn. The
 * status is written only when an exception occurs; on success this helper leaves callStatus
 * untouched.
 */
internal inline fun <T> uniffiTraitInterfaceCall(
    callStatus: UniffiRustCallStatusStruct.ByReference,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
) {
    // Only Exception subclasses are caught, so a Throwable that is not an Exception propagates out
    // of this helper.
    try {
        writeReturn(makeCall())
    } catch (e: Exception) {
        callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
        // The message sent back is e.toString(), which holds the exception class name and its
        // message.
        callStatus.errorBuf = FfiConverterString.lower(e.toString())
    }
}

/**
 * The reified E allows the runtime is-check below. An exception of the declared type is lowered by
 * lowerError with code 1, and any other exception becomes code 2 with its toString text.
 */
internal inline fun <T, reified E : Throwable> uniffiTraitInterfaceCallWithError(
    callStatus: UniffiRustCallStatusStruct.ByReference,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
    lowerError: (E) -> RustBufferStruct.ByValue,
) {
    try {
        writeReturn(makeCall())
    } catch (e: Exception) {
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
 * Runs an async Kotlin call for a trait interface on a new coroutine, stores its job in the
 * foreign future handle map and returns the handle as a foreign future.
 * Any exception is reported to [handleError] as an unexpected error.
 */
internal inline fun <T> uniffiTraitInterfaceCallAsync(
    crossinline makeCall: suspend () -> T,
    crossinline handleSuccess: (T) -> Unit,
    crossinline handleError: (UniffiRustCallStatusStruct.ByValue) -> Unit,
): UniffiForeignFutureStruct.UniffiByValue {
    // The job is launched on GlobalScope, so it belongs to no caller scope. It is reached only
    // through the handle stored below, and this function returns before makeCall has finished.
    val job =
        GlobalScope.launch {
            try {
                // handleSuccess is inside the try as well, so an exception it throws is also
                // reported through handleError. CancellationException is an Exception, so a
                // cancelled job is reported as an unexpected error too.
                handleSuccess(makeCall())
            } catch (e: Exception) {
                handleError(
                    UniffiRustCallStatusStruct.ByValue(
                        UNIFFI_CALL_UNEXPECTED_ERROR,
                        FfiConverterString.lower(e.toString()),
                    )
                )
            }
        }
    // The handle is inserted after launch, so the job may already have finished by then. It is
    // stored all the same and returned with the free callback.
    val handle = uniffiForeignFutureHandleMap.insert(job)
    return UniffiForeignFutureStruct.UniffiByValue(handle, uniffiForeignFutureFreeImpl.INSTANCE)
}

/**
 * Async counterpart of uniffiTraitInterfaceCallWithError. A declared E is reported with code 1 and
 * its lowered buffer, and other exceptions with code 2 and their toString text, both through
 * handleError.
 */
internal inline fun <T, reified E : Throwable> uniffiTraitInterfaceCallAsyncWithError(
    crossinline makeCall: suspend () -> T,
    crossinline handleSuccess: (T) -> Unit,
    crossinline handleError: (UniffiRustCallStatusStruct.ByValue) -> Unit,
    crossinline lowerError: (E) -> RustBufferStruct.ByValue,
): UniffiForeignFutureStruct.UniffiByValue {
    val job =
        GlobalScope.launch {
            try {
                handleSuccess(makeCall())
            } catch (e: Exception) {
                if (e is E) {
                    handleError(
                        UniffiRustCallStatusStruct.ByValue(
                            UNIFFI_CALL_ERROR,
                            lowerError(e),
                        )
                    )
                } else {
                    handleError(
                        UniffiRustCallStatusStruct.ByValue(
                            UNIFFI_CALL_UNEXPECTED_ERROR,
                            FfiConverterString.lower(e.toString()),
                        )
                    )
                }
            }
        }
    // As in the non-error variant, the job handle is stored so native code can later free it
    // through uniffiForeignFutureFreeImpl.
    val handle = uniffiForeignFutureHandleMap.insert(job)
    return UniffiForeignFutureStruct.UniffiByValue(handle, uniffiForeignFutureFreeImpl.INSTANCE)
}
