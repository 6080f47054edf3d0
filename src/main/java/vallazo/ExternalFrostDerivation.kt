/*
 * Names the four derivations an ExternalFrostJob can use: two carry data (a leaf id or a deposit
 * index), and two are objects with no fields.
 */
package vallazo

/** A tagged union of the wallet SDK's bindings (FfiConverterTypeExternalFrostDerivation). */
sealed class ExternalFrostDerivation {
    data class SigningLeaf(
        val `leafId`: ExternalTreeNodeId
    ) : ExternalFrostDerivation() {
        companion object
    }

    data class StaticDeposit(
        val `index`: kotlin.UInt
    ) : ExternalFrostDerivation() {
        companion object
    }

    object HtlcPreimage : ExternalFrostDerivation()

    object Identity : ExternalFrostDerivation()

    companion object
}
