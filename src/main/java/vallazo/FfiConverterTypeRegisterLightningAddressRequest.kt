/*
 * Converts RegisterLightningAddressRequest as a required username string followed by an optional
 * description. The plain and optional String converters differ, so each field must keep its own
 * converter in read, write and allocationSize for the bytes to line up.
 */
package vallazo

/** Serializes RegisterLightningAddressRequest: its fields in declaration order. */
object FfiConverterTypeRegisterLightningAddressRequest: FfiConverterRustBuffer<RegisterLightningAddressRequest> {
    override fun read(buf: ByteBuffer): RegisterLightningAddressRequest {
        return RegisterLightningAddressRequest(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: RegisterLightningAddressRequest) = (
            FfiConverterString.allocationSize(value.`username`) +
            FfiConverterOptionalString.allocationSize(value.`description`)
    )

    override fun write(value: RegisterLightningAddressRequest, buf: ByteBuffer) {
        FfiConverterString.write(value.`username`, buf)
        FfiConverterOptionalString.write(value.`description`, buf)
    }
}
