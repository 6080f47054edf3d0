/*
 * Converts LocaleOverrides as a locale string, an optional unsigned spacing, then a symbol handled
 * by FfiConverterTypeSymbol. read, allocationSize and write all walk the fields in that same
 * order.
 */
package vallazo

import vallazo.ByteBuffer

object FfiConverterTypeLocaleOverrides : FfiConverterRustBuffer<LocaleOverrides> {
    override fun read(buf: ByteBuffer): LocaleOverrides {
        return LocaleOverrides(
            FfiConverterString.read(buf),
            FfiConverterOptionalUInt.read(buf),
            FfiConverterTypeSymbol.read(buf),
        )
    }

    override fun allocationSize(value: LocaleOverrides) = (
            FfiConverterString.allocationSize(value.`locale`) +
                    FfiConverterOptionalUInt.allocationSize(value.`spacing`) +
                    FfiConverterTypeSymbol.allocationSize(value.`symbol`)
            )

    override fun write(value: LocaleOverrides, buf: ByteBuffer) {
        FfiConverterString.write(value.`locale`, buf)
        // spacing is optional, so its size depends on whether a value is present; allocationSize
        // asks the same converter instead of assuming a fixed width.
        FfiConverterOptionalUInt.write(value.`spacing`, buf)
        FfiConverterTypeSymbol.write(value.`symbol`, buf)
    }
}
