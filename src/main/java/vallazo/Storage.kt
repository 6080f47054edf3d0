/*
 * Declares the storage operations the SDK calls, every one of them suspending: payments and their
 * metadata, deposits, contacts, cached string items, cross-chain swaps, and records exchanged as
 * outgoing changes and incoming records.
 */
package vallazo

/** The methods of Storage, as StorageImpl implements them. */
interface Storage {
    suspend fun `addDeposit`(`txid`: kotlin.String, `vout`: kotlin.UInt, `amountSats`: kotlin.ULong, `isMature`: kotlin.Boolean)

    suspend fun `addOutgoingChange`(`change`: UnversionedRecordChange) : kotlin.ULong

    suspend fun `applyPaymentUpdate`(`payment`: Payment) : Payment

    suspend fun `completeOutgoingSync`(`record`: Record, `localRevision`: kotlin.ULong)

    suspend fun `deleteCachedItem`(`key`: kotlin.String)

    suspend fun `deleteContact`(`id`: kotlin.String)

    /**
     * addDeposit, deleteDeposit and updateDeposit all key a deposit by the pair of txid and vout.
     */
    suspend fun `deleteDeposit`(`txid`: kotlin.String, `vout`: kotlin.UInt)

    suspend fun `deleteIncomingRecord`(`record`: Record)

    /**
     * Absence is a null result here, whereas getContact and getPaymentById have non-null return
     * types, so they cannot report a missing item with null.
     */
    suspend fun `getCachedItem`(`key`: kotlin.String) : kotlin.String?

    suspend fun `getContact`(`id`: kotlin.String) : Contact

    /**
     * The two arguments match the id and trigger fields of StoredCrossChainSwap.
     */
    suspend fun `getCrossChainSwap`(`swapId`: kotlin.String, `trigger`: kotlin.String) : StoredCrossChainSwap?

    suspend fun `getIncomingRecords`(`limit`: kotlin.UInt) : List<IncomingChange>

    suspend fun `getLastRevision`() : kotlin.ULong

    suspend fun `getLatestOutgoingChange`() : OutgoingChange?

    suspend fun `getPaymentById`(`id`: kotlin.String) : Payment

    suspend fun `getPaymentByInvoice`(`invoice`: kotlin.String) : Payment?

    suspend fun `getPaymentsByParentIds`(`parentPaymentIds`: List<kotlin.String>) : Map<kotlin.String, List<Payment>>

    suspend fun `getPendingOutgoingChanges`(`limit`: kotlin.UInt) : List<OutgoingChange>

    suspend fun `insertContact`(`contact`: Contact)

    suspend fun `insertIncomingRecords`(`records`: List<Record>)

    suspend fun `insertPaymentMetadata`(`paymentId`: kotlin.String, `metadata`: PaymentMetadata)

    suspend fun `listActiveCrossChainSwaps`(`swapId`: kotlin.String) : List<StoredCrossChainSwap>

    suspend fun `listContacts`(`request`: ListContactsRequest) : List<Contact>

    suspend fun `listDeposits`() : List<DepositInfo>

    /**
     * Every field of StorageListPaymentsRequest is nullable with a null default, so an empty
     * request is simply StorageListPaymentsRequest().
     */
    suspend fun `listPayments`(`request`: StorageListPaymentsRequest) : List<Payment>

    suspend fun `setCachedItem`(`key`: kotlin.String, `value`: kotlin.String)

    suspend fun `setCrossChainSwap`(`swap`: StoredCrossChainSwap)

    suspend fun `setLnurlMetadata`(`metadata`: List<SetLnurlMetadataItem>)

    suspend fun `updateDeposit`(`txid`: kotlin.String, `vout`: kotlin.UInt, `payload`: UpdateDepositPayload)

    suspend fun `updateRecordFromIncoming`(`record`: Record)

    companion object
}
