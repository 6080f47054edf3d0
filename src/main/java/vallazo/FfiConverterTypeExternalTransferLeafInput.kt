/*
 * Serializes ExternalTransferLeafInput as two tree node ids, nodeId then newLeafId, each encoded
 * by FfiConverterTypeExternalTreeNodeId.
 */
package vallazo

public object FfiConverterTypeExternalTransferLeafInput: FfiConverterRustBuffer<ExternalTransferLeafInput> {
    override fun read(buf: ByteBuffer): ExternalTransferLeafInput {
        // Both fields share one type, so only position tells them apart: the first value read
        // becomes nodeId, matching the order write uses.
        return ExternalTransferLeafInput(
            FfiConverterTypeExternalTreeNodeId.read(buf),
            FfiConverterTypeExternalTreeNodeId.read(buf),
        )
    }

    override fun allocationSize(value: ExternalTransferLeafInput) = (
            FfiConverterTypeExternalTreeNodeId.allocationSize(value.`nodeId`) +
            FfiConverterTypeExternalTreeNodeId.allocationSize(value.`newLeafId`)
    )

    override fun write(value: ExternalTransferLeafInput, buf: ByteBuffer) {
            FfiConverterTypeExternalTreeNodeId.write(value.`nodeId`, buf)
            FfiConverterTypeExternalTreeNodeId.write(value.`newLeafId`, buf)
    }
}
