package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeUpdateUserSettingsRequest reads and writes it. */
data class UpdateUserSettingsRequest (
    var `sparkPrivateModeEnabled`: kotlin.Boolean?,
    var `stableBalanceActiveLabel`: StableBalanceActiveLabel?,
    var `sparkMasterIdentityPublicKey`: SparkMasterIdentityPublicKey?
) {
    companion object
}
