/*
 * Wraps a native storage object, reached through a JNA Pointer, as a Kotlin Storage. Each suspend
 * method lowers its Kotlin arguments with FfiConverter objects and starts the matching native
 * method on a cloned pointer via callWithPointer. It then hands the returned future to
 * uniffiRustCallAsync, along with the poll, complete, free and cancel functions for its return
 * kind (void, u64 or rust_buffer) and a lift function that turns the native result back into
 * Kotlin values. A reference count in callCounter, starting at 1 for the owner, guards the
 * pointer: calls raise it while they start, and destroy or close drops the owner's share.
 * Whichever step brings the count to zero runs cleanable.clean(), whose registered
 * UniffiPointerDestroyer frees the native object, while storage failures are mapped by
 * StorageExceptionErrorHandler.
 */
package vallazo

import com.sun.jna.Pointer

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantLock

/**
 * @suppress
 */
open class StorageImpl: Disposable, Storage {

    /**
     * Wraps a pointer whose native object this instance frees through cleanable once callCounter
     * reaches zero.
     */
    constructor(pointer: Pointer) {
        this.pointer = pointer
        // The destroyer is given only the pointer, so the registered cleanup action keeps no
        // reference to this instance.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(pointer))
    }

    /**
     * Creates an instance without a native pointer.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(noPointer: NoPointer) {
        // With no pointer, any method that reaches uniffiClonePointer fails on its first !! with a
        // NullPointerException.
        this.pointer = null
        // A destroyer holding a null pointer skips the native free, so cleaning such an instance
        // frees nothing.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(null))
    }

    /**
     * Flipped once by destroy so that a second destroy or close cannot take the owner's share off
     * callCounter twice.
     */
    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1, the share held by the owner until destroy, and each call in callWithPointer
     * adds 1 while it runs; 0 means no call may start. Example: 1, a call makes it 2, the call
     * ends and it is 1 again, then destroy makes it 0 and cleans.
     */
    internal val callCounter = AtomicLong(1)
    /**
     * Serializes close calls through the private synchronized helper; destroy called directly does
     * not take it and relies on wasDestroyed instead.
     */
    private val lock = ReentrantLock()

    /**
     * Null only for instances built with NoPointer; uniffiClonePointer reads it directly and
     * requires it to be non-null.
     */
    val pointer: Pointer?

    val cleanable: UniffiCleaner.Cleanable

    /**
     * Empty, but gives StorageImpl.Companion as a receiver for extension functions declared
     * elsewhere.
     */
    companion object {}

