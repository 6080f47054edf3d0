/*
 * Lists the events the SDK reports. Synced carries nothing and is one shared object, the two
 * deposit variants carry lists of DepositInfo, and the three payment variants each carry the
 * Payment concerned.
 */
package vallazo

/** A tagged union of the wallet SDK's bindings (FfiConverterTypeSdkEvent). */
sealed class SdkEvent {
    object Synced : SdkEvent()

    data class UnclaimedDeposits(
        val `unclaimedDeposits`: List<DepositInfo>
    ) : SdkEvent() {
        companion object
    }

    data class ClaimedDeposits(
        val `claimedDeposits`: List<DepositInfo>
    ) : SdkEvent() {
        companion object
    }

    data class PaymentSucceeded(
        val `payment`: Payment
    ) : SdkEvent() {
        companion object
    }

    data class PaymentPending(
        val `payment`: Payment
    ) : SdkEvent() {
        companion object
    }

    data class PaymentFailed(
        val `payment`: Payment
    ) : SdkEvent() {
        companion object
    }

    companion object
}
