/*
 * Declares the native functions of the vallazo library as JNA direct-mapped externals, bound once
 * when this object is first used. Synchronous calls take a UniffiRustCallStatusStruct.ByReference
 * that the native side fills with the call's outcome. Calls that return a Long and take no status
 * are asynchronous: the Long is a native future handle driven through the
 * ffi_vallazo_rust_future_* poll, complete and free functions. Object pointers are copied with
 * clone_* before use and released once with free_*, as TokenIssuer does. Structured values cross
 * as RustBufferStruct buffers.
 */
package vallazo

import com.sun.jna.Native
import com.sun.jna.Pointer

/**
 * The native functions of the vallazo component, bound by JNA direct mapping to the library
 * that findLibraryName names. Loading it first runs IntegrityCheckingUniffiLib's contract and
 * checksum checks, then registers the callback interfaces' vtables that the bindings hand over.
 */
object UniffiLib {
    /** The Cleaner that frees the native objects of this component. */
    val CLEANER: UniffiCleaner by lazy { UniffiCleaner.Companion_2.create() }

    /**
     * Runs once, on the first access to UniffiLib. A TokenIssuer constructor reading the lazy
     * CLEANER triggers it, so the library is bound before any native pointer is registered. If a
     * step throws, initialization fails and the JVM makes every later access to UniffiLib fail as
     * well.
     */
    init {
        // Touching INSTANCE loads IntegrityCheckingUniffiLib first, so its contract and checksum
        // checks run, and can throw, before anything here is bound.
        IntegrityCheckingUniffiLib.INSTANCE
        // Binds every external fun of this object to the library that findLibraryName locates.
        // Before this returns, calling any of them throws UnsatisfiedLinkError, which is why the
        // registrations below come after it.
        Native.register(UniffiLib::class.java, findLibraryName("vallazo"))
        // The six interfaces registered here match the six init_callback_vtable_* declarations in
        // this object: event listener, logger, fiat service, session store, Spark signer and chain
        // service. Each register call receives this object.
        uniffiCallbackInterfaceEventListener.register(this)
        uniffiCallbackInterfaceLogger.register(this)
        uniffiCallbackInterfaceFiatService.register(this)
        uniffiCallbackInterfaceSessionStore.register(this)
        uniffiCallbackInterfaceExternalSparkSigner.register(this)
        // The chain service's vtable slots use the
        // UniffiCallbackInterfaceBitcoinChainServiceMethod callbacks. Only slot 4 takes an extra
        // int vout besides the txid buffer, the same shape as get_outspend's Int p2.
        uniffiCallbackInterfaceBitcoinChainService.register(this)
    }

    /**
     * The cancel, complete, free and poll families each have five variants named for the future's
     * result: i8, pointer, rust_buffer, u64 and void. A handle must only go to the variants that
     * match the result type of the call that created it. Cancelling asks the future to stop but
     * does not release it, so free is still needed.
     */
    @JvmStatic external fun ffi_vallazo_rust_future_cancel_i8(handle: Long): Unit

    @JvmStatic external fun ffi_vallazo_rust_future_cancel_pointer(handle: Long): Unit

    @JvmStatic external fun ffi_vallazo_rust_future_cancel_rust_buffer(handle: Long): Unit

    @JvmStatic external fun ffi_vallazo_rust_future_cancel_u64(handle: Long): Unit

    @JvmStatic external fun ffi_vallazo_rust_future_cancel_void(handle: Long): Unit

