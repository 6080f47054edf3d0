/*
 * Encodes a nullable LightningAddressInfo as one tag byte, followed by the
 * FfiConverterTypeLightningAddressInfo bytes only when the tag says present. read, write and
 * allocationSize must agree on this layout.
 */
package vallazo

object FfiConverterOptionalTypeLightningAddressInfo: FfiConverterRustBuffer<LightningAddressInfo?> {
    override fun read(buf: ByteBuffer): LightningAddressInfo? {
        // Any nonzero tag counts as present, though write only ever emits 1.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeLightningAddressInfo.read(buf)
    }

    override fun allocationSize(value: LightningAddressInfo?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeLightningAddressInfo.allocationSize(value)
        }
    }

    override fun write(value: LightningAddressInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeLightningAddressInfo.write(value, buf)
        }
    }
}
