/*
 * Converts a RustBufferStruct.ByValue into an OptimizeLeavesResponse through
 * FfiConverterTypeOptimizeLeavesResponse.lift, adding no logic of its own.
 */
package vallazo

internal object BreezSdkOptimizeLeaves7 : (RustBufferStruct.ByValue) -> OptimizeLeavesResponse {
    override operator fun invoke(it: RustBufferStruct.ByValue): OptimizeLeavesResponse {
        return FfiConverterTypeOptimizeLeavesResponse.lift(it)
    }
}