    /**
     * Called after poll reports the future ready; it returns the result and writes the outcome
     * into uniffi_out_err. Asynchronous entry points take no status struct, so their errors
     * surface only here. An i8 result is the form UniFFI uses for Booleans, 0 for false and 1 for
     * true.
     */
    @JvmStatic external fun ffi_vallazo_rust_future_complete_i8(handle: Long, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Byte

    /**
     * The returned Pointer is a new object reference owned by the caller. It must be released
     * exactly once with the matching free_* function, as TokenIssuer arranges through CLEANER.
     */
    @JvmStatic external fun ffi_vallazo_rust_future_complete_pointer(handle: Long, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Pointer

    /**
     * The buffer's memory belongs to the native allocator. Once its bytes are read, it goes back
     * through ffi_vallazo_rustbuffer_free, not through JVM or JNA memory routines.
     */
    @JvmStatic external fun ffi_vallazo_rust_future_complete_rust_buffer(handle: Long, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): RustBufferStruct.ByValue

    /**
     * The u64 result arrives in a signed Long, so values above Long.MAX_VALUE read as negative.
     * For example, 2^63 comes back as -9223372036854775808, which toULong() turns back into
     * 9223372036854775808.
     */
    @JvmStatic external fun ffi_vallazo_rust_future_complete_u64(handle: Long, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Long

    /**
     * A void future still has to be completed, because the status written here is the only place
     * its error is reported.
     */
    @JvmStatic external fun ffi_vallazo_rust_future_complete_void(handle: Long, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Unit

    /**
     * Releases the future and anything it still holds. Call it once per handle, after complete or
     * cancel, and never use the handle afterwards.
     */
    @JvmStatic external fun ffi_vallazo_rust_future_free_i8(handle: Long): Unit

    @JvmStatic external fun ffi_vallazo_rust_future_free_pointer(handle: Long): Unit

    @JvmStatic external fun ffi_vallazo_rust_future_free_rust_buffer(handle: Long): Unit

    @JvmStatic external fun ffi_vallazo_rust_future_free_u64(handle: Long): Unit

    @JvmStatic external fun ffi_vallazo_rust_future_free_void(handle: Long): Unit

    /**
     * Asks the future to make progress. The native side later invokes callback with callbackData
     * passed back unchanged and a poll code. The caller keeps polling until the code says the
     * future is ready, then calls the matching complete.
     */
    @JvmStatic external fun ffi_vallazo_rust_future_poll_i8(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long): Unit

    /**
     * The pointer, rust_buffer, u64 and void poll variants work as poll_i8 does; only the complete
     * call that follows differs in what it returns.
     */
    @JvmStatic external fun ffi_vallazo_rust_future_poll_pointer(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long): Unit

    @JvmStatic external fun ffi_vallazo_rust_future_poll_rust_buffer(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long): Unit

    @JvmStatic external fun ffi_vallazo_rust_future_poll_u64(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long): Unit

    @JvmStatic external fun ffi_vallazo_rust_future_poll_void(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long): Unit

    /**
     * Allocates native memory with room for size bytes, for writing arguments into. A buffer
     * passed by value into a call is taken over by that call, so the caller must not free it as
     * well.
     */
    @JvmStatic external fun ffi_vallazo_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): RustBufferStruct.ByValue

    /**
     * Frees a buffer the native side returned. Each buffer goes through here at most once, and
     * never one already handed into another call.
     */
    @JvmStatic external fun ffi_vallazo_rustbuffer_free(buf: RustBufferStruct.ByValue, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Unit

    /**
     * Each clone_* returns a further reference to the same native object and raises its reference
     * count, so the copy can be handed to a call while the wrapper keeps its own.
     * TokenIssuer.uniffiClonePointer makes one such copy for every callWithPointer.
     */
    @JvmStatic external fun uniffi_vallazo_fn_clone_bitcoinchainservice(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Pointer

    @JvmStatic external fun uniffi_vallazo_fn_clone_breezsdk(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Pointer

    @JvmStatic external fun uniffi_vallazo_fn_clone_cpfpsigner(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Pointer

    @JvmStatic external fun uniffi_vallazo_fn_clone_externalbreezsigner(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Pointer

    @JvmStatic external fun uniffi_vallazo_fn_clone_externalsigningsigner(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Pointer

    @JvmStatic external fun uniffi_vallazo_fn_clone_externalsparksigner(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Pointer

    @JvmStatic external fun uniffi_vallazo_fn_clone_fiatservice(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Pointer

    @JvmStatic external fun uniffi_vallazo_fn_clone_passkeyclient(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Pointer

    @JvmStatic external fun uniffi_vallazo_fn_clone_passkeylabels(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Pointer

    @JvmStatic external fun uniffi_vallazo_fn_clone_prfprovider(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Pointer

    @JvmStatic external fun uniffi_vallazo_fn_clone_resolvedstores(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Pointer

    @JvmStatic external fun uniffi_vallazo_fn_clone_restclient(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Pointer

    @JvmStatic external fun uniffi_vallazo_fn_clone_sdkbuilder(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Pointer

    @JvmStatic external fun uniffi_vallazo_fn_clone_sdkcontext(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Pointer

    @JvmStatic external fun uniffi_vallazo_fn_clone_sessionstore(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Pointer

    @JvmStatic external fun uniffi_vallazo_fn_clone_storage(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Pointer

    @JvmStatic external fun uniffi_vallazo_fn_clone_storagebackend(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Pointer

    /**
     * Reached from TokenIssuer.uniffiClonePointer inside uniffiRustCall; a failure is reported
     * through uniffi_out_err.
     */
    @JvmStatic external fun uniffi_vallazo_fn_clone_tokenissuer(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Pointer

    @JvmStatic external fun uniffi_vallazo_fn_clone_wallet(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Pointer

    /**
     * Constructors return a fresh object pointer owned by the caller. A failed construction is
     * reported through uniffi_out_err, and the returned Pointer is then not to be used.
     */
    @JvmStatic external fun uniffi_vallazo_fn_constructor_passkeyclient_new(p0: Pointer?, p1: RustBufferStruct.ByValue, p2: RustBufferStruct.ByValue, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Pointer

    /**
     * Takes two buffers, while the two new_with_* variants below replace the second buffer with
     * two object pointers, p1 and p2.
     */
    @JvmStatic external fun uniffi_vallazo_fn_constructor_sdkbuilder_new(p0: RustBufferStruct.ByValue, p1: RustBufferStruct.ByValue, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Pointer

    @JvmStatic external fun uniffi_vallazo_fn_constructor_sdkbuilder_new_with_signer(p0: RustBufferStruct.ByValue, p1: Pointer?, p2: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Pointer

    @JvmStatic external fun uniffi_vallazo_fn_constructor_sdkbuilder_new_with_signing_only_signer(p0: RustBufferStruct.ByValue, p1: Pointer?, p2: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Pointer

    /**
     * Each free_* drops one reference to a native object, and the caller's pointer is invalid
     * afterwards. A wrapper therefore reaches it only once, as TokenIssuer does through its
     * cleanable after its call counter reaches 0.
     */
    @JvmStatic external fun uniffi_vallazo_fn_free_bitcoinchainservice(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Unit

    @JvmStatic external fun uniffi_vallazo_fn_free_breezsdk(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Unit

    @JvmStatic external fun uniffi_vallazo_fn_free_cpfpsigner(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Unit

    @JvmStatic external fun uniffi_vallazo_fn_free_externalbreezsigner(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Unit

    @JvmStatic external fun uniffi_vallazo_fn_free_externalsigningsigner(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Unit

    @JvmStatic external fun uniffi_vallazo_fn_free_externalsparksigner(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Unit

    @JvmStatic external fun uniffi_vallazo_fn_free_fiatservice(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Unit

    @JvmStatic external fun uniffi_vallazo_fn_free_passkeyclient(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Unit

    @JvmStatic external fun uniffi_vallazo_fn_free_passkeylabels(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Unit

    @JvmStatic external fun uniffi_vallazo_fn_free_prfprovider(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Unit

    @JvmStatic external fun uniffi_vallazo_fn_free_resolvedstores(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Unit

    @JvmStatic external fun uniffi_vallazo_fn_free_restclient(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Unit

    @JvmStatic external fun uniffi_vallazo_fn_free_sdkbuilder(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Unit

    @JvmStatic external fun uniffi_vallazo_fn_free_sdkcontext(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Unit

    @JvmStatic external fun uniffi_vallazo_fn_free_sessionstore(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Unit

    @JvmStatic external fun uniffi_vallazo_fn_free_storage(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Unit

    @JvmStatic external fun uniffi_vallazo_fn_free_storagebackend(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Unit

    /**
     * Called by TokenIssuer.UniffiPointerDestroyer, which skips it when the pointer is null, so
     * NoPointer objects never reach native code here.
     */
    @JvmStatic external fun uniffi_vallazo_fn_free_tokenissuer(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Unit

    @JvmStatic external fun uniffi_vallazo_fn_free_wallet(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Unit

    /**
     * connect and the other func_* entries that return Long without a status are asynchronous. The
     * caller polls and completes the returned handle with the rust_future variant that matches the
     * function's result type, and frees it afterwards.
     */
    @JvmStatic external fun uniffi_vallazo_fn_func_connect(p0: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_func_connect_with_signer(p0: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_func_connect_with_signing_only_signer(p0: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_func_create_turnkey_signer(p0: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_func_create_turnkey_signing_only_signer(p0: RustBufferStruct.ByValue): Long

    /**
     * Synchronous, unlike the func_* calls above: the storage object's Pointer comes back at once,
     * and errors go to uniffi_out_err.
     */
    @JvmStatic external fun uniffi_vallazo_fn_func_custom_storage(p0: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Pointer

    /**
     * The default_*_config helpers take a serialized argument and return a serialized record at
     * once. The caller reads the returned buffer and then frees it with
     * ffi_vallazo_rustbuffer_free.
     */
    @JvmStatic external fun uniffi_vallazo_fn_func_default_config(p0: RustBufferStruct.ByValue, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): RustBufferStruct.ByValue

    @JvmStatic external fun uniffi_vallazo_fn_func_default_external_signers(p0: RustBufferStruct.ByValue, p1: RustBufferStruct.ByValue, p2: RustBufferStruct.ByValue, p3: RustBufferStruct.ByValue, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): RustBufferStruct.ByValue

    @JvmStatic external fun uniffi_vallazo_fn_func_default_mysql_storage_config(p0: RustBufferStruct.ByValue, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): RustBufferStruct.ByValue

    @JvmStatic external fun uniffi_vallazo_fn_func_default_postgres_storage_config(p0: RustBufferStruct.ByValue, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): RustBufferStruct.ByValue

    @JvmStatic external fun uniffi_vallazo_fn_func_default_server_config(p0: RustBufferStruct.ByValue, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): RustBufferStruct.ByValue

    /**
     * Takes an object pointer and two buffers, yet returns a future handle. With no status struct
     * here, its errors come only from the complete call.
     */
    @JvmStatic external fun uniffi_vallazo_fn_func_default_session_store(p0: Pointer?, p1: RustBufferStruct.ByValue, p2: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_func_default_storage(p0: RustBufferStruct.ByValue, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Pointer

    /**
     * Has no arguments but still returns a future handle, not the status value itself.
     */
    @JvmStatic external fun uniffi_vallazo_fn_func_get_spark_status(): Long

    /**
     * Synchronous despite its three buffer arguments, so its result and any error arrive as soon
     * as it returns.
     */
    @JvmStatic external fun uniffi_vallazo_fn_func_init_logging(p0: RustBufferStruct.ByValue, p1: RustBufferStruct.ByValue, p2: RustBufferStruct.ByValue, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): RustBufferStruct.ByValue

    @JvmStatic external fun uniffi_vallazo_fn_func_mysql_storage(p0: RustBufferStruct.ByValue, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Pointer

    @JvmStatic external fun uniffi_vallazo_fn_func_new_rest_chain_service(p0: RustBufferStruct.ByValue, p1: RustBufferStruct.ByValue, p2: RustBufferStruct.ByValue, p3: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_func_new_shared_sdk_context(p0: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_func_postgres_storage(p0: RustBufferStruct.ByValue, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Pointer

    @JvmStatic external fun uniffi_vallazo_fn_func_single_key_cpfp_signer(p0: RustBufferStruct.ByValue, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Pointer

    /**
     * Belongs with the vtable initializers at the end of this object and pairs with
     * uniffiCallbackInterfaceFiatService.register in the init block.
     */
    @JvmStatic external fun uniffi_vallazo_fn_init_callback_vtable_fiatservice(vtable: UniffiVTableCallbackInterfaceFiatServiceStruct): Unit

    /**
     * Methods take the receiver's pointer first, then their arguments. Every method in this
     * bitcoinchainservice group returns a future handle, so results and errors come through the
     * poll and complete family.
     */
    @JvmStatic external fun uniffi_vallazo_fn_method_bitcoinchainservice_broadcast_transaction(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_bitcoinchainservice_get_address_txos(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_bitcoinchainservice_get_address_utxos(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    /**
     * JNA has no unsigned types, so a 32-bit unsigned value crosses in this Int with its bits
     * unchanged: 4,000,000,000 as a UInt arrives as -294,967,296.
     */
    @JvmStatic external fun uniffi_vallazo_fn_method_bitcoinchainservice_get_outspend(ptr: Pointer?, p1: RustBufferStruct.ByValue, p2: Int): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_bitcoinchainservice_get_transaction_hex(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_bitcoinchainservice_get_transaction_status(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_bitcoinchainservice_recommended_fees(ptr: Pointer?): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_add_contact(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    /**
     * p1 is a 64-bit value rather than a buffer: a handle standing for a Kotlin object, of the
     * kind UniffiHandleMap.insert returns and UniffiHandleMap.get resolves.
     */
    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_add_event_listener(ptr: Pointer?, p1: Long): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_authorize_lightning_address_transfer(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_build_unsigned_batch_package(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_build_unsigned_lnurl_pay_package(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_build_unsigned_transfer_package(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_buy_bitcoin(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_check_lightning_address_available(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_check_message(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_claim_deposit(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_claim_htlc_payment(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_claim_lightning_address_transfer(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_delete_contact(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_delete_lightning_address(ptr: Pointer?): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_disconnect(ptr: Pointer?): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_export_unilateral_exit_state(ptr: Pointer?): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_fetch_conversion_limits(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_get_cross_chain_routes(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_get_info(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_get_lightning_address(ptr: Pointer?): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_get_payment(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    /**
     * One of the few synchronous breezsdk methods: it returns the token issuer's Pointer directly
     * and reports errors through uniffi_out_err rather than through a future.
     */
    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_get_token_issuer(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Pointer

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_get_tokens_metadata(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_get_user_settings(ptr: Pointer?): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_import_unilateral_exit_state(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_list_contacts(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_list_fiat_currencies(ptr: Pointer?): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_list_fiat_rates(ptr: Pointer?): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_list_payments(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_list_unclaimed_deposits(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_list_webhooks(ptr: Pointer?): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_lnurl_auth(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_lnurl_pay(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_lnurl_withdraw(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_optimize_leaves(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_parse(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_prepare_lnurl_pay(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_prepare_payment_link(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_prepare_send_batch(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_prepare_send_payment(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_prepare_unilateral_exit(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_publish_signed_lnurl_pay_package(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_publish_signed_transfer_package(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_receive_payment(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_recommended_fees(ptr: Pointer?): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_refund_deposit(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_refund_pending_conversions(ptr: Pointer?): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_register_lightning_address(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_register_webhook(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    /**
     * Unlike add_event_listener, which takes a 64-bit handle, removal takes a serialized buffer
     * argument.
     */
    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_remove_event_listener(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_send_batch(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_send_payment(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_sign_message(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_sync_wallet(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    /**
     * Takes a second object pointer after the buffer, passed as a native reference rather than
     * serialized.
     */
    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_unilateral_exit(ptr: Pointer?, p1: RustBufferStruct.ByValue, p2: Pointer?): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_unregister_webhook(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_update_contact(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_breezsdk_update_user_settings(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    /**
     * The externalbreezsigner and externalsigningsigner methods all take buffer arguments and
     * return future handles, so what they produce comes back through the poll and complete family.
     */
    @JvmStatic external fun uniffi_vallazo_fn_method_externalbreezsigner_decrypt_ecies(ptr: Pointer?, p1: RustBufferStruct.ByValue, p2: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_externalbreezsigner_derive_public_key(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_externalbreezsigner_encrypt_ecies(ptr: Pointer?, p1: RustBufferStruct.ByValue, p2: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_externalbreezsigner_hmac_sha256(ptr: Pointer?, p1: RustBufferStruct.ByValue, p2: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_externalbreezsigner_sign_ecdsa(ptr: Pointer?, p1: RustBufferStruct.ByValue, p2: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_externalbreezsigner_sign_ecdsa_recoverable(ptr: Pointer?, p1: RustBufferStruct.ByValue, p2: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_externalbreezsigner_sign_hash_schnorr(ptr: Pointer?, p1: RustBufferStruct.ByValue, p2: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_externalsigningsigner_derive_public_key(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_externalsigningsigner_sign_ecdsa(ptr: Pointer?, p1: RustBufferStruct.ByValue, p2: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_externalsigningsigner_sign_ecdsa_recoverable(ptr: Pointer?, p1: RustBufferStruct.ByValue, p2: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_externalsigningsigner_sign_hash_schnorr(ptr: Pointer?, p1: RustBufferStruct.ByValue, p2: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_externalsparksigner_get_identity_public_key(ptr: Pointer?): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_externalsparksigner_get_public_key_for_leaf(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    /**
     * Like get_outspend's p2, p1 is a 32-bit Int, so an unsigned value above Int.MAX_VALUE arrives
     * negative.
     */
    @JvmStatic external fun uniffi_vallazo_fn_method_externalsparksigner_get_static_deposit_public_key(ptr: Pointer?, p1: Int): Long

    /**
     * Synchronous and returns Byte: UniFFI carries a Boolean as an i8, so 0 means false and 1
     * true. Failures land in uniffi_out_err.
     */
    @JvmStatic external fun uniffi_vallazo_fn_method_externalsparksigner_is_remote(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Byte

    @JvmStatic external fun uniffi_vallazo_fn_method_externalsparksigner_prepare_claim(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_externalsparksigner_prepare_lightning_receive(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_externalsparksigner_prepare_static_deposit(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_externalsparksigner_prepare_static_deposit_claim(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_externalsparksigner_prepare_token_transaction(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_externalsparksigner_prepare_transfer(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_externalsparksigner_sign_authentication_challenge(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_externalsparksigner_sign_frost(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_externalsparksigner_sign_leaf_refund_spend(ptr: Pointer?, p1: RustBufferStruct.ByValue, p2: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_externalsparksigner_sign_message(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_externalsparksigner_sign_spark_invoice(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_externalsparksigner_sign_static_deposit_refund(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_externalsparksigner_start_static_deposit_refund(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_fiatservice_fetch_fiat_currencies(ptr: Pointer?): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_fiatservice_fetch_fiat_rates(ptr: Pointer?): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_passkeyclient_check_availability(ptr: Pointer?): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_passkeyclient_connect_with_passkey(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    /**
     * Synchronous; the returned labels Pointer is a new reference that the caller owns and
     * releases once with free_passkeylabels.
     */
    @JvmStatic external fun uniffi_vallazo_fn_method_passkeyclient_labels(ptr: Pointer?, uniffi_out_err: UniffiRustCallStatusStruct.ByReference): Pointer

    @JvmStatic external fun uniffi_vallazo_fn_method_passkeyclient_register(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_passkeyclient_sign_in(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_prfprovider_check_domain_association(ptr: Pointer?): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_prfprovider_create_passkey(ptr: Pointer?, p1: RustBufferStruct.ByValue, p2: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_prfprovider_derive_seeds(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_prfprovider_is_supported(ptr: Pointer?): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_restclient_delete_request(ptr: Pointer?, p1: RustBufferStruct.ByValue, p2: RustBufferStruct.ByValue, p3: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_restclient_get_request(ptr: Pointer?, p1: RustBufferStruct.ByValue, p2: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_restclient_post_request(ptr: Pointer?, p1: RustBufferStruct.ByValue, p2: RustBufferStruct.ByValue, p3: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_sessionstore_get_session(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_sessionstore_set_session(ptr: Pointer?, p1: RustBufferStruct.ByValue, p2: RustBufferStruct.ByValue): Long

    /**
     * p2, p3 and p4 cross as plain 32-, 64- and 8-bit values rather than inside a buffer, so JNA's
     * signed types hold whatever unsigned values they carry.
     */
    @JvmStatic external fun uniffi_vallazo_fn_method_storage_add_deposit(ptr: Pointer?, p1: RustBufferStruct.ByValue, p2: Int, p3: Long, p4: Byte): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_storage_add_outgoing_change(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_storage_apply_payment_update(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    /**
     * p2 is a Long, so an unsigned 64-bit value above Long.MAX_VALUE arrives negative, as with
     * complete_u64.
     */
    @JvmStatic external fun uniffi_vallazo_fn_method_storage_complete_outgoing_sync(ptr: Pointer?, p1: RustBufferStruct.ByValue, p2: Long): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_storage_delete_cached_item(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_storage_delete_contact(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_storage_delete_deposit(ptr: Pointer?, p1: RustBufferStruct.ByValue, p2: Int): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_storage_delete_incoming_record(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_storage_get_cached_item(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_storage_get_contact(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_storage_get_cross_chain_swap(ptr: Pointer?, p1: RustBufferStruct.ByValue, p2: RustBufferStruct.ByValue): Long

    /**
     * get_incoming_records and get_pending_outgoing_changes take a single Int after the receiver,
     * with the same unsigned-in-signed rule as get_outspend.
     */
    @JvmStatic external fun uniffi_vallazo_fn_method_storage_get_incoming_records(ptr: Pointer?, p1: Int): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_storage_get_last_revision(ptr: Pointer?): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_storage_get_latest_outgoing_change(ptr: Pointer?): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_storage_get_payment_by_id(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_storage_get_payment_by_invoice(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_storage_get_payments_by_parent_ids(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_storage_get_pending_outgoing_changes(ptr: Pointer?, p1: Int): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_storage_insert_contact(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_storage_insert_incoming_records(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_storage_insert_payment_metadata(ptr: Pointer?, p1: RustBufferStruct.ByValue, p2: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_storage_list_active_cross_chain_swaps(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_storage_list_contacts(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_storage_list_deposits(ptr: Pointer?): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_storage_list_payments(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_storage_set_cached_item(ptr: Pointer?, p1: RustBufferStruct.ByValue, p2: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_storage_set_cross_chain_swap(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_storage_set_lnurl_metadata(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_storage_update_deposit(ptr: Pointer?, p1: RustBufferStruct.ByValue, p2: Int, p3: RustBufferStruct.ByValue): Long

    @JvmStatic external fun uniffi_vallazo_fn_method_storage_update_record_from_incoming(ptr: Pointer?, p1: RustBufferStruct.ByValue): Long

    /**
     * JNA passes a Structure parameter by address, and native code keeps that address for later
     * callbacks. The struct given here must therefore stay reachable for as long as the library
     * can call back, since JNA frees a Structure's memory once it is collected.
     */
    @JvmStatic external fun uniffi_vallazo_fn_init_callback_vtable_logger(vtable: UniffiVTableCallbackInterfaceLoggerStruct): Unit

    /**
     * The session store, event listener, chain service and Spark signer initializers below follow
     * the same rule: the struct passed must outlive every callback native code can still make
     * through it.
     */
    @JvmStatic external fun uniffi_vallazo_fn_init_callback_vtable_sessionstore(vtable: UniffiVTableCallbackInterfaceSessionStoreStruct): Unit

    @JvmStatic external fun uniffi_vallazo_fn_init_callback_vtable_eventlistener(vtable: UniffiVTableCallbackInterfaceEventListenerStruct): Unit

    /**
     * The chain service struct holds the five Method callbacks as its slots. Each of those
     * callback objects must stay reachable too, since JNA may release the native stub for a
     * Callback once its Java object is collected.
     */
    @JvmStatic external fun uniffi_vallazo_fn_init_callback_vtable_bitcoinchainservice(vtable: UniffiVTableCallbackInterfaceBitcoinChainServiceStruct): Unit

    /**
     * Paired with uniffiCallbackInterfaceExternalSparkSigner.register, which the init block calls
     * just before the chain service's registration.
     */
    @JvmStatic external fun uniffi_vallazo_fn_init_callback_vtable_externalsparksigner(vtable: UniffiVTableCallbackInterfaceExternalSparkSignerStruct): Unit

}
