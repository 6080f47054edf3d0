/*
 * Runs one of two search actions on shared state holders, and the constructor overload used
 * decides which one. The toggle action flips a Boolean in input and, when that turns it off,
 * resets the other holders. The filter action lowercases the query and keeps the indices of
 * authors whose lowercased name contains it. It then selects the first match's id. Both actions
 * rewind listState to 0 whenever they touch the results.
 */
package app.wallet.ui

import app.multi.IntState
import app.multi.MutableState
import app.repo.Author
import app.text.StringUtils
import java.util.Locale

/**
 * Selector 0 toggles the search bar and clears it when closed;
 * selector 1 filters [items] by the query held in [input].
 */
class SearchAction : Function0<Any?> {
    /**
     * selector is set only by the constructors: 0 for the toggle and 1 for the filter.
     */
    private val selector: Int
    private val input: MutableState<Any?>
    private val matches: MutableState<Any?>
    private val selectedId: MutableState<Any?>
    private val listState: IntState
    private val items: MutableState<Any?>

    constructor(
        input: MutableState<Any?>,
        matches: MutableState<Any?>,
        selectedId: MutableState<Any?>,
        listState: IntState,
        items: MutableState<Any?>
    ) {
        selector = 0
        this.input = input
        this.matches = matches
        this.selectedId = selectedId
        this.listState = listState
        this.items = items
    }

    /**
     * This constructor differs from the first only in the order of listState and selectedId, and
     * that order is what makes overload resolution pick selector 1.
     */
    constructor(
        input: MutableState<Any?>,
        matches: MutableState<Any?>,
        listState: IntState,
        selectedId: MutableState<Any?>,
        items: MutableState<Any?>
    ) {
        selector = 1
        this.input = input
        this.matches = matches
        this.selectedId = selectedId
        this.listState = listState
        this.items = items
    }

    override fun invoke(): Any? {
        val unit = Unit
        val emptyList = emptyList<Any?>()
        when (selector) {
            0 -> {
                val bytes = Defaults.defaultBytes
                // input must hold a Boolean here. If the flipped value is false, the bar has just
                // closed and the other holders are reset.
                input.value = !(input.value as Boolean)
                if (!(input.value as Boolean)) {
                    matches.value = ""
                    selectedId.value = emptyList
                    Defaults.setIntState(listState, 0)
                    items.value = null
                }
                return unit
            }
            else -> {
                val bytes = Defaults.defaultBytes
                val query = input.value as String?
                if (StringUtils.isBlank(query)) {
                    matches.value = emptyList
                    Defaults.setIntState(listState, 0)
                    selectedId.value = null
                    return unit
                }
                // For example, with authors named "Alice", "bob" and "Carol", the query "O"
                // becomes "o". This matches "bob" at index 1 and "Carol" at index 2, so matches
                // becomes [1, 2] and selectedId takes bob's id.
                val queryLower = query!!.lowercase(Locale.ROOT)
                val allItems = items.value as List<*>
                val indices = allItems.indices
                val filtered = ArrayList<Any?>()
                for (element in indices) {
                    // items is read again on each iteration, and every element must be an Author
                    // or the cast throws. The results store indices into items, not the authors
                    // themselves.
                    val item = (items.value as List<*>)[element] as Author
                    if (StringUtils.contains(item.name.lowercase(Locale.ROOT), queryLower, false)) {
                        filtered.add(element)
                    }
                }
                matches.value = filtered
                if (filtered.isEmpty()) {
                    Defaults.setIntState(listState, 0)
                    selectedId.value = null
                } else {
                    Defaults.setIntState(listState, 0)
                    // The first matching index picks the selection, and that author's id goes into
                    // selectedId.
                    selectedId.value = ((items.value as List<*>)[filtered[0] as Int] as Author).id
                }
                return unit
            }
        }
    }
}
