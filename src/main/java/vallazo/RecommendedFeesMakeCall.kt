/*
 * Suspending adapter that asks the service for its recommended fees.
 */
package vallazo

@Suppress("UNUSED_PARAMETER")
private suspend fun recommendedFeesMakeCall(
    service: BitcoinChainService,
) =
    service.`recommendedFees`(
    )
