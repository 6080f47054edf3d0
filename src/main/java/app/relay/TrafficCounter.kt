/*
 * Adds transferred bytes to the URL's stats, inbound for kind 0 and outbound otherwise. Nothing is
 * counted while traffic counting is disabled or stats is null. Updates hold the stats lock.
 */
package app.relay

class TrafficCounter(
  private val torManager: RelayPool,
  private val kind: Int,
) : (String, Int) -> Unit {

  override fun invoke(url: String, bytes: Int) {
    when (kind) {
      0 -> {
        if (!torManager.trafficEnabled) return
        val s = torManager.stats ?: return
        synchronized(s) { s.statsFor(url).bytesIn += bytes }
      }
      else -> {
        if (!torManager.trafficEnabled) return
        val s = torManager.stats ?: return
        synchronized(s) { s.statsFor(url).bytesOut += bytes }
      }
    }
  }
}
