/*
 * Converts a LogEntry as two strings, line then level.
 */
package vallazo

import vallazo.ByteBuffer

object FfiConverterTypeLogEntry : FfiConverterRustBuffer<LogEntry> {
    override fun read(buf: ByteBuffer): LogEntry {
        return LogEntry(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: LogEntry) = (
            FfiConverterString.allocationSize(value.`line`) +
                    FfiConverterString.allocationSize(value.`level`)
            )

    /**
     * read builds LogEntry by position from the same sequence, so level must stay after line here
     * or the two values come back exchanged.
     */
    override fun write(value: LogEntry, buf: ByteBuffer) {
        FfiConverterString.write(value.`line`, buf)
        FfiConverterString.write(value.`level`, buf)
    }
}
