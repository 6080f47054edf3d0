package app.repo

/** Progress of the extended network crawl: filtering (QualifiedFiltering), Complete with its stats, or Failed. */
abstract class ProgressState
