package vallazo

/** An enum of the wallet SDK's bindings; FfiConverterTypeErrorKind writes ordinal + 1. */
enum class ErrorKind {
    INVALID_INPUT,
    NETWORK,
    STORAGE,
    SIGNING,
    OTHER;
    companion object
}
