/*
 * Converts SyncWalletRequest for the buffer: it carries no fields, so read consumes no bytes and
 * write emits none.
 */
package vallazo

public object FfiConverterTypeSyncWalletRequest: FfiConverterRustBuffer<SyncWalletRequest> {
    override fun read(buf: ByteBuffer): SyncWalletRequest {
        
        return SyncWalletRequest
    }

    override fun allocationSize(value: SyncWalletRequest) = 0UL

    override fun write(value: SyncWalletRequest, buf: ByteBuffer) {
        // Type has no instance data to write
    }
}
