/*
 * Declares the wallet SDK's operations. Every member but one is a suspending call, and most take a
 * single request record and return a single response record. Several calls link up through their
 * types: a prepare call's response goes inside the request of a build call. Listeners added here
 * are later removed again by a String id.
 */
package vallazo

/** The methods of BreezSdk, as BreezSdk implements them. */
interface BreezSdkInterface {
    suspend fun `addContact`(`request`: AddContactRequest) : Contact

    /**
     * Keep the returned String, because removeEventListener takes a String id to undo this
     * registration.
     */
    suspend fun `addEventListener`(`listener`: EventListener) : String

    suspend fun `authorizeLightningAddressTransfer`(`request`: AuthorizeTransferRequest) : AuthorizeTransferResponse

    /**
     * Its request carries a PrepareSendBatchResponse, so prepareSendBatch has to run before this
     * call.
     */
    suspend fun `buildUnsignedBatchPackage`(`request`: BuildUnsignedBatchPackageRequest) : UnsignedBatchPackage

    /**
     * Its request carries a PrepareLnurlPayResponse, so prepareLnurlPay has to run before this
     * call.
     */
    suspend fun `buildUnsignedLnurlPayPackage`(`request`: BuildUnsignedLnurlPayPackageRequest) : UnsignedLnurlPayPackage

    /**
     * Its request wraps a PrepareSendPaymentResponse. The optional BuildTransferPackageOptions,
     * which defaults to null, picks per-destination settings: a confirmation speed for a Bitcoin
     * address, or preferSpark and a completion timeout for a Bolt11 invoice.
     */
    suspend fun `buildUnsignedTransferPackage`(`request`: BuildUnsignedTransferPackageRequest) : UnsignedPaymentPackage

    suspend fun `buyBitcoin`(`request`: BuyBitcoinRequest) : BuyBitcoinResponse

    suspend fun `checkLightningAddressAvailable`(`request`: CheckLightningAddressRequest) : Boolean

    suspend fun `checkMessage`(`request`: CheckMessageRequest) : CheckMessageResponse

    suspend fun `claimDeposit`(`request`: ClaimDepositRequest) : ClaimDepositResponse

    suspend fun `claimHtlcPayment`(`request`: ClaimHtlcPaymentRequest) : ClaimHtlcPaymentResponse

    suspend fun `claimLightningAddressTransfer`(`request`: ClaimTransferRequest) : AddressTransfer

    suspend fun `deleteContact`(`id`: String)

    suspend fun `deleteLightningAddress`()

    suspend fun `disconnect`()

    suspend fun `exportUnilateralExitState`() : ExportedTreesEnvelope

    suspend fun `fetchConversionLimits`(`request`: FetchConversionLimitsRequest) : FetchConversionLimitsResponse

    suspend fun `getCrossChainRoutes`(`filter`: CrossChainRouteFilter) : List<CrossChainRoutePair>

    suspend fun `getInfo`(`request`: GetInfoRequest) : GetInfoResponse

    suspend fun `getLightningAddress`() : LightningAddressInfo?

    suspend fun `getPayment`(`request`: GetPaymentRequest) : GetPaymentResponse

    /**
     * This is the only member that does not suspend. It returns a TokenIssuer directly, so it can
     * be called outside a coroutine.
     */
    fun `getTokenIssuer`() : TokenIssuer

    suspend fun `getTokensMetadata`(`request`: GetTokensMetadataRequest) : GetTokensMetadataResponse

    suspend fun `getUserSettings`() : UserSettings

    suspend fun `importUnilateralExitState`(`request`: ImportUnilateralExitStateRequest) : ImportUnilateralExitStateResponse

    suspend fun `listContacts`(`request`: ListContactsRequest) : List<Contact>

    suspend fun `listFiatCurrencies`() : ListFiatCurrenciesResponse

    suspend fun `listFiatRates`() : ListFiatRatesResponse

    suspend fun `listPayments`(`request`: ListPaymentsRequest) : ListPaymentsResponse

    suspend fun `listUnclaimedDeposits`(`request`: ListUnclaimedDepositsRequest) : ListUnclaimedDepositsResponse

    suspend fun `listWebhooks`() : List<Webhook>

    suspend fun `lnurlAuth`(`details`: LnurlAuthRequestDetails) : LnurlCallbackStatus

    suspend fun `lnurlPay`(`request`: LnurlPayRequest) : LnurlPayResponse

    suspend fun `lnurlWithdraw`(`request`: LnurlWithdrawRequest) : LnurlWithdrawResponse

    suspend fun `optimizeLeaves`(`request`: OptimizeLeavesRequest) : OptimizeLeavesResponse

    suspend fun `parse`(`input`: String) : InputType

    suspend fun `prepareLnurlPay`(`request`: PrepareLnurlPayRequest) : PrepareLnurlPayResponse

    suspend fun `preparePaymentLink`(`request`: PreparePaymentLinkRequest) : PreparePaymentLinkResponse

    suspend fun `prepareSendBatch`(`request`: PrepareSendBatchRequest) : PrepareSendBatchResponse

    /**
     * Its response is the value that BuildUnsignedTransferPackageRequest wraps before the call to
     * buildUnsignedTransferPackage.
     */
    suspend fun `prepareSendPayment`(`request`: PrepareSendPaymentRequest) : PrepareSendPaymentResponse

    suspend fun `prepareUnilateralExit`(`request`: PrepareUnilateralExitRequest) : PrepareUnilateralExitResponse

    suspend fun `publishSignedLnurlPayPackage`(`request`: PublishSignedLnurlPayPackageRequest) : SendPaymentResponse

    /**
     * Both publish calls return the same SendPaymentResponse type as sendPayment.
     */
    suspend fun `publishSignedTransferPackage`(`request`: PublishSignedTransferPackageRequest) : SendPaymentResponse

    suspend fun `receivePayment`(`request`: ReceivePaymentRequest) : ReceivePaymentResponse

    suspend fun `recommendedFees`() : RecommendedFees

    suspend fun `refundDeposit`(`request`: RefundDepositRequest) : RefundDepositResponse

    suspend fun `refundPendingConversions`() : RefundPendingConversionsResponse

    suspend fun `registerLightningAddress`(`request`: RegisterLightningAddressRequest) : LightningAddressInfo

    suspend fun `registerWebhook`(`request`: RegisterWebhookRequest) : RegisterWebhookResponse

    suspend fun `removeEventListener`(`id`: String) : Boolean

    suspend fun `sendBatch`(`request`: SendBatchRequest) : SendBatchResponse

    suspend fun `sendPayment`(`request`: SendPaymentRequest) : SendPaymentResponse

    suspend fun `signMessage`(`request`: SignMessageRequest) : SignMessageResponse

    suspend fun `syncWallet`(`request`: SyncWalletRequest) : SyncWalletResponse

    /**
     * This is the only member with two parameters. Besides the request it takes a CpfpSigner,
     * which the caller must supply.
     */
    suspend fun `unilateralExit`(`request`: UnilateralExitRequest, `signer`: CpfpSigner) : UnilateralExitResponse

    suspend fun `unregisterWebhook`(`request`: UnregisterWebhookRequest)

    suspend fun `updateContact`(`request`: UpdateContactRequest) : Contact

    suspend fun `updateUserSettings`(`request`: UpdateUserSettingsRequest)

    /**
     * The empty companion lets other code declare extension members that are called on the
     * interface name.
     */
    companion object
}
