/*
 * Wraps a single string id: the encoding, size and decoding of ExternalTreeNodeId are exactly
 * those of FfiConverterString applied to id, with nothing added.
 */
package vallazo

public object FfiConverterTypeExternalTreeNodeId: FfiConverterRustBuffer<ExternalTreeNodeId> {
    override fun read(buf: ByteBuffer): ExternalTreeNodeId {
        return ExternalTreeNodeId(
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: ExternalTreeNodeId) = (
            FfiConverterString.allocationSize(value.`id`)
    )

    override fun write(value: ExternalTreeNodeId, buf: ByteBuffer) {
            FfiConverterString.write(value.`id`, buf)
    }
}
