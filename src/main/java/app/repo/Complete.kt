/*
 * Progress state variant that carries a NetworkStats value.
 */
package app.repo

data class Complete(val stats: NetworkStats) : ProgressState()
