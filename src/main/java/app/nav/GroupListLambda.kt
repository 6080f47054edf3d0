/*
 * Acts as one function object whose behaviour is picked by caseIndex, with eight untyped slots
 * plus a State that each case casts back to its own types. Case 0 takes a string, asks the feed
 * view model to switch accounts and, on success, bumps a counter and navigates to the loading
 * route. Case 1 fills a LazyListScope with a subscribed section and a discovered section. Any
 * other index fills it with an optional direct match row followed by one of two result lists. The
 * caller must supply values whose runtime types match the casts of the chosen case, or invoke
 * throws ClassCastException.
 */
package app.nav

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.feed.Account
import app.feed.AccountLambda
import app.feed.ActionDispatcher
import app.feed.Analytics
import app.feed.BackupManager
import app.feed.BackupViewModel
import app.feed.DirectMatch
import app.feed.FeedViewModel4 as FeedViewModel
import app.feed.FeedViewModel2
import app.feed.GroupDiscoverViewModel
import app.feed.NoteScope
import app.lists.ContentTypeLambda
import app.repo.EventRepository2
import app.ui2.ChatLambda
import app.ui2.WalletContent2
import app.nav.NoteResultRow as IndexMapper
import app.wallet.ui.ItemKeyLambda
import app.wallet.ui.ItemRenderer
import app.wallet.ui.ItemsSource
import app.wallet.ui.ListItemContent
import app.wallet.ui.ListPlaceholders
import app.wallet.ui.PickerListItems
import app.wallet.ui.ValueMapper

/**
 * Slots dataA to dataH and stateValue have no fixed meaning. Each branch of invoke reads them by
 * position and casts them, so a constructor and the branch it feeds must agree on slot order.
 */
