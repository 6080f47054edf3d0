package app.repo

/** Crawl progress: the relay lists of the qualified users fetched so far ([done] of [total]). */
data class FetchingRelays(val done: Int, val total: Int) : ProgressState()
