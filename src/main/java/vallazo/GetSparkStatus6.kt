/*
 * Lifts a Rust buffer returned from native code into a SparkStatus through
 * FfiConverterTypeSparkStatus.
 */
package vallazo

internal object GetSparkStatus6 : (RustBufferStruct.ByValue) -> SparkStatus  {
    override operator fun invoke(callbackData: RustBufferStruct.ByValue): SparkStatus {
        return FfiConverterTypeSparkStatus.lift(callbackData)
    }
}
