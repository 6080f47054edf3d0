/*
 * Serializes a LightningAddressInfo field by field through each field's converter, in the order
 * description, lightningAddress, lnurl, username.
 */
package vallazo

import vallazo.ByteBuffer

public object FfiConverterTypeLightningAddressInfo: FfiConverterRustBuffer<LightningAddressInfo> {
    override fun read(buf: ByteBuffer): LightningAddressInfo {
        // The values go to the constructor by position, in the order write emits them. The first
        // two are both strings, so getting their order wrong would not fail; it would quietly swap
        // description and lightningAddress.
        return LightningAddressInfo(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeLnurlInfo.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: LightningAddressInfo) = (
            FfiConverterString.allocationSize(value.`description`) +
            FfiConverterString.allocationSize(value.`lightningAddress`) +
            FfiConverterTypeLnurlInfo.allocationSize(value.`lnurl`) +
            FfiConverterString.allocationSize(value.`username`)
    )

    override fun write(value: LightningAddressInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.`description`, buf)
        FfiConverterString.write(value.`lightningAddress`, buf)
        FfiConverterTypeLnurlInfo.write(value.`lnurl`, buf)
        FfiConverterString.write(value.`username`, buf)
    }
}
