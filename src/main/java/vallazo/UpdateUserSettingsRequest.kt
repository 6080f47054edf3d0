package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeUpdateUserSettingsRequest reads and writes it. */
data class UpdateUserSettingsRequest (
    var `sparkPrivateModeEnabled`: kotlin.Boolean? = null,
    var `stableBalanceActiveLabel`: StableBalanceActiveLabel? = null,
    var `sparkMasterIdentityPublicKey`: SparkMasterIdentityPublicKey? = null
) {
    companion object
}
