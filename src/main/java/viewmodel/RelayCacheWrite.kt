package viewmodel

import kotlinx.coroutines.CoroutineScope
import storage.RelayCache

/** Writes relay URLs to the relay cache (kind 1), run on the IO dispatcher by its callers. */
class RelayCacheWrite(
    private val urls: List<String>,
    private val cache: RelayCache,
    private val unused: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        cache.write(urls)
    }
}
