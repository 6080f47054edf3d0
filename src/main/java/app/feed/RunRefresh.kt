package app.feed

import androidx.compose.runtime.MutableState

/**
 * A paged list's pull to refresh: the error and the paging cursor are cleared and the loaded
 * items dropped, so that loading starts again from the top, then [onRefresh] asks for the first
 * page. [refreshing] goes back to false when this ends, also when onRefresh throws.
 */
@Suppress("UNCHECKED_CAST")
suspend fun runRefresh(
    onRefresh: () -> Unit,
    itemsState: MutableState<*>,
    cursorState: MutableState<*>,
    errorState: MutableState<*>,
    refreshing: MutableState<Boolean>,
) {
    try {
        (errorState as MutableState<Any?>).value = null
        (cursorState as MutableState<Any?>).value = null
        (itemsState as MutableState<Any?>).value = emptyList<Any?>()
        onRefresh()
    } finally {
        refreshing.value = false
    }
}
