package app.wallet.ui

import app.feed.MiningProgress

/**
 * How long the proof-of-work run of this progress has lasted, in milliseconds (the publication
 * status row's "Mining proof of work… Ns", ScreenLambda3 kind 4). MiningProgress carries the kind,
 * difficulty and attempts of a run, not its start: [MiningRunClock] notes when a run begins (a new
 * kind or difficulty, or attempts that start again lower) and measures from there.
 */
val MiningProgress.elapsedMs: Long
    get() = MiningRunClock.elapsed(this)

/** The start of the proof-of-work run last seen by [elapsedMs]. */
internal object MiningRunClock {
    private var runKind = Int.MIN_VALUE
    private var runDifficulty = Int.MIN_VALUE
    private var lastAttempts = -1L
    private var startedAt = 0L

    @Synchronized
    fun elapsed(progress: MiningProgress): Long {
        val now = System.currentTimeMillis()
        if (progress.kind != runKind || progress.difficulty != runDifficulty || progress.attempts < lastAttempts) {
            runKind = progress.kind
            runDifficulty = progress.difficulty
            startedAt = now
        }
        lastAttempts = progress.attempts
        return now - startedAt
    }
}
