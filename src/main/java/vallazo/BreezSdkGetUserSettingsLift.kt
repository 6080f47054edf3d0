/*
 * Converts a RustBuffer return value into UserSettings through the lift of
 * FfiConverterTypeUserSettings.
 */
package vallazo

/**
 * @suppress
 */
internal object BreezSdkGetUserSettingsLift : (RustBufferStruct.ByValue) -> UserSettings {
    override fun invoke(returnValue: RustBufferStruct.ByValue): UserSettings =
            FfiConverterTypeUserSettings.lift(returnValue)
}
