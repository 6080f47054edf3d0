package app.feed

/** The outcome of searching the relays for wallet backups; MultipleFound carries the backups found. */
abstract class BackupSearchResult
