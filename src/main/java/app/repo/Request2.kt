package app.repo

/** The confirmation speed chosen for an on-chain withdrawal, mapped by ordinal to the wallet SDK's. */
enum class Request2 {
    SLOW,
    MEDIUM,
    FAST
}
