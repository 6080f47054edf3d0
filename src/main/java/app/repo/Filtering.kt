package app.repo

/**
 * The crawl's filtering step is QualifiedFiltering (its toString names it "Filtering"); the
 * progress rows read its count as [qualified].
 */
typealias Filtering = QualifiedFiltering

val QualifiedFiltering.qualified: Int get() = qualifiedCount
