/*
 * Converts SyncWalletResponse, which carries no fields, so its encoded size is zero.
 */
package vallazo

public object FfiConverterTypeSyncWalletResponse: FfiConverterRustBuffer<SyncWalletResponse> {
    override fun read(buf: ByteBuffer): SyncWalletResponse {
        
        // Returns the shared object and leaves the buffer position unchanged.
        return SyncWalletResponse
    }

    override fun allocationSize(value: SyncWalletResponse) = 0UL

    override fun write(value: SyncWalletResponse, buf: ByteBuffer) {
        // Type has no instance data to write
    }
}
