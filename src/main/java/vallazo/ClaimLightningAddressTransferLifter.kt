/*
 * Decodes a native result buffer into LightningAddressInfo through
 * FfiConverterTypeLightningAddressInfo.lift.
 */
package vallazo

internal object ClaimLightningAddressTransferLifter : (RustBufferStruct.ByValue) -> LightningAddressInfo {
    override fun invoke(rbuf: RustBufferStruct.ByValue): LightningAddressInfo {
        return FfiConverterTypeLightningAddressInfo.lift(rbuf)
    }
}
