/*
 * Encodes an ImportUnilateralExitStateResponse as four unsigned integers in a fixed order:
 * imported leaves, skipped foreign leaves, skipped conflicting leaves and skipped chains. Read,
 * allocationSize and write each walk the same four fields in that order.
 */
package vallazo

import vallazo.ByteBuffer

object FfiConverterTypeImportUnilateralExitStateResponse: FfiConverterRustBuffer<ImportUnilateralExitStateResponse> {
    override fun read(buf: ByteBuffer): ImportUnilateralExitStateResponse {
        // Constructor arguments are positional, so these four reads must stay in the order write
        // uses. Because all four fields share one type, swapping two would silently exchange their
        // counts rather than fail.
        return ImportUnilateralExitStateResponse(
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
        )
    }

    override fun allocationSize(value: ImportUnilateralExitStateResponse): ULong {
        return (
            FfiConverterUInt.allocationSize(value.`importedLeaves`) +
            FfiConverterUInt.allocationSize(value.`skippedForeignLeaves`) +
            FfiConverterUInt.allocationSize(value.`skippedConflictingLeaves`) +
            FfiConverterUInt.allocationSize(value.`skippedChains`)
        )
    }

    override fun write(value: ImportUnilateralExitStateResponse, buf: ByteBuffer) {
        FfiConverterUInt.write(value.`importedLeaves`, buf)
        FfiConverterUInt.write(value.`skippedForeignLeaves`, buf)
        FfiConverterUInt.write(value.`skippedConflictingLeaves`, buf)
        FfiConverterUInt.write(value.`skippedChains`, buf)
    }
}
