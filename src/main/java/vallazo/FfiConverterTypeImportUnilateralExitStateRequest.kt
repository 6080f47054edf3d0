/*
 * Carries an ImportUnilateralExitStateRequest across the buffer as a single string, the exit
 * state. Read, allocationSize and write all delegate to the string converter.
 */
package vallazo

import vallazo.ByteBuffer

object FfiConverterTypeImportUnilateralExitStateRequest: FfiConverterRustBuffer<ImportUnilateralExitStateRequest> {
    override fun read(buf: ByteBuffer): ImportUnilateralExitStateRequest {
        return ImportUnilateralExitStateRequest(
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: ImportUnilateralExitStateRequest): ULong {
        return FfiConverterString.allocationSize(value.exitState)
    }

    override fun write(value: ImportUnilateralExitStateRequest, buf: ByteBuffer) {
        FfiConverterString.write(value.exitState, buf)
    }
}
