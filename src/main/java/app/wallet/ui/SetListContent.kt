/*
 * Fills a lazy list with relay set sections in a fixed order: the items section, a toggle and
 * optional input for a new set, one entry per relay set with its relays when expanded, a sets
 * footer, then recent items or a no-results or empty message. Relays are filtered with
 * QueryMatcher against query, and selectedSet and showInput decide which optional rows appear.
 * Rows with explicit keys use "create-set-input", "set-$dTag" and "set-combined-$dTag", so each
 * dTag must be unique among sets.
 */
package app.wallet.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.nostr2.RelaySet
import components.InputRowContent
import components.RelaySetContent
import components.ToggleContent
import items.ContentTypeGetter
import lists.ListItemContent
import search.QueryMatcher
import f1.*

class SetListContent(
    val items: ArrayList<Any?>,
    val query: String,
    val sets: List<RelaySet>,
    val recentItems: ArrayList<Any?>,
    val suggestions: List<Any?>,
    val history: List<Any?>,
    val onSetClick: (Any?) -> Unit,
    val listState: q2.u,
    val showInput: MutableState<Boolean>,
    val onInputChange: (String) -> Unit,
    val inputText: MutableState<String>,
    val selectedSet: MutableState<String?>,
    val onInsert: (Any?) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        val items = this.items
        val onSetClick = this.onSetClick
        val listState = this.listState
        // Header, rows and footer of the items section appear together or not at all.
        if (!items.isEmpty()) {
            lazyListScope.item(content = SetListSections.itemsHeader)
            lazyListScope.items(
                items.size,
                null,
                o0.f_2(7, items),
                n1.b_2(-632812321, ListItemContent(items, onSetClick, listState, 6), true)
            )
            lazyListScope.item(content = SetListSections.itemsFooter)
        }
        val query = this.query
        val sets = this.sets
        val showInput = this.showInput
        // The toggle for the new set input is shown when there is no query or there are sets to list
        if (query.length == 0 || !sets.isEmpty()) {
            lazyListScope.item(content = n1.b_2(1458908774, ToggleContent(8, showInput), true))
        }
        if (showInput.value) {
            lazyListScope.item(
                key = "create-set-input",
                content = n1.b_2(-1372420505, InputRowContent(onInputChange, inputText, showInput, 8), true)
            )
        }
        for (relaySet in sets) {
            val relays = relaySet.relays
            val dTag = relaySet.dTag
            val matches = ArrayList<Any?>()
            var visibleRelays: List<Any?> = matches
            for (relay in relays) {
                // Each relay is cast to String; a relay of another type throws ClassCastException.
                if (QueryMatcher.matches(relay as String, query)) {
                    matches.add(relay)
                }
            }
            // An empty query never counts as a match whatever QueryMatcher returned, so with query
            // "" a set expands only when selectedSet equals its dTag.
            val hasMatches = query.length > 0 && !matches.isEmpty()
            val selectedSet = this.selectedSet
            // A set is expanded while the query matches some of its relays or while it is selected
            val expanded = hasMatches || selectedSet.value == dTag
            lazyListScope.item(
                key = "set-$dTag",
                content = n1.b_2(1866101814, RelaySetContent(relaySet, 9, selectedSet), true)
            )
            if (expanded) {
                lazyListScope.item(
                    key = "set-combined-$dTag",
                    content = n1.b_2(754568145, RelaySetContent(onInsert, relaySet, 10), true)
                )
                // With matches only the matching relays are listed; otherwise, as for a selected
                // set under an empty query, nd.n_2.c0 of all its relays is listed.
                if (!hasMatches) {
                    visibleRelays = nd.n_2.c0(relaySet.relays)
                }
                val keyFactory = SetItemKey(relaySet, 1)
                val count = visibleRelays.size
                lazyListScope.items(
                    count,
                    IndexedKey(keyFactory, visibleRelays, 15),
                    ContentTypeGetter(visibleRelays, 13),
                    n1.b_2(-632812321, ListItemContent(visibleRelays, onSetClick, listState, 7), true)
                )
            }
        }
        // The sets footer appears when there is a set or the input row is open, even when the
        // toggle was hidden because the query is non-empty and there are no sets.
        if (!sets.isEmpty() || showInput.value) {
            lazyListScope.item(content = SetListSections.setsFooter)
        }
        val recentItems = this.recentItems
        // Only one of recent items, no results and empty state is emitted: no results needs a
        // non-empty query with no items and no sets, the empty state needs an empty query with no
        // suggestions and no history, and a non-empty query with some items or sets adds nothing
        // here.
        if (!recentItems.isEmpty()) {
            lazyListScope.item(content = SetListSections.recentHeader)
            lazyListScope.items(
                recentItems.size,
                null,
                o0.f_2(6, recentItems),
                n1.b_2(-632812321, RecentItemContent(recentItems, onSetClick, 0), true)
            )
        } else if (query.length > 0) {
            if (items.isEmpty() && sets.isEmpty()) {
                lazyListScope.item(content = SetListSections.noResults)
            }
        } else if (suggestions.isEmpty() && history.isEmpty()) {
            lazyListScope.item(content = SetListSections.emptyState)
        }
    }
}
