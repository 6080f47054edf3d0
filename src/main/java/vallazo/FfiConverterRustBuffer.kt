/*
 * Types sent as a RustBuffer get lift and lower from the buffer-wide helpers.
 */
package vallazo

interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBufferByValue> {
    override fun lift(value: RustBufferByValue): KotlinType = liftFromRustBuffer(value)

    override fun lower(value: KotlinType): RustBufferByValue = lowerIntoRustBuffer(value)
}
