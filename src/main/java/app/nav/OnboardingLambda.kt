/*
 * Serves as a one-argument callback whose behaviour is picked by type from seven captured values.
 * Type 0 decides where onboarding goes next from a Boolean argument and the account's flags,
 * loading view models and navigating. Type 1 fills a lazy grid from a list. Any other code either
 * passes a ready suggestion's text on or starts a lookup with the current text. The captured
 * values are untyped, so each caller must supply them in the order the chosen branch casts them.
 */
package app.nav

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.async.ScopeHandle
import app.data.AccountSession
import app.data.ItemKeys
import app.feed.Account
import app.feed.Analytics
import app.feed.BackupViewModel
import app.feed.FeedViewModel4 as FeedViewModel
import app.feed.FeedViewModel2
import app.feed.LookupViewModel
import app.feed.Suggestion
import app.feed.WalletViewModel
import app.grid.SpanProvider
import app.repo.AccessLevel
import app.repo.LookupOptions
import app.repo.Preferences
import app.sheet.SheetHandle
import app.widgets.GridCell

class OnboardingLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val type: Int,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (type) {
            0 -> {
                val prefs = first as Account
                val session = second as NavController
                val keyStore = third as FeedViewModel
                val wallet = fourth as FeedViewModel2
                val network = fifth as BackupViewModel
                val repository = sixth as Analytics
                val backupService = seventh as WalletViewModel
                val isConnected = p as Boolean
                // Both flags are read before existingAccount is cleared. Reading them afterwards
                // would make the second branch unreachable. The flag is cleared on every path,
                // including the backup-key one.
                val firstPresented = prefs.existingAccount
                val hasKey = prefs.keys
                prefs.existingAccount = false
                when {
                    // Branch order sets priority: when isConnected is true, only the backup-key
                    // route is taken and setOnboarded is not called. Example: with isConnected
                    // false, existingAccount true and hasKey() true, the handler navigates to
                    // loading.
                    isConnected -> {
                        session.navigate("onboarding/backup-key")
                    }
                    firstPresented && hasKey.hasKey() -> {
                        keyStore.setOnboarded(true)
                        wallet.load()
                        network.load()
                        repository.start()
                        keyStore.reload()
                        backupService.load()
                        session.navigate("loading", NavigationOptions(2))
                    }
                    // The read-only path loads less than the other two: network, repository and
                    // backupService are left untouched.
                    hasKey.accessLevel() == AccessLevel.READ_ONLY -> {
                        keyStore.setOnboarded(true)
                        wallet.load()
                        keyStore.reload()
                        hasKey.reload()
                        session.navigate("onboarding/watch-only", NavigationOptions(3))
                    }
                    else -> {
                        // Runs the same loads as the loading branch, plus a reload of keys before
                        // navigating.
                        keyStore.setOnboarded(true)
                        wallet.load()
                        network.load()
                        repository.start()
                        keyStore.reload()
                        backupService.load()
                        hasKey.reload()
                        session.navigate("onboarding/existing", NavigationOptions(4))
                    }
                }
            }
            1 -> {
                val items = first as List<*>
                val onItemClick = second as Function1<*, *>
                val scope = third as ScopeHandle
                val sheetState = fourth as SheetHandle
                val onDismiss = fifth as () -> Unit
                val selected = sixth as Set<*>
                val expanded = seventh as MutableState<*>
                val gridScope = p as LazyGridScope
                val itemKey = ItemKeys(24)
                val itemSpan = SpanProvider(14)
                // Key and span are looked up per item of the list
                gridScope.items(
                    count = items.size,
                    key = { index -> itemKey(items[index]) },
                    span = { index -> itemSpan(this, items[index]) },
                    itemContent = GridCell(items, onItemClick, scope, sheetState, onDismiss, selected, expanded),
                )
            }
            else -> {
                val onSuggestion = first as (String) -> Unit
                val lookupViewModel = second as LookupViewModel
                val session = third as AccountSession
                val preferences = fourth as Preferences
                val options = fifth as LookupOptions
                val suggestionState = sixth as State<Suggestion?>
                val textState = seventh as State<String>
                val value = suggestionState.value
                val text = value?.text
                // text is null both when no suggestion is held and when the held one has no text.
                // In either case a lookup runs with the current input instead.
                if (text != null) {
                    onSuggestion(text)
                } else {
                    lookupViewModel.lookup(textState.value, session, preferences, options)
                }
            }
        }
    }
}
