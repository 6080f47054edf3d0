/*
 * Decodes the raw buffer through the optional converter, so the LightningAddressInfo result may be
 * null.
 */
package vallazo

internal object GetLightningAddressLift : (RustBufferStruct.ByValue) -> LightningAddressInfo? {
    override fun invoke(returnValue: RustBufferStruct.ByValue): LightningAddressInfo? {
        return FfiConverterOptionalTypeLightningAddressInfo.lift(returnValue)
    }
}
