/*
 * Encodes a nullable LeafOptimizationConfig as 0 for null, or as 1 followed by the config as
 * FfiConverterTypeLeafOptimizationConfig writes it. The field therefore costs one byte more than
 * the bare config.
 */
package vallazo

/** An optional LeafOptimizationConfig: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalTypeLeafOptimizationConfig : FfiConverterRustBuffer<LeafOptimizationConfig?> {
    override fun read(buf: ByteBuffer): LeafOptimizationConfig? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeLeafOptimizationConfig.read(buf)
    }

    override fun allocationSize(value: LeafOptimizationConfig?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeLeafOptimizationConfig.allocationSize(value)
        }
    }

    override fun write(value: LeafOptimizationConfig?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            // The config is written after the flag, matching the order that read expects.
            FfiConverterTypeLeafOptimizationConfig.write(value, buf)
        }
    }
}
