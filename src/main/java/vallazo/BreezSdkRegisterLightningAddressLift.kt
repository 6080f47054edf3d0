/*
 * Decodes the finished registration RustBuffer into a LightningAddressInfo with its FFI converter.
 */
package vallazo

internal object BreezSdkRegisterLightningAddressLift : (RustBufferStruct.ByValue) -> LightningAddressInfo {
    override fun invoke(it: RustBufferStruct.ByValue): LightningAddressInfo = FfiConverterTypeLightningAddressInfo.lift(it)
}
