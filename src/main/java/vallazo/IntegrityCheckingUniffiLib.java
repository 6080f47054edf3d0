/*
 * Ties every later use of the native vallazo library to a one-time handshake that runs while the
 * class initializes. Static fields and the static block run top to bottom. INSTANCE is built
 * first, then every static native is registered, then the library's contract version is compared
 * with 29. Last, each checksum native is called and its 16-bit result is compared with a literal.
 * No Java state is shared between the natives. The code relies on registration coming before any
 * native call, and on the version check coming before the checksums. A newly exported function
 * needs both a native declaration here and a matching comparison in uniffiCheckApiChecksums;
 * otherwise it is bound but never compared.
 */
package vallazo;

import com.sun.jna.Library;
import com.sun.jna.Native;

/**
 * This class binds the native vallazo library through JNA direct mapping. While the class
 * initializes, it stops unless the library reports the expected contract version and the expected
 * checksum for every function, method and constructor listed here. The JVM runs this
 * initialization once per class loader, under its own lock, so the checks cost nothing after the
 * first access. If a check throws, the caller that triggered initialization gets an
 * ExceptionInInitializerError. Every later use of the class in the same loader then fails with
 * NoClassDefFoundError, and no check is retried.
 */
public final class IntegrityCheckingUniffiLib implements Library {

    /**
     * The constructor is private and does nothing, so code outside this class cannot create a
     * second object with new. The class has no instance fields. The object built below serves as
     * the receiver for the two private check methods that the static block calls.
     */
    private IntegrityCheckingUniffiLib() {
    }
    
    /**
     * Java runs static initializers in textual order, so this field is assigned before the static
     * block below executes. Building the object before registration does no harm, because the
     * empty constructor calls no native code. If this declaration were moved below the block,
     * INSTANCE would still be null when the checks are called through it. The first call would
     * then throw NullPointerException instead of running. The object comes from plain new rather
     * than a JNA proxy, so calls on it run the Java bodies defined in this class.
     */
    public static final IntegrityCheckingUniffiLib INSTANCE = new IntegrityCheckingUniffiLib();

    static {
        // This registers every static native method of this class against the library named by
        // findLibraryName for "vallazo". Binding is by method name, so each native method
        // name below must match a symbol the library exports. Registration has to come before the
        // two check calls, because those calls invoke native methods that have no binding until
        // this line runs.
        Native.register(IntegrityCheckingUniffiLib.class, Vallazo_jvmKt.findLibraryName("vallazo"));
        // The version check runs first. A library built for a different contract therefore fails
        // with the version message and never reaches the checksum natives. Once an exception
        // leaves this line, the rest of the static block is skipped, so the next line does not
        // run.
        INSTANCE.uniffiCheckContractApiVersion();
        // Reached only when the version matched. uniffiCheckApiChecksums has no catch, so the
        // first comparison that differs ends the whole static block. Natives listed after the
        // failing one are never called in that case.
        INSTANCE.uniffiCheckApiChecksums();
    }
    
    /**
     * Returns the contract version as an int. uniffiCheckContractApiVersion reads it once and
     * compares it with a literal. Both sides are already int, so unlike the checksum natives this
     * value needs no masking or narrowing.
     */
    public static final native int ffi_vallazo_uniffi_contract_version();

    /**
     * Each checksum native takes no arguments and returns a short. uniffiCheckApiChecksums calls
     * each one once and compares the result with its own literal, following the order of these
     * declarations. If a native is declared here without a comparison there, it is still
     * registered by the static block but its value is never checked.
     */
    public static final native short uniffi_vallazo_checksum_func_connect();

    public static final native short uniffi_vallazo_checksum_func_connect_with_signer();

    public static final native short uniffi_vallazo_checksum_func_connect_with_signing_only_signer();

    public static final native short uniffi_vallazo_checksum_func_create_turnkey_signer();

    public static final native short uniffi_vallazo_checksum_func_create_turnkey_signing_only_signer();

    public static final native short uniffi_vallazo_checksum_func_custom_storage();

    public static final native short uniffi_vallazo_checksum_func_default_config();

    public static final native short uniffi_vallazo_checksum_func_default_external_signers();

    public static final native short uniffi_vallazo_checksum_func_default_mysql_storage_config();

    public static final native short uniffi_vallazo_checksum_func_default_postgres_storage_config();

    public static final native short uniffi_vallazo_checksum_func_default_server_config();

    public static final native short uniffi_vallazo_checksum_func_default_session_store();

    public static final native short uniffi_vallazo_checksum_func_default_storage();

    public static final native short uniffi_vallazo_checksum_func_get_spark_status();

    public static final native short uniffi_vallazo_checksum_func_init_logging();

    public static final native short uniffi_vallazo_checksum_func_mysql_storage();

    public static final native short uniffi_vallazo_checksum_func_new_rest_chain_service();

    public static final native short uniffi_vallazo_checksum_func_new_shared_sdk_context();

    public static final native short uniffi_vallazo_checksum_func_postgres_storage();

