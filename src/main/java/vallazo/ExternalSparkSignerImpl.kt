/*
 * Wraps a native signer object in a Kotlin class and forwards each signer operation to the
 * generated UniffiLib bindings. Every operation goes through callWithPointer, which reserves a
 * slot in a reference counter, clones the native pointer for the call and gives the slot back
 * afterward. The async operations hand the resulting future handle to uniffiRustCallAsync together
 * with poll, complete, free and cancel callbacks and a lift function; isRemote runs synchronously
 * through uniffiRustCall. The counter starts at one for the object's own reference, which destroy
 * and close release once, and when it reaches zero cleanable.clean() is called, which holds the
 * UniffiPointerDestroyer that frees the native object.
 */
package vallazo

import com.sun.jna.Pointer
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.atomicfu.atomic

/**
 * Implements both Disposable and ExternalSparkSigner, so it can be released explicitly through
 * destroy or close and passed wherever the signer interface is expected; because the class is
 * open, any native call added in a subclass has to go through callWithPointer to keep the counter
 * accurate.
 */
open class ExternalSparkSignerImpl : Disposable, ExternalSparkSigner {
    /**
     * Null only for instances built with the NoPointer constructor; uniffiClonePointer
     * dereferences it with !!, so on such an instance a signer method fails at that dereference
     * instead of passing a null handle to native code.
     */
    val pointer: Pointer?

    val cleanable: UniffiCleaner.Cleanable

    // Takes ownership of a pointer to a native object
    constructor(pointer: Pointer) {
        // The stored pointer is the object's own reference and is never handed to native methods
        // directly; each call works on a clone made by uniffiClonePointer.
        this.pointer = pointer
        // The destroyer captures only the pointer, not this, so registering it with the cleaner
        // does not keep the instance reachable through its own cleanup action.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(pointer))
    }

