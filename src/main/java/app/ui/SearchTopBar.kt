package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.feed.ChatService
import app.feed.NoteScope
import app.relay.RelayPool
import app.repo.BookmarkStore
import app.repo.EventRepository2
import de.rtard.wisp.R
import joins.compose.callComposable

/**
 * The search screen's top bar (kind 1, the only one; SearchComposablesKt.SearchScreenLayout's
 * scaffold): the query field ([service]'s query; typing starts a delayed search, WalletScreenCallbacks
 * kind 5; the keyboard's search runs the search; it takes
 * [focusRequester], which the screen's sync effect asks for focus on opening), the filter button
 * (shows or hides the filters; tinted while a filter is set), a progress bar while a search runs,
 * and the People / Notes tabs.
 * SearchComposables imports it under the name SearchScreenContent; app.wallet.ui's class of that
 * name is the screen's body. [relayPool], [eventRepository], [bookmarks] and [onOpenRoute] are the
 * screen's values the compiled lambda captured; the service searches through the pool its relay
 * sync handed it.
 */
class SearchTopBar(
    private val service: ChatService,
    private val activeTab: State<*>,
    private val searching: State<*>,
    private val onOpenRoute: (Any?) -> Any?,
    private val query: State<*>,
    private val relayPool: RelayPool,
    private val eventRepository: EventRepository2,
    private val bookmarks: BookmarkStore,
    private val focusRequester: FocusRequester,
    private val filtersShown: MutableState<Boolean>,
    private val filtersActive: Boolean,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = callComposable(composer) { Content() }

    @Composable
    private fun Content() {
        Column(Modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = query.value as String,
                    onValueChange = { app.wallet.ui.WalletScreenCallbacks(service, 5, query).invoke(it) },
                    modifier = Modifier.weight(1f).focusRequester(focusRequester),
                    singleLine = true,
                    placeholder = { Text(stringResource(R.string.search_hint_direct)) },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { service.reloadRelays() }),
                )
                IconButton(onClick = { filtersShown.value = !filtersShown.value }) {
                    Icon(
                        Icons.Filled.FilterList,
                        contentDescription = stringResource(R.string.cd_search_filters),
                        tint = if (filtersActive) MaterialTheme.colorScheme.primary else LocalContentColor.current,
                    )
                }
            }
            if (searching.value == true) LinearProgressIndicator(Modifier.fillMaxWidth())
            val selected = activeTab.value as NoteScope
            TabRow(selectedTabIndex = selected.ordinal) {
                NoteScope.entries.forEach { tab ->
                    Tab(
                        selected = tab == selected,
                        onClick = { service.setScope(tab) },
                        text = { Text(stringResource(if (tab == NoteScope.PEOPLE) R.string.tab_people else R.string.tab_notes)) },
                    )
                }
            }
        }
    }
}
