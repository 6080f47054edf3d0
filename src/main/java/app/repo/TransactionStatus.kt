package app.repo

/** The state of a wallet transaction. */
enum class TransactionStatus {
    PENDING,
    COMPLETED,
    FAILED
}
