/*
 * Serializes OptimizeLeavesRequest as its mode field alone, handing reading, sizing and writing to
 * the OptimizationMode converter, so the request's encoded layout and size equal those of the
 * mode.
 */
package vallazo

public object FfiConverterTypeOptimizeLeavesRequest : FfiConverterRustBuffer<OptimizeLeavesRequest> {
    override fun read(buf: ByteBuffer): OptimizeLeavesRequest {
        return OptimizeLeavesRequest(
            FfiConverterTypeOptimizationMode.read(buf),
        )
    }

    override fun allocationSize(value: OptimizeLeavesRequest) = (
            FfiConverterTypeOptimizationMode.allocationSize(value.`mode`)
            )

    override fun write(value: OptimizeLeavesRequest, buf: ByteBuffer) {
        FfiConverterTypeOptimizationMode.write(value.`mode`, buf)
    }
}
