/*
 * Serializes AssetFilter: Bitcoin is a bare tag, while Token also carries an optional
 * tokenIdentifier encoded with FfiConverterOptionalString.
 */
package vallazo

/** Serializes AssetFilter: a 4-byte variant number from 1, then that variant's fields. */
object FfiConverterTypeAssetFilter: FfiConverterRustBuffer<AssetFilter> {
    override fun read(buf: ByteBuffer): AssetFilter {
        return when (buf.getInt()) {
            // Bitcoin has no fields, so read returns that object without consuming any more bytes.
            1 -> AssetFilter.Bitcoin
            2 -> AssetFilter.Token(
                FfiConverterOptionalString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Bitcoin costs exactly 4 bytes; Token adds the optional string's size to the 4-byte tag.
     */
    override fun allocationSize(value: AssetFilter): ULong = when (value) {
        is AssetFilter.Bitcoin -> 4UL
        is AssetFilter.Token -> 4UL + FfiConverterOptionalString.allocationSize(value.`tokenIdentifier`)
    }

    override fun write(value: AssetFilter, buf: ByteBuffer) {
        when (value) {
            is AssetFilter.Bitcoin -> {
                buf.putInt(1)
            }
            is AssetFilter.Token -> {
                buf.putInt(2)
                FfiConverterOptionalString.write(value.`tokenIdentifier`, buf)
            }
        }
    }
}
