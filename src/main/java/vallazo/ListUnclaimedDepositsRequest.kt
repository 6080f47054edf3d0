package vallazo

/** A record of the wallet SDK's bindings without fields, as FfiConverterTypeListUnclaimedDepositsRequest reads and writes it. */
object ListUnclaimedDepositsRequest
