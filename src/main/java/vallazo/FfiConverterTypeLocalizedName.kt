/*
 * Converts a LocalizedName as two strings, locale then name. Both are strings, so the bytes alone
 * cannot tell them apart: only the matching order in read and write keeps them from being swapped.
 */
package vallazo

import vallazo.ByteBuffer

object FfiConverterTypeLocalizedName : FfiConverterRustBuffer<LocalizedName> {
    override fun read(buf: ByteBuffer): LocalizedName {
        return LocalizedName(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: LocalizedName) = (
            FfiConverterString.allocationSize(value.`locale`) +
                    FfiConverterString.allocationSize(value.`name`)
            )

    override fun write(value: LocalizedName, buf: ByteBuffer) {
        FfiConverterString.write(value.`locale`, buf)
        FfiConverterString.write(value.`name`, buf)
    }
}
