/*
 * Outcome of probing one URL: pass flag, latency and reason.
 */
package app.relay

data class ProbeResult(
  val url: String,
  val passed: Boolean,
  val latencyMs: Long,
  val reason: String,
)
