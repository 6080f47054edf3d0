/*
 * Fetches one page of wallet payments from the SDK, newest first, and maps each into a
 * WalletTransaction. The public loadPaymentPage extension builds a private loader holding the
 * repository, limit and offset, and its load converts the paging values to UInt before calling
 * paymentHistoryList. That call requests the page with every filter left unset. Each payment is
 * classed as on-chain, Lightning or token, which decides its identifier, amounts and status, and
 * any exception becomes a failed Result.
 */
package app.repo

import app.nostr2.bech32DecodeInvoice
import app.ui.formatDecimal
import vallazo.ListPaymentsRequest
import vallazo.PaymentDetails
import vallazo.PaymentMethod
import vallazo.PaymentStatus
import vallazo.PaymentType

/**
 * Single-use holder for one page request; in this file it is created only by loadPaymentPage.
 */
private class PaymentHistoryLoader(
    owner: SparkRepository,
    private val limit: Int,
    private val offset: Int,
) {
    private val owner = owner

    private suspend fun paymentHistoryList(
        limitU: UInt,
        offsetU: UInt,
    ): Result<List<WalletTransaction>> {
        // With no connected SDK the call returns a "Not connected" failure instead of throwing.
        val sdk = owner.sdk ?: return Result.failure(Exception("Not connected"))
        return try {
            val response = sdk.listPayments(
                ListPaymentsRequest(
                    typeFilter = null,
                    statusFilter = null,
                    limit = limitU,
                    offset = offsetU,
                    sortAscending = false,
                    assetFilter = null,
                    paymentDetailsFilter = null,
                    fromTimestamp = null,
                    toTimestamp = null,
                ),
            )
            Result.success(
                response.payments.map { payment ->
                    val lightning = payment.details as? PaymentDetails.Lightning
                    val deposit = payment.details as? PaymentDetails.Deposit
                    val withdraw = payment.details as? PaymentDetails.Withdraw
                    // Deposits and withdrawals count as on-chain; any other details type, or null
                    // details, is handled as off-chain.
                    val isOnChain = deposit != null || withdraw != null
                    // On-chain payments use the chain transaction id; others try the hash decoded
                    // from the invoice, then the lowercased HTLC hash, and finally the payment's
                    // own id.
                    val txId = when {
                        isOnChain -> deposit?.txId ?: withdraw?.txId ?: payment.id
                        else -> lightning?.invoice?.let { bech32DecodeInvoice(it)?.paymentHash }
                            ?: lightning?.htlcDetails?.paymentHash?.lowercase()
                            ?: payment.id
                    }
                    // Token payments carry no sat amount or fee
                    val tokenTicker = (payment.details as? PaymentDetails.Token)?.metadata?.ticker
                        ?: if (payment.method == PaymentMethod.TOKEN) "tokens" else null
                    // SDK amounts are sats scaled by 1000 to msat, so 21 sats becomes 21000 msat;
                    // token payments report 0 here and carry their values as strings.
                    WalletTransaction(
                        type = if (payment.paymentType == PaymentType.SEND) "outgoing" else "incoming",
                        description = lightning?.description
                            ?: lightning?.invoice?.let { bech32DecodeInvoice(it)?.description },
                        paymentHash = txId,
                        amountMsat = if (tokenTicker != null) 0L else payment.amount.toLong() * 1000L,
                        feeMsat = if (tokenTicker != null) 0L else payment.fees.toLong() * 1000L,
                        createdAt = payment.timestamp.toLong(),
                        settledAt = if (isOnChain || payment.status == PaymentStatus.COMPLETED) payment.timestamp.toLong() else null,
                        status = when {
                            // On-chain payments are marked completed, and given a settle time,
                            // whatever status the SDK reports.
                            isOnChain -> TransactionStatus.COMPLETED
                            payment.status == PaymentStatus.COMPLETED -> TransactionStatus.COMPLETED
                            payment.status == PaymentStatus.PENDING -> TransactionStatus.PENDING
                            else -> TransactionStatus.FAILED
                        },
                        isOnChain = isOnChain,
                        tokenTicker = tokenTicker,
                        tokenAmount = (payment.details as? PaymentDetails.Token)?.let {
                            // With token metadata the raw amount is scaled by its decimals; a
                            // TOKEN-method payment without token details keeps the raw amount
                            // unscaled.
                            formatDecimal(it.metadata.decimals.toInt(), payment.amount.toString())
                        } ?: if (payment.method == PaymentMethod.TOKEN) payment.amount.toString() else null,
                        tokenFee = (payment.details as? PaymentDetails.Token)?.let {
                            // A fee of "0" gives a null tokenFee rather than a zero string.
                            payment.fees.toString().takeIf { fee -> fee != "0" }?.let { fee ->
                                formatDecimal(it.metadata.decimals.toInt(), fee)
                            }
                        } ?: if (payment.method == PaymentMethod.TOKEN) payment.fees.toString().takeIf { fee -> fee != "0" } else null,
                        sendTokenTicker = payment.conversionDetails?.conversions?.firstOrNull()?.from?.asset?.ticker,
                    )
                }
            )
        } catch (error: Exception) {
            // Errors from listPayments or from the mapping come back as a failed Result instead of
            // propagating.
            Result.failure(error)
        }
    }

    suspend fun load(): Result<List<WalletTransaction>> = paymentHistoryList(limit.toUInt(), offset.toUInt())
}

/** One page of the wallet's payments: [limit] of them from [offset] on, newest first. */
suspend fun SparkRepository.loadPaymentPage(limit: Int, offset: Int): Result<List<WalletTransaction>> =
    PaymentHistoryLoader(this, limit, offset).load()
