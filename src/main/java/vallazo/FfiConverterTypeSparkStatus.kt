/*
 * Converts SparkStatus to and from a buffer as its service status followed by a ULong last-updated
 * value, in the same order in read, write and allocationSize.
 */
package vallazo

public object FfiConverterTypeSparkStatus : FfiConverterRustBuffer<SparkStatus> {
    override fun read(buf: ByteBuffer): SparkStatus {
        return SparkStatus(
            status = FfiConverterTypeServiceStatus.read(buf),
            lastUpdated = FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: SparkStatus) = (
            FfiConverterTypeServiceStatus.allocationSize(value.status) +
                    FfiConverterULong.allocationSize(value.lastUpdated)
            )

    override fun write(value: SparkStatus, buf: ByteBuffer) {
        FfiConverterTypeServiceStatus.write(value.status, buf)
        FfiConverterULong.write(value.lastUpdated, buf)
    }
}
