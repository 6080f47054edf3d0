/*
 * Encodes a nullable StableBalanceConfig: write emits 0 for null, or 1 followed by the config.
 * Read checks that flag before calling FfiConverterTypeStableBalanceConfig.
 */
package vallazo

/** An optional StableBalanceConfig: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalTypeStableBalanceConfig : FfiConverterRustBuffer<StableBalanceConfig?> {
    override fun read(buf: ByteBuffer): StableBalanceConfig? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeStableBalanceConfig.read(buf)
    }

    override fun allocationSize(value: StableBalanceConfig?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The size is one flag byte on top of the config's own size; null needs the flag
            // alone.
            return 1UL + FfiConverterTypeStableBalanceConfig.allocationSize(value)
        }
    }

    override fun write(value: StableBalanceConfig?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeStableBalanceConfig.write(value, buf)
        }
    }
}
