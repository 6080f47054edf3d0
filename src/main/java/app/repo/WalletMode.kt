package app.repo

/** Which wallet the account uses. The order is read by ordinal (1 is NWC, 2 is Spark). */
enum class WalletMode {
    NONE,
    NWC,
    SPARK
}
