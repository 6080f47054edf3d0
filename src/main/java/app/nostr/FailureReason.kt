package app.nostr

/** Why an installation-id operation failed, as a trace records it. */
enum class FailureReason {
    RPC_ERROR,
    RPC_EXPONENTIAL_BACKOFF_FAILED,
    STORAGE_ERROR,
}
