package app.repo

/** Outcome of a publish: how many sends went out and the rumor id, if any. */
data class PublishResult(val sentCount: Int, val rumorId: String?) {
    /**
     * Prints "Result(...)" instead of the data class default "PublishResult(...)".
     */
    override fun toString(): String = "Result(sentCount=$sentCount, rumorId=$rumorId)"
}
