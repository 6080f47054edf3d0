/*
 * Gives RustBuffer-based converters lift and lower by delegating to liftFromRustBuffer and
 * lowerIntoRustBuffer.
 */
package vallazo.bindings

internal interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBufferByValue> {
    override fun lift(value: RustBufferByValue): KotlinType = liftFromRustBuffer(value)

    override fun lower(value: KotlinType): RustBufferByValue = lowerIntoRustBuffer(value)
}
