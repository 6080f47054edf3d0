package vallazo

/** The name the callback code uses for a call status passed by value. */
typealias UniffiRustCallStatusByValue = UniffiRustCallStatusStruct.ByValue
