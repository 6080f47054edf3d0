package vallazo.bindings

/** The name the converters use for a RustBuffer passed by value. */
typealias RustBufferByValue = RustBufferStruct.ByValue