    public static final native short uniffi_vallazo_checksum_func_single_key_cpfp_signer();

    /**
     * From here the natives follow the pattern checksum_method, then a lowercase owner name
     * written without underscores, then the method name with its underscores. An added method must
     * keep that exact spelling, both here and in the call inside uniffiCheckApiChecksums.
     */
    public static final native short uniffi_vallazo_checksum_method_bitcoinchainservice_get_address_utxos();

    public static final native short uniffi_vallazo_checksum_method_bitcoinchainservice_get_address_txos();

    public static final native short uniffi_vallazo_checksum_method_bitcoinchainservice_get_transaction_status();

    public static final native short uniffi_vallazo_checksum_method_bitcoinchainservice_get_transaction_hex();

    public static final native short uniffi_vallazo_checksum_method_bitcoinchainservice_get_outspend();

    public static final native short uniffi_vallazo_checksum_method_bitcoinchainservice_broadcast_transaction();

    public static final native short uniffi_vallazo_checksum_method_bitcoinchainservice_recommended_fees();

    /**
     * The breezsdk natives form the longest run in the list. Their comparisons sit in the same
     * relative order inside uniffiCheckApiChecksums, so a new breezsdk entry is easiest to pair
     * correctly when it is placed at the same position in both lists.
     */
    public static final native short uniffi_vallazo_checksum_method_breezsdk_add_contact();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_add_event_listener();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_authorize_lightning_address_transfer();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_build_unsigned_batch_package();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_build_unsigned_lnurl_pay_package();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_build_unsigned_transfer_package();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_buy_bitcoin();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_check_lightning_address_available();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_check_message();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_claim_deposit();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_claim_htlc_payment();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_claim_lightning_address_transfer();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_delete_contact();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_delete_lightning_address();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_disconnect();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_export_unilateral_exit_state();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_fetch_conversion_limits();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_get_cross_chain_routes();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_get_info();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_get_lightning_address();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_get_payment();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_get_token_issuer();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_get_tokens_metadata();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_get_user_settings();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_import_unilateral_exit_state();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_list_contacts();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_list_fiat_currencies();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_list_fiat_rates();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_list_payments();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_list_unclaimed_deposits();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_list_webhooks();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_lnurl_auth();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_lnurl_pay();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_lnurl_withdraw();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_optimize_leaves();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_parse();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_prepare_lnurl_pay();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_prepare_payment_link();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_prepare_send_batch();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_prepare_send_payment();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_prepare_unilateral_exit();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_publish_signed_lnurl_pay_package();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_publish_signed_transfer_package();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_receive_payment();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_recommended_fees();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_refund_deposit();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_refund_pending_conversions();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_register_lightning_address();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_register_webhook();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_remove_event_listener();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_send_batch();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_send_payment();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_sign_message();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_sync_wallet();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_unilateral_exit();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_unregister_webhook();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_update_contact();

    public static final native short uniffi_vallazo_checksum_method_breezsdk_update_user_settings();

    /**
     * Each of the next natives is declared like the ones above: static, argument-free and
     * returning a short. Only the name differs, and that name decides which library symbol the
     * registration in the static block binds it to.
     */
    public static final native short uniffi_vallazo_checksum_method_cpfpsigner_sign_psbt();

    public static final native short uniffi_vallazo_checksum_method_eventlistener_on_event();

    public static final native short uniffi_vallazo_checksum_method_externalbreezsigner_decrypt_ecies();

    public static final native short uniffi_vallazo_checksum_method_externalbreezsigner_derive_public_key();

    public static final native short uniffi_vallazo_checksum_method_externalbreezsigner_encrypt_ecies();

    public static final native short uniffi_vallazo_checksum_method_externalbreezsigner_hmac_sha256();

    public static final native short uniffi_vallazo_checksum_method_externalbreezsigner_sign_ecdsa();

    public static final native short uniffi_vallazo_checksum_method_externalbreezsigner_sign_ecdsa_recoverable();

    public static final native short uniffi_vallazo_checksum_method_externalbreezsigner_sign_hash_schnorr();

    public static final native short uniffi_vallazo_checksum_method_externalsigningsigner_derive_public_key();

    public static final native short uniffi_vallazo_checksum_method_externalsigningsigner_sign_ecdsa();

    public static final native short uniffi_vallazo_checksum_method_externalsigningsigner_sign_ecdsa_recoverable();

    public static final native short uniffi_vallazo_checksum_method_externalsigningsigner_sign_hash_schnorr();

    public static final native short uniffi_vallazo_checksum_method_externalsparksigner_get_identity_public_key();

    public static final native short uniffi_vallazo_checksum_method_externalsparksigner_get_public_key_for_leaf();

    public static final native short uniffi_vallazo_checksum_method_externalsparksigner_is_remote();

    public static final native short uniffi_vallazo_checksum_method_externalsparksigner_get_static_deposit_public_key();

    public static final native short uniffi_vallazo_checksum_method_externalsparksigner_sign_authentication_challenge();

