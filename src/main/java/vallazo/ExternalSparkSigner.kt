package vallazo

/**
 * The wallet SDK's external Spark signer: implemented by ExternalSparkSignerImpl (a native signer)
 * or by a Kotlin object that the native side calls back through uniffiCallbackInterfaceExternalSparkSigner.
 * The result types are those that the bindings' converters lift and lower for each method.
 */
interface ExternalSparkSigner {
    suspend fun `getIdentityPublicKey`() : PublicKeyBytes

    suspend fun `getPublicKeyForLeaf`(`id`: ExternalTreeNodeId) : PublicKeyBytes

    suspend fun `getStaticDepositPublicKey`(`index`: UInt) : PublicKeyBytes

    suspend fun `prepareClaim`(`request`: ExternalPrepareClaimRequest) : ExternalPreparedClaim

    suspend fun `prepareLightningReceive`(`request`: ExternalPrepareLightningReceiveRequest) : ExternalPreparedLightningReceive

    suspend fun `prepareStaticDeposit`(`request`: ExternalPrepareStaticDepositRequest) : ExternalPreparedStaticDeposit

    suspend fun `prepareStaticDepositClaim`(`request`: ExternalPrepareStaticDepositClaimRequest) : ExternalPreparedStaticDepositClaim

    suspend fun `prepareTokenTransaction`(`request`: ExternalPrepareTokenTransactionRequest) : ExternalPreparedTokenTransaction

    suspend fun `prepareTransfer`(`request`: ExternalPrepareTransferRequest) : ExternalPreparedTransfer

    suspend fun `signAuthenticationChallenge`(`bytes`: ByteArray) : EcdsaSignatureBytes

    suspend fun `signFrost`(`request`: List<ExternalFrostJob>) : List<ExternalFrostShareResult>

    suspend fun `signLeafRefundSpend`(`id`: ExternalTreeNodeId, `bytes`: ByteArray) : SchnorrSignatureBytes

    suspend fun `signMessage`(`bytes`: ByteArray) : EcdsaSignatureBytes

    suspend fun `signSparkInvoice`(`request`: ExternalSignSparkInvoiceRequest) : ExternalSignedSparkInvoice

    suspend fun `signStaticDepositRefund`(`request`: ExternalSignStaticDepositRefundRequest) : ExternalFrostSignature

    suspend fun `startStaticDepositRefund`(`request`: ExternalStartStaticDepositRefundRequest) : ExternalStartedStaticDepositRefund

    fun `isRemote`() : Boolean

    companion object
}
