/*
 * Serializes SetupWalletRequest as four consecutive fields: an optional label string, the
 * publishLabel boolean, the allowCredentials sequence of byte arrays, and an optional boolean
 * preference.
 */
package vallazo

public object FfiConverterTypeSetupWalletRequest: FfiConverterRustBuffer<SetupWalletRequest> {
    /**
     * Fields are decoded strictly in write's order; a mismatch in any position would shift every
     * later read.
     */
    override fun read(buf: ByteBuffer): SetupWalletRequest {
        return SetupWalletRequest(
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterSequenceByteArray.read(buf),
            FfiConverterOptionalBoolean.read(buf),
        )
    }

    /**
     * The total is the sum of the four field sizes, so it depends on the label and on the contents
     * of allowCredentials.
     */
    override fun allocationSize(value: SetupWalletRequest) = (
            FfiConverterOptionalString.allocationSize(value.label) +
                    FfiConverterBoolean.allocationSize(value.publishLabel) +
                    FfiConverterSequenceByteArray.allocationSize(value.allowCredentials) +
                    FfiConverterOptionalBoolean.allocationSize(value.preferImmediatelyAvailableCredentials)
            )

    override fun write(value: SetupWalletRequest, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.label, buf)
        FfiConverterBoolean.write(value.publishLabel, buf)
        FfiConverterSequenceByteArray.write(value.allowCredentials, buf)
        FfiConverterOptionalBoolean.write(value.preferImmediatelyAvailableCredentials, buf)
    }
}
