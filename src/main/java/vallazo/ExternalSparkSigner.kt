package vallazo

/** The methods of ExternalSparkSigner, as ExternalSparkSignerImpl implements them. */
interface ExternalSparkSigner {
    suspend fun `getIdentityPublicKey`() : String

    suspend fun `getPublicKeyForLeaf`(`id`: ExternalTreeNodeId) : String

    suspend fun `getStaticDepositPublicKey`(`index`: UInt) : String

    suspend fun `prepareClaim`(`request`: ExternalPrepareClaimRequest) : String

    suspend fun `prepareLightningReceive`(`request`: ExternalPrepareLightningReceiveRequest) : String

    suspend fun `prepareStaticDeposit`(`request`: ExternalPrepareStaticDepositRequest) : String

    suspend fun `prepareStaticDepositClaim`(`request`: ExternalPrepareStaticDepositClaimRequest) : String

    suspend fun `prepareTokenTransaction`(`request`: ExternalPrepareTokenTransactionRequest) : String

    suspend fun `prepareTransfer`(`request`: ExternalPrepareTransferRequest) : String

    suspend fun `signAuthenticationChallenge`(`bytes`: ByteArray) : String

    suspend fun `signFrost`(`request`: List<ExternalFrostJob>) : List<ExternalFrostSignature>

    suspend fun `signLeafRefundSpend`(`id`: ExternalTreeNodeId, `bytes`: ByteArray) : List<ExternalFrostSignature>

    suspend fun `signMessage`(`bytes`: ByteArray) : String

    suspend fun `signSparkInvoice`(`request`: ExternalSignSparkInvoiceRequest) : String

    suspend fun `signStaticDepositRefund`(`request`: ExternalSignStaticDepositRefundRequest) : String

    suspend fun `startStaticDepositRefund`(`request`: ExternalStartStaticDepositRefundRequest) : String

    fun `isRemote`() : Boolean

    companion object
}
