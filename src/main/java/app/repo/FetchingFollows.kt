package app.repo

/** Crawl progress: the follow lists fetched so far ([done] of [total]). */
data class FetchingFollows(val done: Int, val total: Int) : ProgressState()
