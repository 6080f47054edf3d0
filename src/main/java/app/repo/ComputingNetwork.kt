package app.repo

/** Crawl progress: the extended network is computed; [uniqueUsers] second-degree users seen. */
data class ComputingNetwork(val uniqueUsers: Int) : ProgressState()