    public static final native short uniffi_vallazo_checksum_method_externalsparksigner_sign_message();

    public static final native short uniffi_vallazo_checksum_method_externalsparksigner_sign_leaf_refund_spend();

    public static final native short uniffi_vallazo_checksum_method_externalsparksigner_sign_frost();

    public static final native short uniffi_vallazo_checksum_method_externalsparksigner_prepare_transfer();

    public static final native short uniffi_vallazo_checksum_method_externalsparksigner_prepare_claim();

    public static final native short uniffi_vallazo_checksum_method_externalsparksigner_prepare_lightning_receive();

    public static final native short uniffi_vallazo_checksum_method_externalsparksigner_prepare_static_deposit();

    public static final native short uniffi_vallazo_checksum_method_externalsparksigner_start_static_deposit_refund();

    public static final native short uniffi_vallazo_checksum_method_externalsparksigner_sign_static_deposit_refund();

    public static final native short uniffi_vallazo_checksum_method_externalsparksigner_sign_spark_invoice();

    public static final native short uniffi_vallazo_checksum_method_externalsparksigner_prepare_token_transaction();

    public static final native short uniffi_vallazo_checksum_method_externalsparksigner_prepare_static_deposit_claim();

    public static final native short uniffi_vallazo_checksum_method_fiatservice_fetch_fiat_currencies();

    public static final native short uniffi_vallazo_checksum_method_fiatservice_fetch_fiat_rates();

    public static final native short uniffi_vallazo_checksum_method_logger_log();

    public static final native short uniffi_vallazo_checksum_method_passkeyclient_check_availability();

    public static final native short uniffi_vallazo_checksum_method_passkeyclient_connect_with_passkey();

    public static final native short uniffi_vallazo_checksum_method_passkeyclient_labels();

    public static final native short uniffi_vallazo_checksum_method_passkeyclient_register();

    public static final native short uniffi_vallazo_checksum_method_passkeyclient_sign_in();

    public static final native short uniffi_vallazo_checksum_method_passkeylabels_list();

    public static final native short uniffi_vallazo_checksum_method_passkeylabels_store();

    public static final native short uniffi_vallazo_checksum_method_paymentobserver_before_send();

    public static final native short uniffi_vallazo_checksum_method_paymentobserver_after_send();

    public static final native short uniffi_vallazo_checksum_method_prfprovider_derive_seeds();

    public static final native short uniffi_vallazo_checksum_method_prfprovider_is_supported();

    public static final native short uniffi_vallazo_checksum_method_prfprovider_create_passkey();

    public static final native short uniffi_vallazo_checksum_method_prfprovider_check_domain_association();

    public static final native short uniffi_vallazo_checksum_method_restclient_get_request();

    public static final native short uniffi_vallazo_checksum_method_restclient_post_request();

    public static final native short uniffi_vallazo_checksum_method_restclient_delete_request();

    /**
     * The sdkbuilder natives cover the builder methods. The builder's constructors are checked
     * separately, by the checksum_constructor natives at the end of the list, whose names use the
     * constructor prefix instead of the method prefix.
     */
    public static final native short uniffi_vallazo_checksum_method_sdkbuilder_build();

    public static final native short uniffi_vallazo_checksum_method_sdkbuilder_with_account_number();

    public static final native short uniffi_vallazo_checksum_method_sdkbuilder_with_chain_service();

    public static final native short uniffi_vallazo_checksum_method_sdkbuilder_with_default_storage();

    public static final native short uniffi_vallazo_checksum_method_sdkbuilder_with_fiat_service();

    public static final native short uniffi_vallazo_checksum_method_sdkbuilder_with_lnurl_client();

    public static final native short uniffi_vallazo_checksum_method_sdkbuilder_with_mysql_backend();

    public static final native short uniffi_vallazo_checksum_method_sdkbuilder_with_payment_observer();

    public static final native short uniffi_vallazo_checksum_method_sdkbuilder_with_postgres_backend();

    public static final native short uniffi_vallazo_checksum_method_sdkbuilder_with_rest_chain_service();

    public static final native short uniffi_vallazo_checksum_method_sdkbuilder_with_session_store();

    public static final native short uniffi_vallazo_checksum_method_sdkbuilder_with_shared_context();

    public static final native short uniffi_vallazo_checksum_method_sdkbuilder_with_storage();

    public static final native short uniffi_vallazo_checksum_method_sdkbuilder_with_storage_backend();

    public static final native short uniffi_vallazo_checksum_method_sessionstore_get_session();

    public static final native short uniffi_vallazo_checksum_method_sessionstore_set_session();

    /**
     * The storage natives make up a long contiguous run. Their comparisons appear in the same
     * order near the end of uniffiCheckApiChecksums, just before the storagebackend and
     * tokenissuer checks.
     */
    public static final native short uniffi_vallazo_checksum_method_storage_delete_cached_item();

    public static final native short uniffi_vallazo_checksum_method_storage_get_cached_item();

    public static final native short uniffi_vallazo_checksum_method_storage_set_cached_item();

