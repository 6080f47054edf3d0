package startup

import kotlinx.coroutines.flow.MutableStateFlow

/** Takes a search query once typing paused; submitted holds the last one. */
class QueryHandler(private val onSubmit: (String) -> Unit = {}) {
    val submitted = MutableStateFlow("")

    fun submit(query: String) {
        submitted.value = query
        onSubmit(query)
    }
}
