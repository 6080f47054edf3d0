/*
 * Encodes an IncomingChange as a required new-state record followed by an optional old-state
 * record. Each field is handed to the record converter or the optional-record converter.
 */
package vallazo

import vallazo.ByteBuffer

object FfiConverterTypeIncomingChange: FfiConverterRustBuffer<IncomingChange> {
    override fun read(buf: ByteBuffer): IncomingChange {
        return IncomingChange(
            FfiConverterTypeRecord.read(buf),
            FfiConverterOptionalTypeRecord.read(buf),
        )
    }

    override fun allocationSize(value: IncomingChange): ULong {
        return (
            FfiConverterTypeRecord.allocationSize(value.`newState`) +
            FfiConverterOptionalTypeRecord.allocationSize(value.`oldState`)
        )
    }

    override fun write(value: IncomingChange, buf: ByteBuffer) {
        FfiConverterTypeRecord.write(value.`newState`, buf)
        // This must come after newState to match the order in which read passes the fields to the
        // constructor.
        FfiConverterOptionalTypeRecord.write(value.`oldState`, buf)
    }
}