class GroupListLambda(
    val dataA: Any?,
    val dataB: Any?,
    val dataC: Any?,
    val dataD: Any?,
    val dataE: Any?,
    val dataF: Any?,
    val dataG: Any?,
    val dataH: Any?,
    val stateValue: State<*>,
    val caseIndex: Int
) : (Any?) -> Any? {

    // Builds the group list content (case 1)
    constructor(
        subscribedIds: List<*>,
        discoveredGroups: List<*>,
        subscribedIdsState: EventRepository2,
        items: (Any?) -> Any?,
        backupViewModel: State<*>,
        selectedGroupState: MutableState<*>,
        analytics: () -> Any?,
        repository: State<*>,
        openGroupSettings: (Any?) -> Any?
    ) : this(
        subscribedIds,
        discoveredGroups,
        subscribedIdsState,
        items,
        backupViewModel,
        analytics,
        repository,
        openGroupSettings,
        selectedGroupState,
        1
    )

    /**
     * The case 1 constructor stores its arguments by position, not by name: analytics goes to
     * dataF, repository to dataG, openGroupSettings to dataH and selectedGroupState to stateValue,
     * and the case 1 branch reads them back by slot under its own local names. The argument is
     * cast to a String in case 0 and to a LazyListScope otherwise, and the result is always Unit.
     */
    override fun invoke(extra: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val feedViewModel = dataA as FeedViewModel
                val paymentHandler = dataB as NavController
                val backupViewModel = dataC as GroupDiscoverViewModel
                val backupManager = dataD as BackupManager
                val wallet = dataE as Account
                val app = dataF as FeedViewModel2
                val container = dataG as BackupViewModel
                val contentResolver = dataH as Analytics
                // stateValue must hold a MutableState<Int> in this case.
                @Suppress("UNCHECKED_CAST")
                val clipboard = stateValue as MutableState<Int>

                val scope = extra as String

                // switchAccount receives three task objects built from the slots. If it returns
                // false, nothing further is done here.
                if (feedViewModel.switchAccount(
                        SwitchAccountTask(backupViewModel, backupManager, null, 2),
                        AccountLambda(wallet, 7, scope),
                        ActionTask(app, container, contentResolver, backupManager, 0)
                    )
                ) {
                    // The counter goes up once per successful switch, for example from 0 to 1,
                    // before the navigation call.
                    clipboard.value += 1
                    paymentHandler.navigate("loading", ActionDispatcher(17))
                }

                return Unit
            }
            1 -> {
                val subscribedIds = dataA as List<*>
                val discoveredGroups = dataB as List<*>
                val subscribedIdsState = dataC as EventRepository2
                @Suppress("UNCHECKED_CAST")
                val items = dataD as (Any?) -> Any?
                val backupViewModel = dataE as State<*>
                @Suppress("UNCHECKED_CAST")
                val selectedGroupState = dataF as () -> Any?
                val analytics = dataG as State<*>
                @Suppress("UNCHECKED_CAST")
                val repository = dataH as (Any?) -> Any?
                val openGroupSettings = stateValue as MutableState<*>

                // Items are emitted in call order: subscribed header, subscribed rows or their
                // placeholder, discovered header, the global-bookmarks row, then discovered rows
                // or their placeholder.
                val lazyListScope = extra as LazyListScope

                lazyListScope.item(null, content = ListPlaceholders.subscribedHeader)

                // An empty list yields one placeholder item instead of zero rows, so the header is
                // never left without content.
                if (subscribedIds.isEmpty()) {
                    lazyListScope.item(null, content = ListPlaceholders.emptySubscribed)
                } else {
                    val keyMapper = ValueMapper(5)
                    val firstKey = ItemsSource(keyMapper, subscribedIds, 23)
                    val secondKey = ContentTypeLambda(subscribedIds, 21)
                    val composable =
                        ListItemContent(subscribedIds, subscribedIdsState, items, backupViewModel, openGroupSettings, 1)

                    // count is the list size, and the key and contentType objects are given the
                    // same list so they can map each index. For example, three subscribed ids
                    // produce rows for indices 0 to 2.
                    lazyListScope.items(
                        count = subscribedIds.size,
                        key = firstKey,
                        contentType = secondKey,
                        itemContent = n1.b_2(-632812321, composable, true)
                    )
                }

                lazyListScope.item(null, content = ListPlaceholders.discoveredHeader)
                // A fixed string key keeps this row's identity stable as the group lists around it
                // grow or shrink.
                lazyListScope.item(
                    "global-bookmarks",
                    content = n1.b_2(
                        54002966,
                        WalletContent2(selectedGroupState, 15, analytics),
                        true
                    )
                )

                if (discoveredGroups.isEmpty()) {
                    lazyListScope.item(null, content = ListPlaceholders.emptyDiscovered)
                } else {
                    val keyMapper = ValueMapper(6)
                    val firstKey = ItemsSource(keyMapper, discoveredGroups, 24)
                    val secondKey = ContentTypeLambda(discoveredGroups, 22)
                    // The discovered rows get the same EventRepository2 and the same MutableState
                    // from stateValue that the subscribed rows get.
                    val composable =
                        PickerListItems(discoveredGroups, subscribedIdsState, repository, openGroupSettings, 5)

                    lazyListScope.items(
                        count = discoveredGroups.size,
                        key = firstKey,
                        contentType = secondKey,
                        itemContent = n1.b_2(-632812321, composable, true)
                    )
                }

                return Unit
            }
            else -> {
                // In this branch dataA is the list shown in PEOPLE scope, dataB holds an optional
                // DirectMatch, dataG holds the current NoteScope, and stateValue holds the list
                // shown in every other scope.
                val replied = dataA as List<*>
                val plainText = dataB as State<*>
                @Suppress("UNCHECKED_CAST")
                val wallet = dataC as (Any?) -> Any?
                @Suppress("UNCHECKED_CAST")
                val app = dataD as (Any?) -> Any?
                val container = dataE as n1.b_2
                val contentResolver = dataF as State<*>
                val clipboard = dataG as State<*>
                @Suppress("UNCHECKED_CAST")
                val paymentHandler = dataH as (Any?) -> Any?

                val lazyListScope = extra as LazyListScope

                // A null value skips the direct row. When a value is present, the row uses the
                // fixed key and content type "direct" and comes before all result rows.
                val ds = plainText.value as DirectMatch?
                if (ds != null) {
                    lazyListScope.item(
                        key = "direct",
                        contentType = "direct",
                        content = n1.b_2(
                            1245418212,
                            ChatLambda(ds, wallet, app, container, contentResolver, 11),
                            true
                        )
                    )
                }

                // A null scope compares unequal to PEOPLE and goes to the else branch. For
                // example, PEOPLE scope with five replied entries emits five ItemRenderer rows,
                // while any other scope emits one row per entry of stateValue's list.
                if (clipboard.value as NoteScope? == NoteScope.PEOPLE) {
                    val keyMapper = ValueMapper(26)
                    val keyMapper2 = ValueMapper(27)
                    val itemCount = replied.size
                    val firstKey = ItemKeyLambda(keyMapper, 4, replied)
                    val secondKey = ItemKeyLambda(keyMapper2, 5, replied)
                    val content = ItemRenderer(replied, paymentHandler, app, contentResolver, 0)

                    lazyListScope.items(
                        count = itemCount,
                        key = firstKey,
                        contentType = secondKey,
                        itemContent = n1.b_2(-632812321, content, true)
                    )
                } else {
                    // stateValue.value must be a non-null List here, or the cast throws. It is
                    // read once, when this builder runs.
                    val list = stateValue.value as List<*>
                    val keyMapper = ValueMapper(28)
                    val keyMapper2 = ValueMapper(29)
                    val itemCount = list.size
                    val firstKey = ItemKeyLambda(keyMapper, 6, list)
                    val secondKey = ItemKeyLambda(keyMapper2, 7, list)
                    val content = IndexMapper(list, container, 4)

                    lazyListScope.items(
                        count = itemCount,
                        key = firstKey,
                        contentType = secondKey,
                        itemContent = n1.b_2(-632812321, content, true)
                    )
                }

                return Unit
            }
        }
    }
}
