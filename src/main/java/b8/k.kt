package b8

/** coil's SourceFetchResult. */
typealias k = coil3.fetch.SourceFetchResult
