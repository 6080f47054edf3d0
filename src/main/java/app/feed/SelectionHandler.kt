package app.feed

import androidx.compose.runtime.MutableState

/** Which rows of a list are picked: a tap on a row adds it to [selected] or takes it out. */
class SelectionHandler(val selected: MutableState<Set<Any?>>) {
    fun isSelected(item: Any?): Boolean = item in selected.value

    fun toggle(item: Any?) {
        val current = selected.value
        selected.value = if (item in current) current - item else current + item
    }
}
