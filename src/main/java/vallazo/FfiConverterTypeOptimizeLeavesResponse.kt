/*
 * Serializes OptimizeLeavesResponse by handing its single outcome field to the OptimizationOutcome
 * converter, so its bytes are exactly one tagged outcome: a four-byte tag, plus roundsExecuted
 * when the outcome is Completed.
 */
package vallazo

public object FfiConverterTypeOptimizeLeavesResponse : FfiConverterRustBuffer<OptimizeLeavesResponse> {
    override fun read(buf: ByteBuffer): OptimizeLeavesResponse {
        return OptimizeLeavesResponse(
            FfiConverterTypeOptimizationOutcome.read(buf),
        )
    }

    override fun allocationSize(value: OptimizeLeavesResponse) = (
            FfiConverterTypeOptimizationOutcome.allocationSize(value.`outcome`)
            )

    override fun write(value: OptimizeLeavesResponse, buf: ByteBuffer) {
        FfiConverterTypeOptimizationOutcome.write(value.`outcome`, buf)
    }
}
