/*
 * Handles the field-less ListUnclaimedDepositsRequest, which takes up zero bytes in the buffer.
 */
package vallazo

import vallazo.ByteBuffer

public object FfiConverterTypeListUnclaimedDepositsRequest: FfiConverterRustBuffer<ListUnclaimedDepositsRequest> {
    override fun read(buf: ByteBuffer): ListUnclaimedDepositsRequest {
        // Returns the singleton itself without consuming any bytes, so the buffer position is left
        // unchanged.
        return ListUnclaimedDepositsRequest
    }

    override fun allocationSize(value: ListUnclaimedDepositsRequest) = 0UL

    override fun write(value: ListUnclaimedDepositsRequest, buf: ByteBuffer) {
        // The request has no fields, so nothing is written.
    }
}