    /**
     * As in each method below, the callWithPointer argument is evaluated before
     * uniffiRustCallAsync is entered, so the call counter is held only while the native method is
     * invoked and returns its future handle; later polling works on that handle. Here the four
     * arguments are lowered in declaration order, the void future functions are used and the lift
     * maps the result to Unit.
     */
    override suspend fun `addDeposit`(`txid`: kotlin.String, `vout`: kotlin.UInt, `amountSats`: kotlin.ULong, `isMature`: kotlin.Boolean) =
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_storage_add_deposit(
                    thisPtr,
                    FfiConverterString.lower(`txid`),
                    FfiConverterUInt.lower(`vout`),
                    FfiConverterULong.lower(`amountSats`),
                    FfiConverterBoolean.lower(`isMature`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_void(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            StorageExceptionErrorHandler,
        )

    /**
     * Uses the u64 future functions, so the native result arrives as a raw 64-bit value that
     * FfiConverterULong.lift turns into the returned ULong.
     */
    override suspend fun `addOutgoingChange`(`change`: UnversionedRecordChange): kotlin.ULong =
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_storage_add_outgoing_change(
                    thisPtr,
                    FfiConverterTypeUnversionedRecordChange.lower(`change`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_u64(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_u64(future) },
            // lift function
            { FfiConverterULong.lift(it) },
            // Error FFI converter
            StorageExceptionErrorHandler,
        )

    /**
     * Sends the payment and receives a whole Payment back in a Rust buffer, lifted by
     * FfiConverterTypePayment, so the caller gets the value the native side returns rather than
     * its own argument.
     */
    override suspend fun `applyPaymentUpdate`(`payment`: Payment): Payment =
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_storage_apply_payment_update(
                    thisPtr,
                    FfiConverterTypePayment.lower(`payment`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            // lift function
            { FfiConverterTypePayment.lift(it) },
            // Error FFI converter
            StorageExceptionErrorHandler,
        )

    /**
     * Passes a Record and a ULong revision; nothing comes back but completion or an error mapped
     * by StorageExceptionErrorHandler.
     */
    override suspend fun `completeOutgoingSync`(`record`: Record, `localRevision`: kotlin.ULong) =
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_storage_complete_outgoing_sync(
                    thisPtr,
                    FfiConverterTypeRecord.lower(`record`),
                    FfiConverterULong.lower(`localRevision`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_void(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            StorageExceptionErrorHandler,
        )

    /**
     * Void call keyed by a lowered string, the same key form that setCachedItem and getCachedItem
     * take.
     */
    override suspend fun `deleteCachedItem`(`key`: kotlin.String) =
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_storage_delete_cached_item(
                    thisPtr,
                    FfiConverterString.lower(`key`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_void(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            StorageExceptionErrorHandler,
        )

    /**
     * Void call with the contact id lowered as a string.
     */
    override suspend fun `deleteContact`(`id`: kotlin.String) =
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_storage_delete_contact(
                    thisPtr,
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
            StorageExceptionErrorHandler,
        )

    /**
     * A deposit is addressed here by the txid and vout pair, the same two arguments addDeposit and
     * updateDeposit take.
     */
    override suspend fun `deleteDeposit`(`txid`: kotlin.String, `vout`: kotlin.UInt) =
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_storage_delete_deposit(
                    thisPtr,
                    FfiConverterString.lower(`txid`),
                    FfiConverterUInt.lower(`vout`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_void(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            StorageExceptionErrorHandler,
        )

    /**
     * Lowers the whole Record, not just an identifier, and resolves to Unit.
     */
    override suspend fun `deleteIncomingRecord`(`record`: Record) =
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_storage_delete_incoming_record(
                    thisPtr,
                    FfiConverterTypeRecord.lower(`record`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_void(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            StorageExceptionErrorHandler,
        )

    /**
     * The buffer is lifted by FfiConverterOptionalString, so the result may be null rather than a
     * string.
     */
    override suspend fun `getCachedItem`(`key`: kotlin.String): kotlin.String? =
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_storage_get_cached_item(
                    thisPtr,
                    FfiConverterString.lower(`key`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalString.lift(it) },
            // Error FFI converter
            StorageExceptionErrorHandler,
        )

    /**
     * Unlike getCachedItem, the lift here is FfiConverterTypeContact, not an optional one, so the
     * return type cannot be null and the method either returns a Contact or throws.
     */
    override suspend fun `getContact`(`id`: kotlin.String): Contact =
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_storage_get_contact(
                    thisPtr,
                    FfiConverterString.lower(`id`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            // lift function
            { FfiConverterTypeContact.lift(it) },
            // Error FFI converter
            StorageExceptionErrorHandler,
        )

    /**
     * Both strings are lowered in order, swapId then trigger, and the optional lift lets the
     * result be null.
     */
    override suspend fun `getCrossChainSwap`(`swapId`: kotlin.String, `trigger`: kotlin.String): StoredCrossChainSwap? =
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_storage_get_cross_chain_swap(
                    thisPtr,
                    FfiConverterString.lower(`swapId`),
                    FfiConverterString.lower(`trigger`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalTypeStoredCrossChainSwap.lift(it) },
            // Error FFI converter
            StorageExceptionErrorHandler,
        )

    /**
     * limit is lowered as a UInt and the buffer is lifted as a sequence of IncomingChange, so the
     * result is a list that may be empty.
     */
    override suspend fun `getIncomingRecords`(`limit`: kotlin.UInt): List<IncomingChange> =
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_storage_get_incoming_records(
                    thisPtr,
                    FfiConverterUInt.lower(`limit`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceTypeIncomingChange.lift(it) },
            // Error FFI converter
            StorageExceptionErrorHandler,
        )

    /**
     * Takes no arguments besides the pointer and uses the u64 future functions, like
     * addOutgoingChange.
     */
    override suspend fun `getLastRevision`(): kotlin.ULong =
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_storage_get_last_revision(
                    thisPtr,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_u64(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_u64(future) },
            // lift function
            { FfiConverterULong.lift(it) },
            // Error FFI converter
            StorageExceptionErrorHandler,
        )

    /**
     * The optional lift makes null the result when the buffer encodes no change.
     */
    override suspend fun `getLatestOutgoingChange`(): OutgoingChange? =
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_storage_get_latest_outgoing_change(
                    thisPtr,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalTypeOutgoingChange.lift(it) },
            // Error FFI converter
            StorageExceptionErrorHandler,
        )

    /**
     * Non-optional lift, so this returns a Payment or throws, in contrast to getPaymentByInvoice
     * below.
     */
    override suspend fun `getPaymentById`(`id`: kotlin.String): Payment =
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_storage_get_payment_by_id(
                    thisPtr,
                    FfiConverterString.lower(`id`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            // lift function
            { FfiConverterTypePayment.lift(it) },
            // Error FFI converter
            StorageExceptionErrorHandler,
        )

    /**
     * Optional lift, so an invoice lookup can yield null instead of a Payment.
     */
    override suspend fun `getPaymentByInvoice`(`invoice`: kotlin.String): Payment? =
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_storage_get_payment_by_invoice(
                    thisPtr,
                    FfiConverterString.lower(`invoice`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalTypePayment.lift(it) },
            // Error FFI converter
            StorageExceptionErrorHandler,
        )

    /**
     * Lowers the id list as a string sequence and lifts a map from string to payment lists, built
     * wholly from the native result.
     */
    override suspend fun `getPaymentsByParentIds`(`parentPaymentIds`: List<kotlin.String>): Map<kotlin.String, List<Payment>> =
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_storage_get_payments_by_parent_ids(
                    thisPtr,
                    FfiConverterSequenceString.lower(`parentPaymentIds`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            // lift function
            { FfiConverterMapStringSequenceTypePayment.lift(it) },
            // Error FFI converter
            StorageExceptionErrorHandler,
        )

    /**
     * Same limit-then-sequence shape as getIncomingRecords, lifted as a list of OutgoingChange.
     */
    override suspend fun `getPendingOutgoingChanges`(`limit`: kotlin.UInt): List<OutgoingChange> =
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_storage_get_pending_outgoing_changes(
                    thisPtr,
                    FfiConverterUInt.lower(`limit`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceTypeOutgoingChange.lift(it) },
            // Error FFI converter
            StorageExceptionErrorHandler,
        )

    /**
     * Lowers the full Contact and resolves to Unit.
     */
    override suspend fun `insertContact`(`contact`: Contact) =
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_storage_insert_contact(
                    thisPtr,
                    FfiConverterTypeContact.lower(`contact`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_void(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            StorageExceptionErrorHandler,
        )

    /**
     * The list is lowered as one sequence, so all records go to native code in a single call.
     */
    override suspend fun `insertIncomingRecords`(`records`: List<Record>) =
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_storage_insert_incoming_records(
                    thisPtr,
                    FfiConverterSequenceTypeRecord.lower(`records`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_void(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            StorageExceptionErrorHandler,
        )

    /**
     * paymentId and metadata are lowered in that order and the call resolves to Unit.
     */
    override suspend fun `insertPaymentMetadata`(`paymentId`: kotlin.String, `metadata`: PaymentMetadata) =
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_storage_insert_payment_metadata(
                    thisPtr,
                    FfiConverterString.lower(`paymentId`),
                    FfiConverterTypePaymentMetadata.lower(`metadata`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_void(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            StorageExceptionErrorHandler,
        )

    /**
     * Takes one string and lifts a list of StoredCrossChainSwap, the element type that
     * getCrossChainSwap returns singly.
     */
    override suspend fun `listActiveCrossChainSwaps`(`swapId`: kotlin.String): List<StoredCrossChainSwap> =
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_storage_list_active_cross_chain_swaps(
                    thisPtr,
                    FfiConverterString.lower(`swapId`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceTypeStoredCrossChainSwap.lift(it) },
            // Error FFI converter
            StorageExceptionErrorHandler,
        )

    /**
     * The whole request object is lowered as one value and the result is lifted as a list of
     * Contact.
     */
    override suspend fun `listContacts`(`request`: ListContactsRequest): List<Contact> =
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_storage_list_contacts(
                    thisPtr,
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
            StorageExceptionErrorHandler,
        )

    /**
     * No arguments besides the pointer; lifts a list of DepositInfo.
     */
    override suspend fun `listDeposits`(): List<DepositInfo> =
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_storage_list_deposits(
                    thisPtr,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceTypeDepositInfo.lift(it) },
            // Error FFI converter
            StorageExceptionErrorHandler,
        )

    /**
     * Takes a StorageListPaymentsRequest and lifts a list of Payment with the sequence converter.
     */
    override suspend fun `listPayments`(`request`: StorageListPaymentsRequest): List<Payment> =
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_storage_list_payments(
                    thisPtr,
                    FfiConverterTypeStorageListPaymentsRequest.lower(`request`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceTypePayment.lift(it) },
            // Error FFI converter
            StorageExceptionErrorHandler,
        )

    /**
     * Lowers key then value and resolves to Unit; getCachedItem and deleteCachedItem take the same
     * key.
     */
    override suspend fun `setCachedItem`(`key`: kotlin.String, `value`: kotlin.String) =
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_storage_set_cached_item(
                    thisPtr,
                    FfiConverterString.lower(`key`),
                    FfiConverterString.lower(`value`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_void(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            StorageExceptionErrorHandler,
        )

    /**
     * Lowers the full StoredCrossChainSwap and resolves to Unit.
     */
    override suspend fun `setCrossChainSwap`(`swap`: StoredCrossChainSwap) =
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_storage_set_cross_chain_swap(
                    thisPtr,
                    FfiConverterTypeStoredCrossChainSwap.lower(`swap`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_void(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            StorageExceptionErrorHandler,
        )

    /**
     * Passes the whole item list to native code in one call.
     */
    override suspend fun `setLnurlMetadata`(`metadata`: List<SetLnurlMetadataItem>) =
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_storage_set_lnurl_metadata(
                    thisPtr,
                    FfiConverterSequenceTypeSetLnurlMetadataItem.lower(`metadata`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_void(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            StorageExceptionErrorHandler,
        )

    /**
     * The deposit is addressed by txid and vout as in addDeposit, with the change carried by
     * payload.
     */
    override suspend fun `updateDeposit`(`txid`: kotlin.String, `vout`: kotlin.UInt, `payload`: UpdateDepositPayload) =
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_storage_update_deposit(
                    thisPtr,
                    FfiConverterString.lower(`txid`),
                    FfiConverterUInt.lower(`vout`),
                    FfiConverterTypeUpdateDepositPayload.lower(`payload`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_void(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            StorageExceptionErrorHandler,
        )

    /**
     * Lowers the full Record and resolves to Unit.
     */
    override suspend fun `updateRecordFromIncoming`(`record`: Record) =
        uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_storage_update_record_from_incoming(
                    thisPtr,
                    FfiConverterTypeRecord.lower(`record`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_void(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            StorageExceptionErrorHandler,
        )

    /**
     * Raises callCounter, runs block with a fresh clone of the native pointer, and lowers the
     * count again even if block throws. If that decrement reaches zero, destroy ran during the
     * call and the call does the cleanup instead: the count is 2 during the call, destroy drops it
     * to 1, and the finally drops it to 0 and runs cleanable.clean(). Being inline, block's result
     * passes straight through.
     */
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment call counter
        var c: Long
        // Compare-and-set loop: if another thread changes the count between get and compareAndSet,
        // the attempt retries with the fresh value, so no increment is lost and none is made from
        // 0.
        do {
            c = callCounter.get()
            // Zero means destroy already dropped the owner's share and no call holds the count, so
            // the native object may already be freed and no call may start.
            if (c == 0L) {
                throw IllegalStateException("${this::class::simpleName} object has already been destroyed")
            }
            // Refuses to increment at Long.MAX_VALUE, where c + 1 would wrap to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class::simpleName} call counter would overflow")
            }
        } while (!callCounter.compareAndSet(c, c + 1L))
        // The held count keeps the native object alive during the call
        try {
            // The clone is made only after the count is held, so the original pointer cannot be
            // freed while it is being cloned.
            return block(this.uniffiClonePointer())
        } finally {
            // Decrement and check for destroy
            if (callCounter.decrementAndGet() == 0L) {
                // Only the thread whose decrement reaches 0 gets here, and the count never rises
                // from 0, so clean runs from this path or from destroy, not both.
                cleanable.clean()
            }
        }
    }

    /**
     * Private helper that shadows Kotlin's synchronized inside this class and locks the instance's
     * own ReentrantLock instead of a monitor; being reentrant, a nested call on the same thread
     * does not deadlock.
     */
    private fun <T> synchronized(block: () -> T): T {
        lock.lock()
        try {
            return block()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Closing is the same as destroy, run while holding lock.
     */
    override fun close() {
        synchronized { this.destroy() }
    }

    /**
     * Drops the owner's share of callCounter at most once. If calls are in progress, the count
     * stays above zero and the last of them cleans up in callWithPointer.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached when no call is in progress, as the count goes from 1 to 0 here.
                cleanable.clean()
            }
        }
    }

    /**
     * Returns a new pointer from the native clone function rather than pointer itself. The first
     * !! throws NullPointerException on an instance built with NoPointer, and the second throws if
     * the clone returns null.
     */
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_vallazo_fn_clone_storage(pointer!!, status)!!
        }
    }

    /**
     * Nested rather than inner, so it holds no reference to the StorageImpl it cleans up for, only
     * the pointer.
     */
    class UniffiPointerDestroyer(private val pointer: Pointer?): Disposable {
        override fun destroy() {
            // A null pointer skips the native free, which is the case for instances built with
            // NoPointer.
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.uniffi_vallazo_fn_free_storage(ptr, status)
                }
            }
        }
    }
}
