/*
 * Lifts the raw buffer from the completed future into a PublicKeyBytes value through its
 * converter.
 */
package vallazo

internal object ExternalSparkSignerImplGetIdentityPublicKey7 : kotlin.jvm.internal.Lambda<PublicKeyBytes>(1),
    (
RustBufferStruct.ByValue
) -> PublicKeyBytes {
    override fun invoke(it: RustBufferStruct.ByValue): PublicKeyBytes = FfiConverterTypePublicKeyBytes.lift(it)
}
