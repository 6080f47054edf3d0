package vallazo

/** An enum of the wallet SDK's bindings; FfiConverterTypePoolQueueMode writes ordinal + 1. */
enum class PoolQueueMode {
    FIFO,
    LIFO;
    companion object
}
