/*
 * One BackupSearchResult case carrying a list of backups, compared by value as a data class.
 */
package app.feed

data class MultipleFound(val backups: List<Any?>) : BackupSearchResult()
