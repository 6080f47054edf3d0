package vallazo

/** A record of the wallet SDK's bindings without fields, as FfiConverterTypeSyncWalletResponse reads and writes it. */
object SyncWalletResponse
