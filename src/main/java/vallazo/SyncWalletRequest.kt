package vallazo

/** A record of the wallet SDK's bindings without fields, as FfiConverterTypeSyncWalletRequest reads and writes it. */
object SyncWalletRequest