    public static final native short uniffi_vallazo_checksum_method_storage_list_payments();

    public static final native short uniffi_vallazo_checksum_method_storage_apply_payment_update();

    public static final native short uniffi_vallazo_checksum_method_storage_insert_payment_metadata();

    public static final native short uniffi_vallazo_checksum_method_storage_get_payment_by_id();

    public static final native short uniffi_vallazo_checksum_method_storage_get_payment_by_invoice();

    public static final native short uniffi_vallazo_checksum_method_storage_get_payments_by_parent_ids();

    public static final native short uniffi_vallazo_checksum_method_storage_add_deposit();

    public static final native short uniffi_vallazo_checksum_method_storage_delete_deposit();

    public static final native short uniffi_vallazo_checksum_method_storage_list_deposits();

    public static final native short uniffi_vallazo_checksum_method_storage_update_deposit();

    public static final native short uniffi_vallazo_checksum_method_storage_set_lnurl_metadata();

    public static final native short uniffi_vallazo_checksum_method_storage_list_contacts();

    public static final native short uniffi_vallazo_checksum_method_storage_get_contact();

    public static final native short uniffi_vallazo_checksum_method_storage_insert_contact();

    public static final native short uniffi_vallazo_checksum_method_storage_delete_contact();

    public static final native short uniffi_vallazo_checksum_method_storage_set_cross_chain_swap();

    public static final native short uniffi_vallazo_checksum_method_storage_get_cross_chain_swap();

    public static final native short uniffi_vallazo_checksum_method_storage_list_active_cross_chain_swaps();

    public static final native short uniffi_vallazo_checksum_method_storage_add_outgoing_change();

    public static final native short uniffi_vallazo_checksum_method_storage_complete_outgoing_sync();

    public static final native short uniffi_vallazo_checksum_method_storage_get_pending_outgoing_changes();

    public static final native short uniffi_vallazo_checksum_method_storage_get_last_revision();

    public static final native short uniffi_vallazo_checksum_method_storage_insert_incoming_records();

    public static final native short uniffi_vallazo_checksum_method_storage_delete_incoming_record();

    public static final native short uniffi_vallazo_checksum_method_storage_get_incoming_records();

    public static final native short uniffi_vallazo_checksum_method_storage_get_latest_outgoing_change();

    public static final native short uniffi_vallazo_checksum_method_storage_update_record_from_incoming();

    public static final native short uniffi_vallazo_checksum_method_storagebackend_create_stores();

    public static final native short uniffi_vallazo_checksum_method_tokenissuer_burn_issuer_token();

    public static final native short uniffi_vallazo_checksum_method_tokenissuer_create_issuer_token();

    public static final native short uniffi_vallazo_checksum_method_tokenissuer_freeze_issuer_token();

    public static final native short uniffi_vallazo_checksum_method_tokenissuer_get_issuer_token_balance();

    public static final native short uniffi_vallazo_checksum_method_tokenissuer_get_issuer_token_metadata();

    public static final native short uniffi_vallazo_checksum_method_tokenissuer_mint_issuer_token();

    public static final native short uniffi_vallazo_checksum_method_tokenissuer_unfreeze_issuer_token();

    /**
     * The last group uses the checksum_constructor prefix, followed by the owner name and then the
     * constructor name. Its results are compared last, so they are read only after every func and
     * method checksum has already matched.
     */
    public static final native short uniffi_vallazo_checksum_constructor_passkeyclient_new();

    public static final native short uniffi_vallazo_checksum_constructor_sdkbuilder_new();

    public static final native short uniffi_vallazo_checksum_constructor_sdkbuilder_new_with_signer();

    public static final native short uniffi_vallazo_checksum_constructor_sdkbuilder_new_with_signing_only_signer();

    
    /**
     * Private and called from the static block before any checksum is read. It makes one native
     * call and keeps no state. A mismatch throws, while a match simply returns and lets
     * initialization continue to the checksum step.
     */
    private final void uniffiCheckContractApiVersion() {
        // Exactly 29 is accepted. A return of 28 or 30 fails as surely as any other value, because
        // the test is inequality rather than a range.
        if (29 != ffi_vallazo_uniffi_contract_version()) {
            // RuntimeException is unchecked, so it can propagate out of the static block. A static
            // initializer is not allowed to complete abruptly with a checked exception, so a
            // checked type would not compile in this call chain.
            throw new RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project");
        }
    }

