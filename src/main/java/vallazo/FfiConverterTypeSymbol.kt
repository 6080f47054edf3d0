/*
 * Encodes Symbol as four optional fields in this order: the grapheme and template strings, the rtl
 * boolean and the position unsigned int.
 */
package vallazo

/** Serializes Symbol: its fields in declaration order. */
object FfiConverterTypeSymbol: FfiConverterRustBuffer<Symbol> {
    override fun read(buf: ByteBuffer): Symbol {
        // Any field may be null, and the optional converters handle that case, so this code calls
        // all four readers and writers whichever fields are set.
        return Symbol(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterOptionalUInt.read(buf),
        )
    }

    override fun allocationSize(value: Symbol) = (
            FfiConverterOptionalString.allocationSize(value.`grapheme`) +
            FfiConverterOptionalString.allocationSize(value.`template`) +
            FfiConverterOptionalBoolean.allocationSize(value.`rtl`) +
            FfiConverterOptionalUInt.allocationSize(value.`position`)
    )

    override fun write(value: Symbol, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`grapheme`, buf)
        FfiConverterOptionalString.write(value.`template`, buf)
        FfiConverterOptionalBoolean.write(value.`rtl`, buf)
        FfiConverterOptionalUInt.write(value.`position`, buf)
    }
}