    // Creates an instance that holds no native pointer
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // A destroyer holding null lets destroy and close run the same counting path as a real
        // instance, while the null check in UniffiPointerDestroyer leaves nothing to free.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(null))
    }

    // Lock used by `close` so that only one thread calls `destroy`
    private val lock = ReentrantLock()

    /**
     * Shadows Kotlin's standard synchronized inside this class and takes the ReentrantLock instead
     * of an object monitor; returning from inside withLock still unlocks, because withLock
     * releases in a finally block, also when block throws.
     */
    private fun <T> synchronized(block: () -> T): T {
        lock.withLock {
            return block()
        }
    }

    // Flag used to detect whether the object was already destroyed
    private val wasDestroyed = atomic(false)

    // Number of method calls in progress plus one reference held by the object itself;
    // the native object is freed once it drops to zero
    private val callCounter = atomic(1L)

    // Frees the native object when the cleaner runs
    class UniffiPointerDestroyer(private val pointer: Pointer?) : Disposable {
        override fun destroy() {
            // The let skips the native free call for a null pointer, so a destroyer made by the
            // NoPointer constructor does nothing.
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.uniffi_vallazo_fn_free_externalsparksigner(ptr, status)
                }
            }
        }
    }

    // Clones the native pointer so the object stays alive for the duration of a call
    fun uniffiClonePointer(): Pointer {
        // The inner !! requires an instance built with a real pointer; the outer !! turns a null
        // result from uniffiRustCall into a NullPointerException instead of handing null to the
        // caller's block.
        return uniffiRustCall { status ->
            UniffiLib.uniffi_vallazo_fn_clone_externalsparksigner(pointer!!, status)
        }!!
    }

    /**
     * Runs block with a fresh clone of the native pointer while holding one slot of callCounter,
     * so destroy cannot bring the counter to zero in the middle of the call. Example: with the
     * counter at 1, a call raises it to 2; if destroy runs meanwhile it drops to 1, and the call's
     * finally then takes it to 0 and triggers the cleanup.
     */
    internal inline fun <R> callWithPointer(block: (Pointer) -> R): R {
        // The read, check and compareAndSet loop retries whenever another thread changes the
        // counter between the read and the swap, so an increment can never revive a counter that
        // has already reached zero.
        do {
            val c = callCounter.value
            // Zero means the last reference was released and clean() has already been called; the
            // check throws IllegalStateException instead of cloning a pointer whose object is
            // freed or being freed.
            check(c != 0L) { "${this::class.simpleName} object has already been destroyed" }
            // Guards the c + 1 increment: at Long.MAX_VALUE it would wrap to a negative value and
            // the zero test would stop meaning anything.
            check(c != Long.MAX_VALUE) { "${this::class.simpleName} call counter would overflow" }
        } while (!callCounter.compareAndSet(c, c + 1L))
        try {
            // The clone is taken only after the slot is reserved, so the stored pointer is still
            // live at the moment it is copied.
            return block(uniffiClonePointer())
        } finally {
            // Runs even when block or the clone throws, so a failed call still gives its slot
            // back; whichever of this line and destroy brings the count to zero is the one that
            // calls clean.
            if (callCounter.decrementAndGet() == 0L) cleanable.clean()
        }
    }

    // Releases the object's own reference; the native resources are freed once no call is in progress.
    // Calling this while the object is still in use elsewhere could be unsafe.
    override fun destroy() {
        // The compareAndSet releases the object's own reference at most once. Example: with the
        // counter at 1, the first destroy takes it to 0 and cleans; a second destroy fails the
        // swap and leaves the counter alone, and a method called afterward fails the zero check in
        // callWithPointer.
        if (wasDestroyed.compareAndSet(false, true)) {
            if (callCounter.decrementAndGet() == 0L) cleanable.clean()
        }
    }

    override fun close() {
        // Serialises concurrent close calls on the lock; destroy's compareAndSet already keeps the
        // release single, and calling destroy directly bypasses the lock.
        synchronized { this.destroy() }
    }

    companion object

    @Throws(SignerException::class)
    override suspend fun `getIdentityPublicKey`(): PublicKeyBytes {
        // `callWithPointer` wraps only the start of the native future, so its slot is released as
        // soon as the future handle comes back, before the future is polled. The four lambdas
        // poll, complete, free and cancel that handle. The result buffer is lifted to PublicKeyBytes,
        // and native errors come back as SignerException through SignerExceptionErrorHandler. The
        // other suspend methods below follow the same shape.
        return uniffiRustCallAsync(
            callWithPointer {
                UniffiLib.`uniffi_vallazo_fn_method_externalsparksigner_get_identity_public_key`(
                    it,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            { FfiConverterTypePublicKeyBytes.lift(it) },
            SignerExceptionErrorHandler,
        )
    }

    /**
     * The id is lowered inside the callWithPointer block, so the conversion happens while the
     * counter slot is held and the pointer clone has already been made.
     */
    @Throws(SignerException::class)
    override suspend fun `getPublicKeyForLeaf`(`id`: ExternalTreeNodeId): PublicKeyBytes {
        return uniffiRustCallAsync(
            callWithPointer {
                UniffiLib.`uniffi_vallazo_fn_method_externalsparksigner_get_public_key_for_leaf`(
                    it,
                    FfiConverterTypeExternalTreeNodeId.lower(`id`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            { FfiConverterTypePublicKeyBytes.lift(it) },
            SignerExceptionErrorHandler,
        )
    }

    /**
     * The index is lowered by FfiConverterUInt; Kotlin's UInt keeps it within the unsigned 32-bit
     * range, so no sign check is needed on this side.
     */
    @Throws(SignerException::class)
    override suspend fun `getStaticDepositPublicKey`(`index`: UInt): PublicKeyBytes {
        return uniffiRustCallAsync(
            callWithPointer {
                UniffiLib.`uniffi_vallazo_fn_method_externalsparksigner_get_static_deposit_public_key`(
                    it,
                    FfiConverterUInt.lower(`index`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            { FfiConverterTypePublicKeyBytes.lift(it) },
            SignerExceptionErrorHandler,
        )
    }

    /**
     * Same shape as the getters, with the request record lowered by its own converter and the
     * reply lifted into ExternalPreparedClaim; every async method in this class uses the
     * rust_buffer family of poll, complete, free and cancel functions.
     */
    @Throws(SignerException::class)
    override suspend fun `prepareClaim`(`request`: ExternalPrepareClaimRequest): ExternalPreparedClaim {
        return uniffiRustCallAsync(
            callWithPointer {
                UniffiLib.`uniffi_vallazo_fn_method_externalsparksigner_prepare_claim`(
                    it,
                    FfiConverterTypeExternalPrepareClaimRequest.lower(`request`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            { FfiConverterTypeExternalPreparedClaim.lift(it) },
            SignerExceptionErrorHandler,
        )
    }

    /**
     * The request and the reply each go through their own converter; a SignerException from native
     * code surfaces only when the awaited future completes, not when callWithPointer returns the
     * handle.
     */
    @Throws(SignerException::class)
    override suspend fun `prepareLightningReceive`(`request`: ExternalPrepareLightningReceiveRequest): ExternalPreparedLightningReceive {
        return uniffiRustCallAsync(
            callWithPointer {
                UniffiLib.`uniffi_vallazo_fn_method_externalsparksigner_prepare_lightning_receive`(
                    it,
                    FfiConverterTypeExternalPrepareLightningReceiveRequest.lower(`request`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            { FfiConverterTypeExternalPreparedLightningReceive.lift(it) },
            SignerExceptionErrorHandler,
        )
    }

    /**
     * The call suspends until the native future resolves; if it is cancelled, the cancel lambda
     * passed here is the one that reaches the rust_buffer future.
     */
    @Throws(SignerException::class)
    override suspend fun `prepareStaticDeposit`(`request`: ExternalPrepareStaticDepositRequest): ExternalPreparedStaticDeposit {
        return uniffiRustCallAsync(
            callWithPointer {
                UniffiLib.`uniffi_vallazo_fn_method_externalsparksigner_prepare_static_deposit`(
                    it,
                    FfiConverterTypeExternalPrepareStaticDepositRequest.lower(`request`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            { FfiConverterTypeExternalPreparedStaticDeposit.lift(it) },
            SignerExceptionErrorHandler,
        )
    }

    /**
     * Lowers ExternalPrepareStaticDepositClaimRequest and lifts
     * ExternalPreparedStaticDepositClaim; apart from the temporary counter slot, no state on this
     * object changes.
     */
    @Throws(SignerException::class)
    override suspend fun `prepareStaticDepositClaim`(`request`: ExternalPrepareStaticDepositClaimRequest): ExternalPreparedStaticDepositClaim {
        return uniffiRustCallAsync(
            callWithPointer {
                UniffiLib.`uniffi_vallazo_fn_method_externalsparksigner_prepare_static_deposit_claim`(
                    it,
                    FfiConverterTypeExternalPrepareStaticDepositClaimRequest.lower(`request`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            { FfiConverterTypeExternalPreparedStaticDepositClaim.lift(it) },
            SignerExceptionErrorHandler,
        )
    }

    /**
     * Follows the same pattern as the other prepare methods; only the request converter, the
     * native entry point and the lifted result type differ.
     */
    @Throws(SignerException::class)
    override suspend fun `prepareTokenTransaction`(`request`: ExternalPrepareTokenTransactionRequest): ExternalPreparedTokenTransaction {
        return uniffiRustCallAsync(
            callWithPointer {
                UniffiLib.`uniffi_vallazo_fn_method_externalsparksigner_prepare_token_transaction`(
                    it,
                    FfiConverterTypeExternalPrepareTokenTransactionRequest.lower(`request`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            { FfiConverterTypeExternalPreparedTokenTransaction.lift(it) },
            SignerExceptionErrorHandler,
        )
    }

    /**
     * The request is lowered before the native future starts, so a conversion failure throws from
     * inside callWithPointer and the counter slot is still returned by its finally block.
     */
    @Throws(SignerException::class)
    override suspend fun `prepareTransfer`(`request`: ExternalPrepareTransferRequest): ExternalPreparedTransfer {
        return uniffiRustCallAsync(
            callWithPointer {
                UniffiLib.`uniffi_vallazo_fn_method_externalsparksigner_prepare_transfer`(
                    it,
                    FfiConverterTypeExternalPrepareTransferRequest.lower(`request`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            { FfiConverterTypeExternalPreparedTransfer.lift(it) },
            SignerExceptionErrorHandler,
        )
    }

    /**
     * The raw bytes are lowered by FfiConverterByteArray and signed natively; the reply lifts into
     * EcdsaSignatureBytes, the same type signMessage returns.
     */
    @Throws(SignerException::class)
    override suspend fun `signAuthenticationChallenge`(`bytes`: ByteArray): EcdsaSignatureBytes {
        return uniffiRustCallAsync(
            callWithPointer {
                UniffiLib.`uniffi_vallazo_fn_method_externalsparksigner_sign_authentication_challenge`(
                    it,
                    FfiConverterByteArray.lower(`bytes`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            { FfiConverterTypeEcdsaSignatureBytes.lift(it) },
            SignerExceptionErrorHandler,
        )
    }

    /**
     * The jobs are lowered as one sequence and the reply is lifted as a list of share results;
     * nothing here checks that the two lists have the same length.
     */
    @Throws(SignerException::class)
    override suspend fun `signFrost`(`request`: List<ExternalFrostJob>): List<ExternalFrostShareResult> {
        return uniffiRustCallAsync(
            callWithPointer {
                // The whole job list is lowered as one value, so any list, including an empty one,
                // leads to a single native call.
                UniffiLib.`uniffi_vallazo_fn_method_externalsparksigner_sign_frost`(
                    it,
                    FfiConverterSequenceTypeExternalFrostJob.lower(`request`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            { FfiConverterSequenceTypeExternalFrostShareResult.lift(it) },
            SignerExceptionErrorHandler,
        )
    }

    /**
     * Passes two arguments after the pointer, id then bytes, in the order the native function
     * takes them; the result lifts into SchnorrSignatureBytes, unlike the ECDSA results of the
     * message-signing methods.
     */
    @Throws(SignerException::class)
    override suspend fun `signLeafRefundSpend`(`id`: ExternalTreeNodeId, `bytes`: ByteArray): SchnorrSignatureBytes {
        return uniffiRustCallAsync(
            callWithPointer {
                UniffiLib.`uniffi_vallazo_fn_method_externalsparksigner_sign_leaf_refund_spend`(
                    it,
                    FfiConverterTypeExternalTreeNodeId.lower(`id`),
                    FfiConverterByteArray.lower(`bytes`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            { FfiConverterTypeSchnorrSignatureBytes.lift(it) },
            SignerExceptionErrorHandler,
        )
    }

    /**
     * Takes the same argument type and returns the same result type as
     * signAuthenticationChallenge, but calls a separate native entry point.
     */
    @Throws(SignerException::class)
    override suspend fun `signMessage`(`bytes`: ByteArray): EcdsaSignatureBytes {
        return uniffiRustCallAsync(
            callWithPointer {
                UniffiLib.`uniffi_vallazo_fn_method_externalsparksigner_sign_message`(
                    it,
                    FfiConverterByteArray.lower(`bytes`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            { FfiConverterTypeEcdsaSignatureBytes.lift(it) },
            SignerExceptionErrorHandler,
        )
    }

    /**
     * Lifts the native reply into ExternalSignedSparkInvoice; errors are mapped by
     * SignerExceptionErrorHandler, as in every async method of this class.
     */
    @Throws(SignerException::class)
    override suspend fun `signSparkInvoice`(`request`: ExternalSignSparkInvoiceRequest): ExternalSignedSparkInvoice {
        return uniffiRustCallAsync(
            callWithPointer {
                UniffiLib.`uniffi_vallazo_fn_method_externalsparksigner_sign_spark_invoice`(
                    it,
                    FfiConverterTypeExternalSignSparkInvoiceRequest.lower(`request`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            { FfiConverterTypeExternalSignedSparkInvoice.lift(it) },
            SignerExceptionErrorHandler,
        )
    }

    /**
     * The reply is lifted as ExternalFrostSignature, and no other method in this class returns
     * that type.
     */
    @Throws(SignerException::class)
    override suspend fun `signStaticDepositRefund`(`request`: ExternalSignStaticDepositRefundRequest): ExternalFrostSignature {
        return uniffiRustCallAsync(
            callWithPointer {
                UniffiLib.`uniffi_vallazo_fn_method_externalsparksigner_sign_static_deposit_refund`(
                    it,
                    FfiConverterTypeExternalSignStaticDepositRefundRequest.lower(`request`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            { FfiConverterTypeExternalFrostSignature.lift(it) },
            SignerExceptionErrorHandler,
        )
    }

    /**
     * Lowers ExternalStartStaticDepositRefundRequest and lifts ExternalStartedStaticDepositRefund;
     * apart from the temporary counter slot, no state on this object changes.
     */
    @Throws(SignerException::class)
    override suspend fun `startStaticDepositRefund`(`request`: ExternalStartStaticDepositRefundRequest): ExternalStartedStaticDepositRefund {
        return uniffiRustCallAsync(
            callWithPointer {
                UniffiLib.`uniffi_vallazo_fn_method_externalsparksigner_start_static_deposit_refund`(
                    it,
                    FfiConverterTypeExternalStartStaticDepositRefundRequest.lower(`request`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            { FfiConverterTypeExternalStartedStaticDepositRefund.lift(it) },
            SignerExceptionErrorHandler,
        )
    }

    /**
     * The only synchronous method in this class: the counter slot is held for the whole native
     * call, and FfiConverterBoolean.lift converts the raw return value after callWithPointer has
     * already given the slot back.
     */
    override fun `isRemote`(): Boolean =
        FfiConverterBoolean.lift(
            callWithPointer {
                // uniffiRustCall supplies the status that the native function fills in; unlike the
                // async methods, no error handler is passed, and no @Throws is declared.
                uniffiRustCall { status ->
                    UniffiLib.`uniffi_vallazo_fn_method_externalsparksigner_is_remote`(
                        it, status)
                }
            }
        )
}