    /**
     * Calls every checksum native once, in declaration order, and compares each result with an
     * expected literal. The first mismatch throws; there is no accumulation, no retry and no
     * return value. The method keeps no state of its own, so the outcome depends only on what the
     * registered library returns.
     */
    private final void uniffiCheckApiChecksums() {
        // The native's short is widened to int with sign extension before the mask. The mask turns
        // it into its 16-bit pattern as a value from 0 to 65535, and the outer cast narrows that
        // back to the original short. The literal is narrowed the same way. For 40345, which
        // exceeds 32767, the cast gives 40345 - 65536 = -25191. A library returning -25191 masks
        // to 40345, narrows to -25191 and passes.
        if ((short)(uniffi_vallazo_checksum_func_connect() & 0xffff) != (short)40345) {
            // Every checksum branch throws this same text with a new RuntimeException. Because the
            // exception is unchecked, it passes through the static block without a throws clause
            // and stops initialization at this comparison.
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // 1399 is below 32768, so the mask and both casts leave it unchanged. A returned 1399
        // widens to int 1399, masks to 1399 and narrows back to 1399. The casts change the
        // compared values only when the expected literal is above 32767.
        if ((short)(uniffi_vallazo_checksum_func_connect_with_signer() & 0xffff) != (short)1399) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // 17952 also fits in a positive short. A library that returns any other value here throws
        // at this point, and the remaining func, method and constructor natives are not called.
        if ((short)(uniffi_vallazo_checksum_func_connect_with_signing_only_signer() & 0xffff) != (short)17952) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // 50635 narrows to 50635 - 65536 = -14901. Dropping only the left cast would compare the
        // masked int 50635 with the narrowed literal -14901, which throws even for a matching
        // library. Dropping only the right cast fails the same way in reverse, comparing -14901
        // with 50635.
        if ((short)(uniffi_vallazo_checksum_func_create_turnkey_signer() & 0xffff) != (short)50635) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_func_create_turnkey_signing_only_signer() & 0xffff) != (short)37791) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_func_custom_storage() & 0xffff) != (short)18116) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // 62194 narrows to -3342. A library returning the short -3342 passes: -3342 masks to 62194
        // and narrows back to -3342, which is the same value the literal narrows to. A return of
        // 62194 itself cannot occur, because a short cannot hold it.
        if ((short)(uniffi_vallazo_checksum_func_default_config() & 0xffff) != (short)62194) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_func_default_external_signers() & 0xffff) != (short)58595) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_func_default_mysql_storage_config() & 0xffff) != (short)14529) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // 3515 stays 3515 after narrowing. The test uses !=, so a return of 3514 or 3516 fails
        // exactly as a distant value would; the comparison allows no tolerance.
        if ((short)(uniffi_vallazo_checksum_func_default_postgres_storage_config() & 0xffff) != (short)3515) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_func_default_server_config() & 0xffff) != (short)40188) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_func_default_session_store() & 0xffff) != (short)24904) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_func_default_storage() & 0xffff) != (short)56226) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // 62888 narrows to 62888 - 65536 = -2648. This is the value the returned short must equal
        // for this function's check to pass.
        if ((short)(uniffi_vallazo_checksum_func_get_spark_status() & 0xffff) != (short)62888) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_func_init_logging() & 0xffff) != (short)8518) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_func_mysql_storage() & 0xffff) != (short)49812) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_func_new_rest_chain_service() & 0xffff) != (short)23177) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_func_new_shared_sdk_context() & 0xffff) != (short)7027) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_func_postgres_storage() & 0xffff) != (short)6170) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_func_single_key_cpfp_signer() & 0xffff) != (short)28762) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // First of the method comparisons. Reaching it means every func checksum above has
        // matched, since any earlier mismatch would already have thrown.
        if ((short)(uniffi_vallazo_checksum_method_bitcoinchainservice_get_address_utxos() & 0xffff) != (short)20959) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_bitcoinchainservice_get_address_txos() & 0xffff) != (short)10702) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_bitcoinchainservice_get_transaction_status() & 0xffff) != (short)53546) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_bitcoinchainservice_get_transaction_hex() & 0xffff) != (short)16866) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // 42521 narrows to 42521 - 65536 = -23015. Here the native must return -23015.
        if ((short)(uniffi_vallazo_checksum_method_bitcoinchainservice_get_outspend() & 0xffff) != (short)42521) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_bitcoinchainservice_broadcast_transaction() & 0xffff) != (short)13500) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_bitcoinchainservice_recommended_fees() & 0xffff) != (short)50885) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // Start of the breezsdk comparisons. They follow the declaration order of the breezsdk
        // natives, so a failure here means every bitcoinchainservice value above matched.
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_add_contact() & 0xffff) != (short)26497) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_add_event_listener() & 0xffff) != (short)19224) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_authorize_lightning_address_transfer() & 0xffff) != (short)15257) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_build_unsigned_batch_package() & 0xffff) != (short)52999) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_build_unsigned_lnurl_pay_package() & 0xffff) != (short)23822) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_build_unsigned_transfer_package() & 0xffff) != (short)60228) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // 34179 narrows to 34179 - 65536 = -31357. The returned short must equal -31357.
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_buy_bitcoin() & 0xffff) != (short)34179) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_check_lightning_address_available() & 0xffff) != (short)3632) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_check_message() & 0xffff) != (short)4385) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_claim_deposit() & 0xffff) != (short)43529) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_claim_htlc_payment() & 0xffff) != (short)57587) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_claim_lightning_address_transfer() & 0xffff) != (short)20680) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_delete_contact() & 0xffff) != (short)15670) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_delete_lightning_address() & 0xffff) != (short)55630) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_disconnect() & 0xffff) != (short)20026) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // 63178 narrows to 63178 - 65536 = -2358. A library returning -2358 passes, and any other
        // short throws here.
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_export_unilateral_exit_state() & 0xffff) != (short)63178) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_fetch_conversion_limits() & 0xffff) != (short)50958) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_get_cross_chain_routes() & 0xffff) != (short)50302) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_get_info() & 0xffff) != (short)6771) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_get_lightning_address() & 0xffff) != (short)36552) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_get_payment() & 0xffff) != (short)11540) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_get_token_issuer() & 0xffff) != (short)26649) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_get_tokens_metadata() & 0xffff) != (short)40125) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_get_user_settings() & 0xffff) != (short)38537) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_import_unilateral_exit_state() & 0xffff) != (short)62008) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_list_contacts() & 0xffff) != (short)2729) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // 63366 narrows to 63366 - 65536 = -2170. A library returning -2170 for this native
        // passes.
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_list_fiat_currencies() & 0xffff) != (short)63366) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_list_fiat_rates() & 0xffff) != (short)5904) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_list_payments() & 0xffff) != (short)39170) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_list_unclaimed_deposits() & 0xffff) != (short)22486) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_list_webhooks() & 0xffff) != (short)28432) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // 125 is small enough that the narrowing on both sides is the identity. The native must
        // return exactly 125; any other low 16-bit pattern throws.
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_lnurl_auth() & 0xffff) != (short)125) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_lnurl_pay() & 0xffff) != (short)10147) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_lnurl_withdraw() & 0xffff) != (short)45652) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_optimize_leaves() & 0xffff) != (short)39254) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_parse() & 0xffff) != (short)14285) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_prepare_lnurl_pay() & 0xffff) != (short)37691) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_prepare_payment_link() & 0xffff) != (short)15201) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_prepare_send_batch() & 0xffff) != (short)59347) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_prepare_send_payment() & 0xffff) != (short)34185) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_prepare_unilateral_exit() & 0xffff) != (short)36492) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_publish_signed_lnurl_pay_package() & 0xffff) != (short)48698) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_publish_signed_transfer_package() & 0xffff) != (short)59188) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_receive_payment() & 0xffff) != (short)36984) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_recommended_fees() & 0xffff) != (short)16947) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_refund_deposit() & 0xffff) != (short)33646) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_refund_pending_conversions() & 0xffff) != (short)11342) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // 530 stays 530 on both sides. A returned short of 530 widens to 530, masks to 530 and
        // narrows back to 530 before the comparison.
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_register_lightning_address() & 0xffff) != (short)530) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_register_webhook() & 0xffff) != (short)13529) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_remove_event_listener() & 0xffff) != (short)41066) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_send_batch() & 0xffff) != (short)34563) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_send_payment() & 0xffff) != (short)54349) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_sign_message() & 0xffff) != (short)47976) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // 30368 is below 32768, so it compares as itself. The native has to return 30368.
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_sync_wallet() & 0xffff) != (short)30368) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_unilateral_exit() & 0xffff) != (short)23033) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_unregister_webhook() & 0xffff) != (short)34100) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_update_contact() & 0xffff) != (short)21170) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_breezsdk_update_user_settings() & 0xffff) != (short)1721) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // First comparison after the breezsdk run. From here on, each owner has only a few checks
        // before the next owner's checks begin.
        if ((short)(uniffi_vallazo_checksum_method_cpfpsigner_sign_psbt() & 0xffff) != (short)20736) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_eventlistener_on_event() & 0xffff) != (short)24807) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_externalbreezsigner_decrypt_ecies() & 0xffff) != (short)6089) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_externalbreezsigner_derive_public_key() & 0xffff) != (short)26700) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_externalbreezsigner_encrypt_ecies() & 0xffff) != (short)5296) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // 65429 lies near the top of the unsigned 16-bit range, so it narrows to 65429 - 65536 =
        // -107. A native returning -107 passes. A native returning 107 fails, because 107 masks to
        // 107 rather than to 65429.
        if ((short)(uniffi_vallazo_checksum_method_externalbreezsigner_hmac_sha256() & 0xffff) != (short)65429) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_externalbreezsigner_sign_ecdsa() & 0xffff) != (short)17969) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_externalbreezsigner_sign_ecdsa_recoverable() & 0xffff) != (short)45907) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_externalbreezsigner_sign_hash_schnorr() & 0xffff) != (short)1766) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_externalsigningsigner_derive_public_key() & 0xffff) != (short)28092) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_externalsigningsigner_sign_ecdsa() & 0xffff) != (short)13755) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_externalsigningsigner_sign_ecdsa_recoverable() & 0xffff) != (short)34935) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_externalsigningsigner_sign_hash_schnorr() & 0xffff) != (short)21395) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // Start of the externalsparksigner comparisons. They run in the same order as that owner's
        // declarations, from get_identity_public_key to prepare_static_deposit_claim.
        if ((short)(uniffi_vallazo_checksum_method_externalsparksigner_get_identity_public_key() & 0xffff) != (short)38705) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_externalsparksigner_get_public_key_for_leaf() & 0xffff) != (short)39015) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_externalsparksigner_is_remote() & 0xffff) != (short)63049) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_externalsparksigner_get_static_deposit_public_key() & 0xffff) != (short)54380) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_externalsparksigner_sign_authentication_challenge() & 0xffff) != (short)53611) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_externalsparksigner_sign_message() & 0xffff) != (short)1815) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_externalsparksigner_sign_leaf_refund_spend() & 0xffff) != (short)62629) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // 58732 narrows to 58732 - 65536 = -6804. A returned short of -6804 is the only value that
        // passes.
        if ((short)(uniffi_vallazo_checksum_method_externalsparksigner_sign_frost() & 0xffff) != (short)58732) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_externalsparksigner_prepare_transfer() & 0xffff) != (short)29829) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_externalsparksigner_prepare_claim() & 0xffff) != (short)17684) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_externalsparksigner_prepare_lightning_receive() & 0xffff) != (short)25306) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_externalsparksigner_prepare_static_deposit() & 0xffff) != (short)3348) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_externalsparksigner_start_static_deposit_refund() & 0xffff) != (short)22709) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_externalsparksigner_sign_static_deposit_refund() & 0xffff) != (short)52719) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_externalsparksigner_sign_spark_invoice() & 0xffff) != (short)39737) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_externalsparksigner_prepare_token_transaction() & 0xffff) != (short)12801) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_externalsparksigner_prepare_static_deposit_claim() & 0xffff) != (short)53174) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_fiatservice_fetch_fiat_currencies() & 0xffff) != (short)19092) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_fiatservice_fetch_fiat_rates() & 0xffff) != (short)11512) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_logger_log() & 0xffff) != (short)11839) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_passkeyclient_check_availability() & 0xffff) != (short)35189) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // 32814 is just past 32767, so it narrows to 32814 - 65536 = -32722. The returned short
        // must be -32722; a positive return cannot match this literal.
        if ((short)(uniffi_vallazo_checksum_method_passkeyclient_connect_with_passkey() & 0xffff) != (short)32814) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_passkeyclient_labels() & 0xffff) != (short)35849) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_passkeyclient_register() & 0xffff) != (short)27748) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_passkeyclient_sign_in() & 0xffff) != (short)42245) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_passkeylabels_list() & 0xffff) != (short)54877) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_passkeylabels_store() & 0xffff) != (short)58514) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_paymentobserver_before_send() & 0xffff) != (short)27806) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_paymentobserver_after_send() & 0xffff) != (short)31673) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_prfprovider_derive_seeds() & 0xffff) != (short)18550) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // 46331 narrows to 46331 - 65536 = -19205. A library returning -19205 passes this check.
        if ((short)(uniffi_vallazo_checksum_method_prfprovider_is_supported() & 0xffff) != (short)46331) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_prfprovider_create_passkey() & 0xffff) != (short)61235) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_prfprovider_check_domain_association() & 0xffff) != (short)18713) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_restclient_get_request() & 0xffff) != (short)8260) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_restclient_post_request() & 0xffff) != (short)24889) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_restclient_delete_request() & 0xffff) != (short)51072) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // First of the sdkbuilder method comparisons. 8126 compares as itself, since it is below
        // 32768.
        if ((short)(uniffi_vallazo_checksum_method_sdkbuilder_build() & 0xffff) != (short)8126) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_sdkbuilder_with_account_number() & 0xffff) != (short)6550) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_sdkbuilder_with_chain_service() & 0xffff) != (short)2848) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_sdkbuilder_with_default_storage() & 0xffff) != (short)14543) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_sdkbuilder_with_fiat_service() & 0xffff) != (short)37854) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_sdkbuilder_with_lnurl_client() & 0xffff) != (short)51060) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_sdkbuilder_with_mysql_backend() & 0xffff) != (short)20878) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_sdkbuilder_with_payment_observer() & 0xffff) != (short)21617) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_sdkbuilder_with_postgres_backend() & 0xffff) != (short)61824) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_sdkbuilder_with_rest_chain_service() & 0xffff) != (short)63155) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // 32818 narrows to 32818 - 65536 = -32718, close to the short minimum of -32768. The
        // native must return -32718.
        if ((short)(uniffi_vallazo_checksum_method_sdkbuilder_with_session_store() & 0xffff) != (short)32818) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // 64829 narrows to 64829 - 65536 = -707. A returned -707 masks to 64829 and narrows back
        // to -707, so it passes.
        if ((short)(uniffi_vallazo_checksum_method_sdkbuilder_with_shared_context() & 0xffff) != (short)64829) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_sdkbuilder_with_storage() & 0xffff) != (short)20369) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_sdkbuilder_with_storage_backend() & 0xffff) != (short)28545) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_sessionstore_get_session() & 0xffff) != (short)49546) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_sessionstore_set_session() & 0xffff) != (short)13629) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // Start of the storage comparisons. A mismatch anywhere in this run stops the method
        // before the storagebackend, tokenissuer and constructor checks below.
        if ((short)(uniffi_vallazo_checksum_method_storage_delete_cached_item() & 0xffff) != (short)6883) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_storage_get_cached_item() & 0xffff) != (short)30248) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_storage_set_cached_item() & 0xffff) != (short)7970) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_storage_list_payments() & 0xffff) != (short)51078) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_storage_apply_payment_update() & 0xffff) != (short)8631) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // 32757 is just below the short maximum of 32767, so it keeps its value when narrowed. The
        // native must return the positive 32757.
        if ((short)(uniffi_vallazo_checksum_method_storage_insert_payment_metadata() & 0xffff) != (short)32757) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_storage_get_payment_by_id() & 0xffff) != (short)35394) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_storage_get_payment_by_invoice() & 0xffff) != (short)57075) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_storage_get_payments_by_parent_ids() & 0xffff) != (short)10948) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_storage_add_deposit() & 0xffff) != (short)35363) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_storage_delete_deposit() & 0xffff) != (short)28477) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_storage_list_deposits() & 0xffff) != (short)62636) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_storage_update_deposit() & 0xffff) != (short)18714) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_storage_set_lnurl_metadata() & 0xffff) != (short)64210) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_storage_list_contacts() & 0xffff) != (short)10490) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_storage_get_contact() & 0xffff) != (short)19980) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_storage_insert_contact() & 0xffff) != (short)38342) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_storage_delete_contact() & 0xffff) != (short)50274) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_storage_set_cross_chain_swap() & 0xffff) != (short)31116) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_storage_get_cross_chain_swap() & 0xffff) != (short)20172) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_storage_list_active_cross_chain_swaps() & 0xffff) != (short)23493) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_storage_add_outgoing_change() & 0xffff) != (short)44890) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_storage_complete_outgoing_sync() & 0xffff) != (short)8492) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_storage_get_pending_outgoing_changes() & 0xffff) != (short)54668) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_storage_get_last_revision() & 0xffff) != (short)17237) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_storage_insert_incoming_records() & 0xffff) != (short)35265) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // 32789 is just above 32767, so it narrows to 32789 - 65536 = -32747. Compare the positive
        // expected value 32757 a few checks earlier: the two literals differ by only 32, but they
        // land on opposite sides of the sign boundary.
        if ((short)(uniffi_vallazo_checksum_method_storage_delete_incoming_record() & 0xffff) != (short)32789) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_storage_get_incoming_records() & 0xffff) != (short)18699) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // 59591 narrows to 59591 - 65536 = -5945. This is the value the returned short must equal.
        if ((short)(uniffi_vallazo_checksum_method_storage_get_latest_outgoing_change() & 0xffff) != (short)59591) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_storage_update_record_from_incoming() & 0xffff) != (short)30443) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // The storagebackend native has a single comparison. 51497 narrows to 51497 - 65536 =
        // -14039.
        if ((short)(uniffi_vallazo_checksum_method_storagebackend_create_stores() & 0xffff) != (short)51497) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_tokenissuer_burn_issuer_token() & 0xffff) != (short)56056) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // 33277 narrows to 33277 - 65536 = -32259. A library returning -32259 passes.
        if ((short)(uniffi_vallazo_checksum_method_tokenissuer_create_issuer_token() & 0xffff) != (short)33277) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_tokenissuer_freeze_issuer_token() & 0xffff) != (short)32344) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_tokenissuer_get_issuer_token_balance() & 0xffff) != (short)9758) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_tokenissuer_get_issuer_token_metadata() & 0xffff) != (short)57707) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_method_tokenissuer_mint_issuer_token() & 0xffff) != (short)36459) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // 65025 narrows to 65025 - 65536 = -511. A returned -511 masks to 65025, narrows back to
        // -511 and matches.
        if ((short)(uniffi_vallazo_checksum_method_tokenissuer_unfreeze_issuer_token() & 0xffff) != (short)65025) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // First constructor comparison. By this point every func and method checksum has matched.
        // 51278 narrows to 51278 - 65536 = -14258.
        if ((short)(uniffi_vallazo_checksum_constructor_passkeyclient_new() & 0xffff) != (short)51278) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // 65435 narrows to 65435 - 65536 = -101. A native returning -101 passes, and one returning
        // 101 fails.
        if ((short)(uniffi_vallazo_checksum_constructor_sdkbuilder_new() & 0xffff) != (short)65435) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        if ((short)(uniffi_vallazo_checksum_constructor_sdkbuilder_new_with_signer() & 0xffff) != (short)28871) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
        // Last comparison. When it passes, the method returns and the static block finishes, so
        // class initialization completes with every native registered and every checked value
        // matched. 27342 compares as itself.
        if ((short)(uniffi_vallazo_checksum_constructor_sdkbuilder_new_with_signing_only_signer() & 0xffff) != (short)27342) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
    }
}
