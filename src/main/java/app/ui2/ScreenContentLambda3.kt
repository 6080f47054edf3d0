package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import app.feed.ChatService
import app.feed.NoteScope
import app.feed.RelayScope
import app.nostr2.ProfileData
import app.relay.RelayPool
import app.repo.EventRepository2
import app.ui.SearchComposablesKt
import joins.compose.callComposable
import kotlinx.coroutines.launch

/**
 * Composable content shown in an AnimatedVisibility, merged into one class; [kind] 2 is the search
 * screen's filter panel (app.wallet.ui.SearchScreenContent, while its filters are expanded): where
 * the search looks (SearchComposablesKt.RelayScopeSection: the default search relay, all the search
 * relays, or one of them, which can be added and removed) and, on the notes tab, the author filter
 * (SearchComposablesKt.ProfileSearchResult: a query for authors on the search relays, its
 * suggestions, the author picked). Each choice changes [service]'s filter and searches again.
 */
class ScreenContentLambda3(
    @JvmField val service: ChatService,
    @JvmField val relayPool: RelayPool,
    @JvmField val eventRepo: EventRepository2,
    @JvmField val searchRelays: State<*>,
    @JvmField val relayScope: State<*>,
    @JvmField val individualRelay: State<*>,
    @JvmField val activeTab: State<*>,
    @JvmField val authorFilter: State<*>,
    @JvmField val authorSuggestions: State<*>,
    @JvmField val authorSearching: State<*>,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /** Called with the AnimatedVisibility scope, the composer and the changed flags. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (kind != 2) throw UnsupportedOperationException("content kind $kind is not written yet")
        callComposable(c) {
            val coroutineScope = rememberCoroutineScope()
            Column {
                SearchComposablesKt.RelayScopeSection(
                    searchRelays.value as List<*>,
                    relayScope.value as RelayScope,
                    individualRelay.value as String?,
                    { service.relayScope.value = RelayScope.DEFAULT; service.reloadRelays() },
                    { service.relayScope.value = RelayScope.ALL_RELAYS; service.reloadRelays() },
                    { url ->
                        service.individualRelay.value = url as String
                        service.relayScope.value = RelayScope.INDIVIDUAL
                        service.reloadRelays()
                    },
                    { url ->
                        val added = (url as String).trim()
                        if (added.isNotEmpty() && added !in service.searchRelays.value) {
                            service.searchRelays.value = service.searchRelays.value + added
                        }
                    },
                    { url ->
                        service.searchRelays.value = service.searchRelays.value - (url as String)
                        if (service.individualRelay.value == url) {
                            service.individualRelay.value = null
                            service.relayScope.value = RelayScope.DEFAULT
                            service.reloadRelays()
                        }
                    },
                    currentComposer,
                    0,
                )
                if (activeTab.value == NoteScope.NOTES) {
                    SearchComposablesKt.ProfileSearchResult(
                        authorFilter.value as ProfileData?,
                        authorSuggestions.value as List<ProfileData>,
                        authorSearching.value as Boolean,
                        { text -> coroutineScope.launch { service.searchAuthors(text as String, relayPool, eventRepo) } },
                        { profile ->
                            service.authorFilter.value = profile as ProfileData
                            service.authorSuggestions.value = emptyList()
                            service.reloadRelays()
                        },
                        { service.authorFilter.value = null; service.reloadRelays() },
                        currentComposer,
                        0,
                    )
                }
            }
        }
        return Unit
    }
}
