package app.feed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutines the notifications screen launches in [settings]' scope; [mode] picks one.
 * Mode 1 (pull to refresh, after isRefreshing was raised): shows the list again through the
 * selected filters, marks it read and lowers isRefreshing. [completion] is unused (the compiled
 * callers pass null).
 */
class NotifSettingsTask(
    private val settings: NotifSettings,
    @Suppress("unused") private val completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            else -> settings.refresh()
        }
    }
}
