package app.feed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A search field's model: the query as typed, which the results follow. */
class QueryModel {
    private val queryState = MutableStateFlow("")
    val query: StateFlow<String> = queryState

    fun updateQuery(text: String) {
        queryState.value = text
    }
}
