/*
 * Writes a PreparePaymentLinkRequest into a ByteBuffer and reads it back by calling five field
 * converters in one shared order. allocationSize gives the byte count write will need.
 */
package vallazo

import vallazo.ByteBuffer

public object FfiConverterTypePreparePaymentLinkRequest: FfiConverterRustBuffer<PreparePaymentLinkRequest> {
    override fun read(buf: ByteBuffer): PreparePaymentLinkRequest {
        return PreparePaymentLinkRequest(
            address = FfiConverterString.read(buf),
            route = FfiConverterTypeCrossChainRoutePair.read(buf),
            amount = FfiConverterTypeu128.read(buf),
            feePolicy = FfiConverterOptionalTypeFeePolicy.read(buf),
            maxSlippageBps = FfiConverterOptionalUInt.read(buf),
        )
    }

    /**
     * This sums the converter sizes for the same five fields that write emits, so the buffer it
     * sizes fits exactly what write puts in.
     */
    override fun allocationSize(value: PreparePaymentLinkRequest) = (
            FfiConverterString.allocationSize(value.address) +
            FfiConverterTypeCrossChainRoutePair.allocationSize(value.route) +
            FfiConverterTypeu128.allocationSize(value.amount) +
            FfiConverterOptionalTypeFeePolicy.allocationSize(value.feePolicy) +
            FfiConverterOptionalUInt.allocationSize(value.maxSlippageBps)
    )

    /**
     * address is written first and maxSlippageBps last, which is the exact sequence read expects.
     */
    override fun write(value: PreparePaymentLinkRequest, buf: ByteBuffer) {
        FfiConverterString.write(value.address, buf)
        FfiConverterTypeCrossChainRoutePair.write(value.route, buf)
        FfiConverterTypeu128.write(value.amount, buf)
        FfiConverterOptionalTypeFeePolicy.write(value.feePolicy, buf)
        FfiConverterOptionalUInt.write(value.maxSlippageBps, buf)
    }
}
