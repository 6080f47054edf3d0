package app.repo

/**
 * A [WalletTransaction] from the payment list's loader, which names the amounts and the token
 * fields its own way: amountMsat/feeMsat are the millisatoshi amounts, isOnChain the on-chain
 * flag, the token ticker, amount and fee are the asset's, and sendTokenTicker is the asset the
 * payment was converted from.
 */
fun WalletTransaction(
    type: String,
    description: String?,
    paymentHash: String,
    amountMsat: Long,
    feeMsat: Long,
    createdAt: Long,
    settledAt: Long?,
    status: TransactionStatus,
    isOnChain: Boolean,
    tokenTicker: String?,
    tokenAmount: String?,
    tokenFee: String?,
    sendTokenTicker: String?,
): WalletTransaction =
    WalletTransaction(
        type = type,
        description = description,
        paymentHash = paymentHash,
        amountMsats = amountMsat,
        feeMsats = feeMsat,
        createdAt = createdAt,
        settledAt = settledAt,
        status = status,
        isOnchain = isOnChain,
        assetTicker = tokenTicker,
        assetAmount = tokenAmount,
        assetFee = tokenFee,
        conversionFromAsset = sendTokenTicker,
    )
