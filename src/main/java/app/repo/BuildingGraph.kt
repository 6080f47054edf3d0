package app.repo

/** Crawl progress: the follow lists built into the graph so far ([done] of [total]). */
data class BuildingGraph(val done: Int, val total: Int) : ProgressState()
