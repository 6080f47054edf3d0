/*
 * Serializes an optional BuildTransferPackageOptions for the buffer: one byte says whether a value
 * follows, and FfiConverterTypeBuildTransferPackageOptions encodes and decodes the value itself.
 */
package vallazo

public object FfiConverterOptionalTypeBuildTransferPackageOptions: FfiConverterRustBuffer<BuildTransferPackageOptions?> {
    override fun read(buf: ByteBuffer): BuildTransferPackageOptions? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeBuildTransferPackageOptions.read(buf)
    }

    override fun allocationSize(value: BuildTransferPackageOptions?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // This must match the bytes write emits, tag included; for example an inner size of 20
            // gives 21.
            return 1UL + FfiConverterTypeBuildTransferPackageOptions.allocationSize(value)
        }
    }

    override fun write(value: BuildTransferPackageOptions?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeBuildTransferPackageOptions.write(value, buf)
        }
    }
}
