/*
 * Serializes ExportUnilateralExitStateResponse to and from a byte buffer as its one string field,
 * exitState.
 */
package vallazo

public object FfiConverterTypeExportUnilateralExitStateResponse: FfiConverterRustBuffer<ExportUnilateralExitStateResponse> {
    override fun read(buf: ByteBuffer): ExportUnilateralExitStateResponse {
        return ExportUnilateralExitStateResponse(
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: ExportUnilateralExitStateResponse) = (
            FfiConverterString.allocationSize(value.exitState)
    )

    /**
     * Only exitState is written, so the encoded size equals the string converter's size for that
     * field.
     */
    override fun write(value: ExportUnilateralExitStateResponse, buf: ByteBuffer) {
        FfiConverterString.write(value.exitState, buf)
    }
}
