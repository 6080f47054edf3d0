/*
 * Encodes a ListContactsRequest as two optional unsigned ints, offset then limit, each through the
 * shared optional-int converter.
 */
package vallazo

import vallazo.ByteBuffer

public object FfiConverterTypeListContactsRequest: FfiConverterRustBuffer<ListContactsRequest> {
    override fun read(buf: ByteBuffer): ListContactsRequest {
        // Both fields use the same converter, so only their position tells offset from limit, and
        // read, write and allocationSize must all keep offset first.
        return ListContactsRequest(
            FfiConverterOptionalUInt.read(buf),
            FfiConverterOptionalUInt.read(buf),
        )
    }

    override fun allocationSize(value: ListContactsRequest) = (
            FfiConverterOptionalUInt.allocationSize(value.`offset`) +
            FfiConverterOptionalUInt.allocationSize(value.`limit`)
    )

    override fun write(value: ListContactsRequest, buf: ByteBuffer) {
        FfiConverterOptionalUInt.write(value.`offset`, buf)
        FfiConverterOptionalUInt.write(value.`limit`, buf)
    }
}
