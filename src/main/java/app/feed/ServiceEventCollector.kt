package app.feed

/**
 * The wallet's payment collector under the name SyncContinuation2 uses: kind 0 takes the Spark
 * wallet's received payments, kind 1 the NWC wallet's (see StateCollector).
 */
typealias ServiceEventCollector = StateCollector
