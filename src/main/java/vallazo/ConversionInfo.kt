package vallazo

import java.math.BigInteger

/**
 * Each variant holds its own status rather than this base type, so reading status or amounts needs
 * a `when` over Amm, Boltz and Orchestra. Because the class is sealed, a `when` used as an
 * expression stops compiling if a variant is added without a branch. Amounts are BigInteger, so
 * values wider than 64 bits stay exact. Slippage is in basis points, where 100 bps is 1%, so a
 * maxSlippageBps of 50 allows 0.5%. Data class equality compares every field, so two snapshots
 * that differ only in status are unequal.
 */
sealed class ConversionInfo {
    /**
     * Status and trace for a Breez AMM conversion.
     */
    data class Amm(val `poolId`: String, val `conversionId`: String, val `status`: ConversionStatus, val `fee`: BigInteger?, val `purpose`: ConversionPurpose?, val `amountAdjustment`: AmountAdjustmentReason?, val `degradation`: SwapDegradation?) : ConversionInfo()
    /**
     * Status and trace for a Boltz swap.
     */
    data class Boltz(
        /**
         * The Boltz swap id.
         */
        val `swapId`: String,
        val `invoice`: String,
        /**
         * Invoice amount, in sats.
         */
        val `invoiceAmountSats`: ULong,
        val `bridgeRef`: String?,
        /**
         * Maximum slippage, in basis points.
         */
        val `maxSlippageBps`: UInt,
        /**
         * Whether this swap was quoted in a degraded state.
         */
        val `quoteDegraded`: Boolean,
        val `chain`: String,
        val `chainId`: String?,
        val `asset`: String,
        val `recipientAddress`: String,
        /**
         * Estimated output amount.
         */
        val `estimatedOut`: BigInteger,
        /**
         * Amount actually delivered. `null` while not known.
         */
        val `deliveredAmount`: BigInteger?,
        /**
         * The current `ConversionStatus`.
         */
        val `status`: ConversionStatus,
        val `assetAmountIn`: BigInteger?,
        val `feeAmount`: BigInteger?,
        val `serviceFeeAmount`: BigInteger?,
        /**
         * Asset `serviceFeeAmount` is denominated in.
         */
        val `serviceFeeAsset`: String?,
        /**
         * Decimals of `asset`.
         */
        val `assetDecimals`: UInt,
        /**
         * Contract address of `asset`, if any.
         */
        val `assetContract`: String?,
    ) : ConversionInfo()
    /**
     * Status and trace for an Orchestra swap.
     */
    data class Orchestra(
        /**
         * The Orchestra order id.
         */
        val `orderId`: String,
        /**
         * The quote id the order was created from.
         */
        val `quoteId`: String,
        val `readToken`: String?,
        val `chain`: String,
        val `chainId`: String?,
        val `asset`: String,
        val `recipientAddress`: String,
        val `assetAmountIn`: BigInteger?,
        /**
         * Estimated output amount.
         */
        val `estimatedOut`: BigInteger,
        /**
         * Amount actually delivered. `null` while not known.
         */
        val `deliveredAmount`: BigInteger?,
        /**
         * The current `ConversionStatus`.
         */
        val `status`: ConversionStatus,
        val `feeAmount`: BigInteger?,
        val `serviceFeeAmount`: BigInteger?,
        /**
         * Asset `serviceFeeAmount` is denominated in.
         */
        val `serviceFeeAsset`: String?,
        /**
         * Decimals of `asset`.
         */
        val `assetDecimals`: UInt,
        /**
         * Contract address of `asset`, if any.
         */
        val `assetContract`: String?,
    ) : ConversionInfo()
}
