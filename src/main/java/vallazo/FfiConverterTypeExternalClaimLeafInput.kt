/*
 * Converts ExternalClaimLeafInput to and from a buffer as three fields in a fixed order: the tree
 * node id, then senderSignature and leafKeyCiphertext as byte arrays.
 */
package vallazo

public object FfiConverterTypeExternalClaimLeafInput: FfiConverterRustBuffer<ExternalClaimLeafInput> {
    override fun read(buf: ByteBuffer): ExternalClaimLeafInput {
        return ExternalClaimLeafInput(
            FfiConverterTypeExternalTreeNodeId.read(buf),
            FfiConverterByteArray.read(buf),
            FfiConverterByteArray.read(buf),
        )
    }

    override fun allocationSize(value: ExternalClaimLeafInput) = (
            FfiConverterTypeExternalTreeNodeId.allocationSize(value.nodeId) +
            FfiConverterByteArray.allocationSize(value.senderSignature) +
            FfiConverterByteArray.allocationSize(value.leafKeyCiphertext)
    )

    /**
     * The write order must match read's argument order, or decoded fields land in the wrong slots;
     * allocationSize sums these same three sizes.
     */
    override fun write(value: ExternalClaimLeafInput, buf: ByteBuffer) {
        FfiConverterTypeExternalTreeNodeId.write(value.nodeId, buf)
        FfiConverterByteArray.write(value.senderSignature, buf)
        FfiConverterByteArray.write(value.leafKeyCiphertext, buf)
    }
}
