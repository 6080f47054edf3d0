/*
 * Runs one of two suspend loads, chosen by kind, on Dispatchers.IO and writes the result into the
 * given Compose states. Those writes happen after withContext returns to the caller's context.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MediaLoadJob(
    private val kind: Int,
    private val key: String,
    private val resultState: MutableState<Any?>?,
    private val loadingState: MutableState<Any?>,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> loadOgData()
            else -> loadContentType()
        }
    }

    suspend fun loadOgData() {
        // Any non-null value counts as loaded, so this state is filled at most once.
        if (loadingState.value != null) return
        loadingState.value = withContext(Dispatchers.IO) { dataProvider(key).load() }
    }

    suspend fun loadContentType() {
        val raw = withContext(Dispatchers.IO) { ContentTypeFetcher(key).load() } as String?
        if (raw != null) contentTypeCache[key] = raw
        resultState?.value = if (raw != null) mapContentType(raw) else null
        loadingState.value = false
    }
}
