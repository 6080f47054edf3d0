/*
 * Serializes a UnilateralExitLeaf to and from a byte buffer as its leaf id string followed by its
 * unsigned long value.
 */
package vallazo

public object FfiConverterTypeUnilateralExitLeaf: FfiConverterRustBuffer<UnilateralExitLeaf> {
    override fun read(buf: ByteBuffer): UnilateralExitLeaf {
        return UnilateralExitLeaf(
            leafId = FfiConverterString.read(buf),
            `value` = FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: UnilateralExitLeaf) = (
            FfiConverterString.allocationSize(value.leafId) +
            FfiConverterULong.allocationSize(value.`value`)
    )

    /**
     * The write order must match read, or the value would be decoded from the id's bytes.
     */
    override fun write(value: UnilateralExitLeaf, buf: ByteBuffer) {
        FfiConverterString.write(value.leafId, buf)
        FfiConverterULong.write(value.`value`, buf)
    }
}
