/*
 * Carries an optional AssetFilter through a buffer as a tag byte plus, when present, the encoding
 * from FfiConverterTypeAssetFilter.
 */
package vallazo

public object FfiConverterOptionalTypeAssetFilter: FfiConverterRustBuffer<AssetFilter?> {
    override fun read(buf: ByteBuffer): AssetFilter? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAssetFilter.read(buf)
    }

    override fun allocationSize(value: AssetFilter?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeAssetFilter.allocationSize(value)
        }
    }

    override fun write(value: AssetFilter?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag must be written before the value so that read sees it first.
            buf.put(1)
            FfiConverterTypeAssetFilter.write(value, buf)
        }
    }
}
