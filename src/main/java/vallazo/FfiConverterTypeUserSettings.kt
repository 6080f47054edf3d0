/*
 * Encodes user settings as their one boolean, sparkPrivateModeEnabled, so each method forwards
 * straight to the boolean converter and adds nothing of its own.
 */
package vallazo

/** Serializes UserSettings: its fields in declaration order. */
object FfiConverterTypeUserSettings: FfiConverterRustBuffer<UserSettings> {
    override fun read(buf: ByteBuffer): UserSettings {
        return UserSettings(
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: UserSettings) = (
            FfiConverterBoolean.allocationSize(value.`sparkPrivateModeEnabled`)
    )

    override fun write(value: UserSettings, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.`sparkPrivateModeEnabled`, buf)
    }
}
