/*
 * Serializes a Session as its token string followed by its ULong expiration, with no tag of its
 * own; read, allocationSize and write all use this same order.
 */
package vallazo

public object FfiConverterTypeSession: FfiConverterRustBuffer<Session> {
    override fun read(buf: ByteBuffer): Session {
        return Session(
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: Session): ULong = (
            FfiConverterString.allocationSize(value.token)
                    + FfiConverterULong.allocationSize(value.expiration)
            )

    override fun write(value: Session, buf: ByteBuffer) {
        FfiConverterString.write(value.token, buf)
        FfiConverterULong.write(value.expiration, buf)
    }
}
