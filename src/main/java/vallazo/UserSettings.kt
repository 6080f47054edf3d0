package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeUserSettings). */
data class UserSettings (
    var `sparkPrivateModeEnabled`: kotlin.Boolean
) {
    companion object
}
