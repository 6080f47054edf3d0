/*
 * Encodes a ListUnclaimedDepositsResponse as only its deposits sequence. read, write and
 * allocationSize all delegate to the deposit info sequence converter, so the wrapper adds no bytes
 * beyond that list.
 */
package vallazo

import vallazo.ByteBuffer

public object FfiConverterTypeListUnclaimedDepositsResponse: FfiConverterRustBuffer<ListUnclaimedDepositsResponse> {
    override fun read(buf: ByteBuffer): ListUnclaimedDepositsResponse {
        return ListUnclaimedDepositsResponse(
            FfiConverterSequenceTypeDepositInfo.read(buf),
        )
    }

    override fun allocationSize(value: ListUnclaimedDepositsResponse) = (
            FfiConverterSequenceTypeDepositInfo.allocationSize(value.`deposits`)
    )

    override fun write(value: ListUnclaimedDepositsResponse, buf: ByteBuffer) {
        FfiConverterSequenceTypeDepositInfo.write(value.`deposits`, buf)
    }
}
