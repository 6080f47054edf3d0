/*
 * Encodes PasskeyProviderOptions as four optional strings in a fixed order (rpId, rpName,
 * userName, userDisplayName) and decodes them the same way; any of the four may be absent.
 */
package vallazo

public object FfiConverterTypePasskeyProviderOptions: FfiConverterRustBuffer<PasskeyProviderOptions> {
    override fun read(buf: ByteBuffer): PasskeyProviderOptions {
        // All four reads are positional and use the same converter, so swapping two constructor
        // arguments or two writes would silently exchange fields instead of failing.
        return PasskeyProviderOptions(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: PasskeyProviderOptions) = (
            FfiConverterOptionalString.allocationSize(value.`rpId`) +
            FfiConverterOptionalString.allocationSize(value.`rpName`) +
            FfiConverterOptionalString.allocationSize(value.`userName`) +
            FfiConverterOptionalString.allocationSize(value.`userDisplayName`)
    )

    override fun write(value: PasskeyProviderOptions, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`rpId`, buf)
        FfiConverterOptionalString.write(value.`rpName`, buf)
        FfiConverterOptionalString.write(value.`userName`, buf)
        FfiConverterOptionalString.write(value.`userDisplayName`, buf)
    }
}
