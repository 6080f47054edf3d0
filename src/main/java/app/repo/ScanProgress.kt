package app.repo

/** Progress of the follow-list scan: contact lists indexed so far, of the authors asked for. */
data class ScanProgress(
    val indexed: Int,
    val discovered: Int
)
