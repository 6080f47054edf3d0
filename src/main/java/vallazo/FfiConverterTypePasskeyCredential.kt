/*
 * Encodes a PasskeyCredential to a byte buffer and decodes it back, one field at a time: the
 * required credential ID bytes, then the optional user ID and aaguid bytes, then an optional
 * backup-eligible flag.
 */
package vallazo

public object FfiConverterTypePasskeyCredential: FfiConverterRustBuffer<PasskeyCredential> {
    override fun read(buf: ByteBuffer): PasskeyCredential {
        // The arguments are read by position, so their order must match both write and the
        // PasskeyCredential constructor, or every later field is misread.
        return PasskeyCredential(
            FfiConverterByteArray.read(buf),
            FfiConverterOptionalByteArray.read(buf),
            FfiConverterOptionalByteArray.read(buf),
            FfiConverterOptionalBoolean.read(buf),
        )
    }

    override fun allocationSize(value: PasskeyCredential) = (
            FfiConverterByteArray.allocationSize(value.`credentialId`) +
            FfiConverterOptionalByteArray.allocationSize(value.`userId`) +
            FfiConverterOptionalByteArray.allocationSize(value.`aaguid`) +
            FfiConverterOptionalBoolean.allocationSize(value.`backupEligible`)
    )

    override fun write(value: PasskeyCredential, buf: ByteBuffer) {
        FfiConverterByteArray.write(value.`credentialId`, buf)
        FfiConverterOptionalByteArray.write(value.`userId`, buf)
        FfiConverterOptionalByteArray.write(value.`aaguid`, buf)
        FfiConverterOptionalBoolean.write(value.`backupEligible`, buf)
    }
}
