/*
 * Exposes a native SDK object to Kotlin, with one method per operation, nearly all of them suspend
 * functions. Each suspend method lowers its arguments through an FfiConverter inside
 * callWithPointer and calls the native function with a cloned handle. It then passes the returned
 * future, with its poll, complete, free and cancel functions, to uniffiRustCallAsync, which lifts
 * the result and maps errors through the chosen handler. callWithPointer and destroy share
 * callCounter: each call raises it while the call runs, and whichever decrement reaches zero calls
 * cleanable.clean(), which frees the native object. Once the count is zero, callWithPointer
 * refuses new calls.
 */
package vallazo

import app.nostr.zb_2
import com.sun.jna.Pointer
import me.b_2
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Being open, subclasses can override any interface method. Disposable supplies destroy, which
 * this class implements with the call-counter scheme, and close wraps it under the lock.
 */
open class BreezSdk : Disposable, BreezSdkInterface {


    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        // A null pointer is kept so the object can exist without a native counterpart;
        // uniffiClonePointer's pointer!! is where such an object fails on first use.
        this.pointer = null
        // The destroyer is registered with the null pointer, and its pointer?.let skips the native
        // free, so cleaning a fake object makes no native call.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(this.pointer))
    }

    /**
     * Used only by the private synchronized helper, and so only by close; callWithPointer never
     * takes it.
     */
    private val lock = ReentrantLock()

    /**
     * Takes a handle already obtained from the native side, and this object becomes responsible
     * for releasing it.
     */
    internal constructor(pointer: Pointer) {
        this.pointer = pointer
        // Registering here ties freeing of this exact pointer to the cleanable. clean() is reached
        // from destroy or from the last finishing call in callWithPointer.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(this.pointer))
    }

    /**
     * Null only for objects built with the NoPointer constructor. Methods never pass it directly;
     * uniffiClonePointer passes a fresh clone of it each time.
     */
    internal val pointer: Pointer?
    protected val cleanable: UniffiCleaner.Cleanable

    /**
     * Consulted only in destroy, where it decides whether the creation-time decrement of
     * callCounter happens.
     */
    private val wasDestroyed = zb_2.a()
    /**
     * Shared by callWithPointer, which raises it for the length of each native call, and destroy.
     * Both decrement it, and the one that reaches zero triggers cleanable.clean(). Zero is
     * terminal: callWithPointer throws rather than raise it again.
     */
    internal val callCounter = zb_2.b()

    /**
     * Adds a contact.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `addContact`(`request`: AddContactRequest): Contact {
        // Shows the shape shared by the suspend methods. The first argument creates the native
        // future, the next four lambdas poll, complete, free and cancel it, the lift lambda
        // decodes the result, and the handler turns error statuses into SdkException. The
        // rust_buffer variants are used because the Contact result comes back as a serialized
        // buffer.
        return uniffiRustCallAsync(
        callWithPointer {
            // The request is lowered inside the callWithPointer block, after callCounter has been
            // raised. If lowering throws, the finally block in callWithPointer still lowers the
            // counter again. The native function returns a future handle at once, so the counter
            // is released before the future completes.
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_add_contact(
                    it,
                    FfiConverterTypeAddContactRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeContact.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Registers an event listener and returns its ID.
     */

    override suspend fun `addEventListener`(`listener`: EventListener): String {
        // Lowers the listener through FfiConverterTypeEventListener, so native code can call back
        // into it. It lifts the returned ID with FfiConverterString; that ID is the only handle
        // removeEventListener accepts. Its error handler is UniffiNullRustCallStatusErrorHandler,
        // matching the absence of @Throws here.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_add_event_listener(
                    it,
                    FfiConverterTypeEventListener.lower(`listener`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterString.lift(it) },
        
        // Error FFI converter
        UniffiNullRustCallStatusErrorHandler,
    )
    }

    /**
     * Authorizes an outgoing Lightning Address transfer.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `authorizeLightningAddressTransfer`(`request`: AuthorizeTransferRequest): AuthorizeTransferResponse {
        // Takes an AuthorizeTransferRequest and returns an AuthorizeTransferResponse decoded from
        // a buffer. Errors reported by the native side surface through SdkExceptionErrorHandler as
        // SdkException.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_authorize_lightning_address_transfer(
                    it,
                    FfiConverterTypeAuthorizeTransferRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeAuthorizeTransferResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Builds an unsigned batch package.
     */

    @Throws(SdkException::class)

    override suspend fun `buildUnsignedBatchPackage`(`request`: BuildUnsignedBatchPackageRequest): UnsignedBatchPackage {
        // Builds the package natively from the lowered request and lifts an UnsignedBatchPackage.
        // Its @Throws lists only SdkException, yet it is a suspend function driven by
        // uniffiRustCallAsync like the others.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_build_unsigned_batch_package(
                    it,
                    FfiConverterTypeBuildUnsignedBatchPackageRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeUnsignedBatchPackage.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Builds an unsigned LNURL-pay package.
     */

    @Throws(SdkException::class)

    override suspend fun `buildUnsignedLnurlPayPackage`(`request`: BuildUnsignedLnurlPayPackageRequest): UnsignedLnurlPayPackage {
        // Same flow as buildUnsignedBatchPackage, but the request and result use the LNURL-pay
        // converters. The lifted UnsignedLnurlPayPackage is the kind of value
        // publishSignedLnurlPayPackage later expects in signed form.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_build_unsigned_lnurl_pay_package(
                    it,
                    FfiConverterTypeBuildUnsignedLnurlPayPackageRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeUnsignedLnurlPayPackage.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Builds an unsigned transfer package.
     */

    @Throws(SdkException::class)

    override suspend fun `buildUnsignedTransferPackage`(`request`: BuildUnsignedTransferPackageRequest): UnsignedPaymentPackage {
        // Returns an UnsignedPaymentPackage rather than a transfer-specific type. The signed
        // counterpart goes through publishSignedTransferPackage, which lifts a
        // SendPaymentResponse.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_build_unsigned_transfer_package(
                    it,
                    FfiConverterTypeBuildUnsignedTransferPackageRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeUnsignedPaymentPackage.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Requests a Bitcoin purchase.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `buyBitcoin`(`request`: BuyBitcoinRequest): BuyBitcoinResponse {
        // Lowers the purchase request into a buffer for the native call and decodes a
        // BuyBitcoinResponse when the future completes.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_buy_bitcoin(
                    it,
                    FfiConverterTypeBuyBitcoinRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeBuyBitcoinResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Checks whether a Lightning Address is available.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `checkLightningAddressAvailable`(`request`: CheckLightningAddressRequest): Boolean {
        // Uses the i8 future functions instead of rust_buffer, because the result is a single
        // byte. FfiConverterBoolean turns that byte into the returned Boolean. Failures still
        // arrive as SdkException through SdkExceptionErrorHandler.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_check_lightning_address_available(
                    it,
                    FfiConverterTypeCheckLightningAddressRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_i8(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_i8(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_i8(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_i8(future) },
        // lift function
        { FfiConverterBoolean.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Checks a signed message.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `checkMessage`(`request`: CheckMessageRequest): CheckMessageResponse {
        // Sends the lowered CheckMessageRequest and decodes a CheckMessageResponse. A signature
        // that fails the check comes back inside the response unless the native side reports an
        // error status.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_check_message(
                    it,
                    FfiConverterTypeCheckMessageRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeCheckMessageResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Claims a deposit.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `claimDeposit`(`request`: ClaimDepositRequest): ClaimDepositResponse {
        // Claims using the lowered ClaimDepositRequest and lifts a ClaimDepositResponse.
        // listUnclaimedDeposits is the method in this class that lists the deposits such a request
        // can refer to.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_claim_deposit(
                    it,
                    FfiConverterTypeClaimDepositRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeClaimDepositResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Claims an HTLC payment.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `claimHtlcPayment`(`request`: ClaimHtlcPaymentRequest): ClaimHtlcPaymentResponse {
        // Lowers the ClaimHtlcPaymentRequest and decodes the ClaimHtlcPaymentResponse from the
        // completed buffer future.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_claim_htlc_payment(
                    it,
                    FfiConverterTypeClaimHtlcPaymentRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeClaimHtlcPaymentResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Claims a Lightning Address transfer.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `claimLightningAddressTransfer`(`request`: ClaimTransferRequest): AddressTransfer {
        // Lowers a ClaimTransferRequest and lifts an AddressTransfer directly, not a wrapper
        // response type.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_claim_lightning_address_transfer(
                    it,
                    FfiConverterTypeClaimTransferRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeAddressTransfer.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Deletes a contact
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `deleteContact`(`id`: String) {
        // Passes only the contact id, lowered with FfiConverterString. The void future functions
        // are used, and the lift lambda yields Unit, so success carries no value and failure is
        // only an SdkException.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_delete_contact(
                    it,
                    FfiConverterString.lower(`id`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_void(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_void(future) },
        // lift function
        { Unit },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Deletes the registered Lightning Address.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `deleteLightningAddress`() {
        // Passes only the cloned handle, with no arguments. It completes through the void future
        // functions and returns Unit on success.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_delete_lightning_address(
                    it,
                    )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_void(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_void(future) },
        // lift function
        { Unit },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Drops the reference taken at creation time, once only; the Rust object
     * is freed when no call is still using it.
     */
    override fun destroy() {
        // Only when this check passes does destroy give up its share of callCounter, so repeated
        // destroy or close calls cannot drive the count below what in-flight calls hold.
        if (this.wasDestroyed.a()) {
            // Shares callCounter with the finally block in callWithPointer. For example, with a
            // count of 2 during one running call, destroy lowers it to 1, and the call's finally
            // lowers it to 0 and frees the object. Without a running call, destroy itself reaches
            // 0 and frees at once.
            if (b_2.b.decrementAndGet(callCounter) == 0L) {
                // Runs UniffiPointerDestroyer.destroy for the registered pointer, which calls the
                // native free function unless the pointer is null.
                cleanable.clean()
            }
        }
    }

    /**
     * Disconnects the SDK.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `disconnect`() {
        // Takes no arguments and completes through the void future functions. It leaves the Kotlin
        // object and its pointer in place, so callCounter and the native handle stay alive until
        // destroy or close.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_disconnect(
                    it,
                    )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_void(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_void(future) },
        // lift function
        { Unit },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Exports the unilateral exit state.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `exportUnilateralExitState`(): ExportedTreesEnvelope {
        // Takes no request and lifts an ExportedTreesEnvelope from the buffer result.
        // importUnilateralExitState accepts a request built around such exported state.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_export_unilateral_exit_state(
                    it,
                    )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeExportedTreesEnvelope.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Fetches conversion limits.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `fetchConversionLimits`(`request`: FetchConversionLimitsRequest): FetchConversionLimitsResponse {
        // Lowers the FetchConversionLimitsRequest and decodes the matching response when the
        // future completes.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_fetch_conversion_limits(
                    it,
                    FfiConverterTypeFetchConversionLimitsRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeFetchConversionLimitsResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Returns the cross-chain routes matching the supplied filter.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `getCrossChainRoutes`(`filter`: CrossChainRouteFilter): List<CrossChainRoutePair> {
        // Lowers the filter and lifts the result with a sequence converter, so it returns a List
        // of CrossChainRoutePair that may be empty when no route matches.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_get_cross_chain_routes(
                    it,
                    FfiConverterTypeCrossChainRouteFilter.lower(`filter`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterSequenceTypeCrossChainRoutePair.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Returns information about the wallet.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `getInfo`(`request`: GetInfoRequest): GetInfoResponse {
        // Lowers the GetInfoRequest and decodes a GetInfoResponse. Errors map through
        // SdkExceptionErrorHandler.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_get_info(
                    it,
                    FfiConverterTypeGetInfoRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeGetInfoResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Gets the Lightning Address for this wallet, if one is registered.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `getLightningAddress`(): LightningAddressInfo? {
        // Lifts through FfiConverterOptionalTypeLightningAddressInfo, so the absent case comes
        // back as Kotlin null instead of an exception. Callers must null-check the result before
        // use.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_get_lightning_address(
                    it,
                    )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterOptionalTypeLightningAddressInfo.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Gets a payment.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `getPayment`(`request`: GetPaymentRequest): GetPaymentResponse {
        // Lowers the GetPaymentRequest and decodes a GetPaymentResponse from the completed buffer
        // future.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_get_payment(
                    it,
                    FfiConverterTypeGetPaymentRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeGetPaymentResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Returns the token issuer.
     */
    override fun `getTokenIssuer`(): TokenIssuer {
        // The only interface method here that is neither suspending nor future-based. It runs one
        // blocking native call through uniffiRustCall with a status slot and lifts the value with
        // FfiConverterTypeTokenIssuer. It still goes through callWithPointer, so it throws
        // IllegalStateException once callCounter has reached zero.
        return FfiConverterTypeTokenIssuer.lift(
      callWithPointer {
        // The lambda receives the call-status slot the native function writes into, and the handle
        // comes from callWithPointer as it.
        uniffiRustCall() { _status ->
        UniffiLib.uniffi_vallazo_fn_method_breezsdk_get_token_issuer(
                    it,
                    _status)
        }
    }
    )
    }

    /**
     * Get metadata for token(s)
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `getTokensMetadata`(`request`: GetTokensMetadataRequest): GetTokensMetadataResponse {
        // Lowers a GetTokensMetadataRequest and decodes a GetTokensMetadataResponse. One request
        // may cover one or several tokens.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_get_tokens_metadata(
                    it,
                    FfiConverterTypeGetTokensMetadataRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeGetTokensMetadataResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Gets the current user settings.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `getUserSettings`(): UserSettings {
        // Takes no arguments and lifts a UserSettings record. updateUserSettings is the matching
        // writer and returns nothing.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_get_user_settings(
                    it,
                    )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeUserSettings.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Imports a unilateral exit state.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `importUnilateralExitState`(`request`: ImportUnilateralExitStateRequest): ImportUnilateralExitStateResponse {
        // Lowers the import request and lifts an ImportUnilateralExitStateResponse.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_import_unilateral_exit_state(
                    it,
                    FfiConverterTypeImportUnilateralExitStateRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeImportUnilateralExitStateResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Lists contacts
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `listContacts`(`request`: ListContactsRequest): List<Contact> {
        // Lifts through FfiConverterSequenceTypeContact, giving a List<Contact> that is empty, not
        // null, when nothing matches the request.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_list_contacts(
                    it,
                    FfiConverterTypeListContactsRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterSequenceTypeContact.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Lists fiat currencies.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `listFiatCurrencies`(): ListFiatCurrenciesResponse {
        // Takes no arguments and decodes a ListFiatCurrenciesResponse from the buffer future.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_list_fiat_currencies(
                    it,
                    )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeListFiatCurrenciesResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Lists fiat exchange rates.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `listFiatRates`(): ListFiatRatesResponse {
        // Same argument-free shape as listFiatCurrencies, but it lifts a ListFiatRatesResponse.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_list_fiat_rates(
                    it,
                    )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeListFiatRatesResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Returns the payments matching the supplied request.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `listPayments`(`request`: ListPaymentsRequest): ListPaymentsResponse {
        // Lowers the ListPaymentsRequest, which carries the selection criteria, and decodes a
        // ListPaymentsResponse. It returns a wrapper record rather than a bare List.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_list_payments(
                    it,
                    FfiConverterTypeListPaymentsRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeListPaymentsResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Lists unclaimed deposits.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `listUnclaimedDeposits`(`request`: ListUnclaimedDepositsRequest): ListUnclaimedDepositsResponse {
        // Lowers the request and lifts a ListUnclaimedDepositsResponse whose entries are
        // candidates for claimDeposit or refundDeposit.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_list_unclaimed_deposits(
                    it,
                    FfiConverterTypeListUnclaimedDepositsRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeListUnclaimedDepositsResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Lists registered webhooks
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `listWebhooks`(): List<Webhook> {
        // Takes no arguments and lifts a List<Webhook> through a sequence converter. An empty list
        // means no webhooks.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_list_webhooks(
                    it,
                    )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterSequenceTypeWebhook.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Performs LNURL authentication.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `lnurlAuth`(`details`: LnurlAuthRequestDetails): LnurlCallbackStatus {
        // Takes LnurlAuthRequestDetails rather than a request type and lifts an
        // LnurlCallbackStatus. A callback the remote side rejects is reported in that status
        // unless the native side sets an error status.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_lnurl_auth(
                    it,
                    FfiConverterTypeLnurlAuthRequestDetails.lower(`details`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeLnurlCallbackStatus.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Performs an LNURL-pay request.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `lnurlPay`(`request`: LnurlPayRequest): LnurlPayResponse {
        // Lowers an LnurlPayRequest and decodes an LnurlPayResponse. prepareLnurlPay is the
        // matching step that returns a PrepareLnurlPayResponse without paying.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_lnurl_pay(
                    it,
                    FfiConverterTypeLnurlPayRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeLnurlPayResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Performs an LNURL-withdraw request.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `lnurlWithdraw`(`request`: LnurlWithdrawRequest): LnurlWithdrawResponse {
        // Lowers the LnurlWithdrawRequest and lifts an LnurlWithdrawResponse from the completed
        // buffer future.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_lnurl_withdraw(
                    it,
                    FfiConverterTypeLnurlWithdrawRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeLnurlWithdrawResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Optimizes the wallet's leaves.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `optimizeLeaves`(`request`: OptimizeLeavesRequest): OptimizeLeavesResponse {
        // Lowers an OptimizeLeavesRequest and decodes an OptimizeLeavesResponse.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_optimize_leaves(
                    it,
                    FfiConverterTypeOptimizeLeavesRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeOptimizeLeavesResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Parses an input string into its payment-type-specific details.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `parse`(`input`: String): InputType {
        // Takes the raw input String, lowered with FfiConverterString, and lifts an InputType.
        // Input that cannot be classified surfaces as SdkException through the error handler
        // rather than as a null result.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_parse(
                    it,
                    FfiConverterString.lower(`input`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeInputType.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Prepares an LNURL payment request without executing it.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `prepareLnurlPay`(`request`: PrepareLnurlPayRequest): PrepareLnurlPayResponse {
        // Lowers the PrepareLnurlPayRequest and decodes a PrepareLnurlPayResponse without paying.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_prepare_lnurl_pay(
                    it,
                    FfiConverterTypePrepareLnurlPayRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypePrepareLnurlPayResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Prepares a payment link.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `preparePaymentLink`(`request`: PreparePaymentLinkRequest): PreparePaymentLinkResponse {
        // Lowers a PreparePaymentLinkRequest and lifts the matching response from the buffer
        // future.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_prepare_payment_link(
                    it,
                    FfiConverterTypePreparePaymentLinkRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypePreparePaymentLinkResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Prepares a batch of payments without executing them.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `prepareSendBatch`(`request`: PrepareSendBatchRequest): PrepareSendBatchResponse {
        // Lowers a PrepareSendBatchRequest and lifts a PrepareSendBatchResponse. sendBatch is the
        // method here that takes a SendBatchRequest to send.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_prepare_send_batch(
                    it,
                    FfiConverterTypePrepareSendBatchRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypePrepareSendBatchResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Prepares sending a payment.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `prepareSendPayment`(`request`: PrepareSendPaymentRequest): PrepareSendPaymentResponse {
        // Lowers the PrepareSendPaymentRequest and decodes a PrepareSendPaymentResponse.
        // sendPayment then takes a SendPaymentRequest and lifts a SendPaymentResponse.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_prepare_send_payment(
                    it,
                    FfiConverterTypePrepareSendPaymentRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypePrepareSendPaymentResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Prepares a unilateral exit.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `prepareUnilateralExit`(`request`: PrepareUnilateralExitRequest): PrepareUnilateralExitResponse {
        // Lowers a PrepareUnilateralExitRequest and lifts a PrepareUnilateralExitResponse.
        // unilateralExit additionally needs a CpfpSigner.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_prepare_unilateral_exit(
                    it,
                    FfiConverterTypePrepareUnilateralExitRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypePrepareUnilateralExitResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Publishes a signed LNURL-pay package.
     */

    @Throws(SdkException::class)

    override suspend fun `publishSignedLnurlPayPackage`(`request`: PublishSignedLnurlPayPackageRequest): SendPaymentResponse {
        // Declares only SdkException in @Throws, like the build methods. It lifts the same
        // SendPaymentResponse type that sendPayment returns, so callers can treat both results
        // alike.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_publish_signed_lnurl_pay_package(
                    it,
                    FfiConverterTypePublishSignedLnurlPayPackageRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeSendPaymentResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Publishes a signed transfer package.
     */

    @Throws(SdkException::class)

    override suspend fun `publishSignedTransferPackage`(`request`: PublishSignedTransferPackageRequest): SendPaymentResponse {
        // Transfer counterpart of publishSignedLnurlPayPackage. It lowers a
        // PublishSignedTransferPackageRequest and lifts a SendPaymentResponse.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_publish_signed_transfer_package(
                    it,
                    FfiConverterTypePublishSignedTransferPackageRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeSendPaymentResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Receives a payment.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `receivePayment`(`request`: ReceivePaymentRequest): ReceivePaymentResponse {
        // Lowers a ReceivePaymentRequest and decodes a ReceivePaymentResponse from the buffer
        // future.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_receive_payment(
                    it,
                    FfiConverterTypeReceivePaymentRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeReceivePaymentResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Returns recommended fees
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `recommendedFees`(): RecommendedFees {
        // Takes no arguments and lifts a RecommendedFees record.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_recommended_fees(
                    it,
                    )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeRecommendedFees.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Refunds a deposit.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `refundDeposit`(`request`: RefundDepositRequest): RefundDepositResponse {
        // Lowers a RefundDepositRequest and lifts a RefundDepositResponse.
        // SdkExceptionErrorHandler reports native failures.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_refund_deposit(
                    it,
                    FfiConverterTypeRefundDepositRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeRefundDepositResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Refunds pending conversions.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `refundPendingConversions`(): RefundPendingConversionsResponse {
        // Takes no arguments and lifts a RefundPendingConversionsResponse.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_refund_pending_conversions(
                    it,
                    )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeRefundPendingConversionsResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Registers a Lightning Address.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `registerLightningAddress`(`request`: RegisterLightningAddressRequest): LightningAddressInfo {
        // Lowers the registration request and lifts a non-optional LightningAddressInfo, unlike
        // getLightningAddress. A failed registration therefore throws instead of returning null.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_register_lightning_address(
                    it,
                    FfiConverterTypeRegisterLightningAddressRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeLightningAddressInfo.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Registers a webhook
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `registerWebhook`(`request`: RegisterWebhookRequest): RegisterWebhookResponse {
        // Lowers a RegisterWebhookRequest and lifts a RegisterWebhookResponse. unregisterWebhook
        // takes its own UnregisterWebhookRequest and returns Unit.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_register_webhook(
                    it,
                    FfiConverterTypeRegisterWebhookRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeRegisterWebhookResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Removes a previously registered event listener by the ID returned
     * from `addEventListener`.
     */

    override suspend fun `removeEventListener`(`id`: String): Boolean {
        // Lowers the id string and reads a Boolean through the i8 future functions. The result
        // reports whether a listener with that id was removed. Like addEventListener, it uses the
        // null error handler and declares no @Throws.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_remove_event_listener(
                    it,
                    FfiConverterString.lower(`id`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_i8(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_i8(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_i8(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_i8(future) },
        // lift function
        { FfiConverterBoolean.lift(it) },
        
        // Error FFI converter
        UniffiNullRustCallStatusErrorHandler,
    )
    }

    /**
     * Sends a batch of payments.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `sendBatch`(`request`: SendBatchRequest): SendBatchResponse {
        // Lowers the SendBatchRequest and lifts a SendBatchResponse from the completed buffer
        // future.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_send_batch(
                    it,
                    FfiConverterTypeSendBatchRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeSendBatchResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Sends a payment.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `sendPayment`(`request`: SendPaymentRequest): SendPaymentResponse {
        // Lowers the SendPaymentRequest and decodes a SendPaymentResponse when the future
        // completes. Native failures reach the caller as SdkException.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_send_payment(
                    it,
                    FfiConverterTypeSendPaymentRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeSendPaymentResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Signs a message.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `signMessage`(`request`: SignMessageRequest): SignMessageResponse {
        // Lowers a SignMessageRequest and lifts a SignMessageResponse. checkMessage takes a
        // CheckMessageRequest and returns a CheckMessageResponse.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_sign_message(
                    it,
                    FfiConverterTypeSignMessageRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeSignMessageResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Triggers wallet synchronization.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `syncWallet`(`request`: SyncWalletRequest): SyncWalletResponse {
        // Lowers a SyncWalletRequest and lifts a SyncWalletResponse once the native future
        // completes.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_sync_wallet(
                    it,
                    FfiConverterTypeSyncWalletRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeSyncWalletResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Inside this class the private member takes precedence over the standard-library
     * synchronized, so close uses this ReentrantLock version.
     */
    private fun <T> synchronized(block: () -> T): T {
        lock.withLock {
            // Returning from inside withLock still releases the lock, because withLock unlocks in
            // a finally block.
            return block()
        }
    }

    /**
     * Destroys this object while holding the lock.
     */
    override fun close() = synchronized {
        // Holding the lock serializes concurrent close calls against each other only. Calls made
        // through callWithPointer coordinate with destruction solely through callCounter, so a
        // close during a running call frees the object when that call finishes.
        this.destroy()
    }
    
    /**
     * Executes a unilateral exit.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `unilateralExit`(`request`: UnilateralExitRequest, `signer`: CpfpSigner): UnilateralExitResponse {
        // The only method here with two lowered arguments. The CpfpSigner goes through
        // FfiConverterTypeCpfpSigner, so native code can call back into the Kotlin signer while
        // the future runs. The result is lifted as an UnilateralExitResponse.
        return uniffiRustCallAsync(
        callWithPointer {
            // Both arguments are lowered inside the same callWithPointer block, in declaration
            // order, after the handle is cloned.
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_unilateral_exit(
                    it,
                    FfiConverterTypeUnilateralExitRequest.lower(`request`),FfiConverterTypeCpfpSigner.lower(`signer`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeUnilateralExitResponse.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Unregisters a webhook
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `unregisterWebhook`(`request`: UnregisterWebhookRequest) {
        // Lowers the UnregisterWebhookRequest and completes through the void future functions,
        // returning Unit on success.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_unregister_webhook(
                    it,
                    FfiConverterTypeUnregisterWebhookRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_void(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_void(future) },
        // lift function
        { Unit },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Updates a contact
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `updateContact`(`request`: UpdateContactRequest): Contact {
        // Lowers an UpdateContactRequest and lifts the resulting Contact with the same converter
        // addContact uses.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_update_contact(
                    it,
                    FfiConverterTypeUpdateContactRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
        // lift function
        { FfiConverterTypeContact.lift(it) },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Updates user settings.
     */

    @Throws(SdkException::class, kotlin.coroutines.cancellation.CancellationException::class)

    override suspend fun `updateUserSettings`(`request`: UpdateUserSettingsRequest) {
        // Lowers the UpdateUserSettingsRequest and returns Unit through the void future functions.
        // Read the resulting values with getUserSettings.
        return uniffiRustCallAsync(
        callWithPointer {
            UniffiLib.uniffi_vallazo_fn_method_breezsdk_update_user_settings(
                    it,
                    FfiConverterTypeUpdateUserSettingsRequest.lower(`request`),
                )
                            },
        { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_vallazo_rust_future_free_void(future) },
        { future -> UniffiLib.ffi_vallazo_rust_future_cancel_void(future) },
        // lift function
        { Unit },
        
        // Error FFI converter
        SdkExceptionErrorHandler,
    )
    }

    /**
     * Lets code elsewhere declare extension functions on BreezSdk.Companion.
     */
    companion object {}
    

    /**
     * Being inline, block is expanded at each call site. The handle it receives is a clone made
     * just for that call, and the counter guards only the time block runs.
     */
    internal inline fun <R> callWithPointer(block: (Pointer) -> R): R {
        // Check to make sure the object hasn't been destroyed and increment the call counter so
        // that it doesn't get destroyed before the method returns
        do {
            // The loop retries when another thread changes the counter between this read and the
            // compareAndSet. For example, if a read of 1 is overtaken by a concurrent call raising
            // it to 2, the swap 1→2 fails and the next pass tries 2→3.
            val currentCount = this.callCounter.a
            // Zero means the last share has been given up and clean may already have run, so no
            // handle can be cloned.
            if (currentCount == 0L) {
                throw IllegalStateException(
                    "${this::class::simpleName} object has already been destroyed",
                )
            }
            // Rejecting Long.MAX_VALUE keeps currentCount + 1 from wrapping to Long.MIN_VALUE.
            if (currentCount == Long.MAX_VALUE) {
                throw IllegalStateException(
                    "${this::class::simpleName} call counter would overflow",
                )
            }
        } while(
            !b_2.b.compareAndSet(
                this.callCounter,
                currentCount,
                currentCount + 1,
            )
        )

        // The try begins only after the increment succeeded, so each finally decrement pairs with
        // exactly one increment, even when cloning or block throws.
        try {
            // uniffiClonePointer runs before block, so the clone is taken first and the arguments
            // are lowered afterwards. On a NoPointer object, the pointer!! inside it throws
            // NullPointerException here, and the finally still runs.
            return block(this.uniffiClonePointer())
        } finally {
            // A call finishing after destroy can be the one that reaches zero. In that case it,
            // not destroy, calls clean.
            val stillInUse = b_2.b.decrementAndGet(callCounter)
            if (stillInUse == 0L) {
                // Reached only by the decrement that takes the count from 1 to 0; destroy uses the
                // same rule, and the two decrements never both reach zero for one object.
                cleanable.clean()
            }
        }
    }

    // Frees the Rust object; it holds only the pointer, so the cleaner keeps no reference to the SDK object.
    class UniffiPointerDestroyer(private val pointer: Pointer?) : Disposable {
        /**
         * Called through the cleanable. It frees exactly the pointer captured at registration.
         */
        override fun destroy() {
            pointer?.let {
                // The free runs through uniffiRustCall, so its status is handled the same way as
                // for other blocking native calls.
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_vallazo_fn_free_breezsdk(it, status)
                }
            }
        }
    }

    /**
     * Public so code outside this class can obtain its own handle. Every callWithPointer call gets
     * a separate clone, and a null pointer makes pointer!! throw NullPointerException before any
     * native call.
     */
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_vallazo_fn_clone_breezsdk(pointer!!, status)
        }
    }

}
