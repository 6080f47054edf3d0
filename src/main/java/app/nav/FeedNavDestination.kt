/*
 * Builds the feed destination by invoking FeedScreen.render with four repository section values,
 * two section callbacks, the selection count and two action callbacks. Most objects it passes are
 * cached in the composer and reused across calls. Each of the five groups keyed by a W call
 * follows the same steps. It ORs together h checks over its inputs and reads a value with M. It
 * builds a new object and stores it with g0 when any check is true or the read returns f1.l_2.a,
 * then closes with p(false). The section states are collected before render because render takes
 * their current values.
 */
package app.nav

import app.feed.Analytics
import app.feed.AuthRepository
import app.feed.BackupViewModel
import app.feed.FeedViewModel2
import app.feed.FeedViewModel4
import app.feed.SectionStateHandler
import app.feed.WalletViewModel
import app.nostr2.Signer
import app.ui.FeedScreen
import app.nostr.BuilderUtil
import f1.*
import m7.*

class FeedNavDestination(
    val repository: AuthRepository,
    val preferences: FeedViewModel4,
    val walletStore: FeedViewModel2,
    val tracker: BackupViewModel,
    val keyManager: Analytics,
    val syncManager: WalletViewModel,
    val accountStore: Signer?,
    val navController: m7.c0_2
) : (x.g_2, m7.k, f1.p_2, Int) -> Unit {

    // One call produces the whole feed screen. The changed flag is not read, and render is given 0
    // for its own flag.
    override fun invoke(
        contentScope: x.g_2,
        navBackStackEntry: m7.k,
        composer: f1.p_2,
        changed: Int
    ) {
        composer.W(-1963072013)
        // The non-short-circuit `or` runs both checks, so both inputs are always recorded.
        // PublicationState is rebuilt if either check is true.
        val json = composer.h(repository) or composer.h(preferences)
        var result = composer.M()
        if (json || result === f1.l_2.a) {
            result = PublicationState(repository, preferences, null, 1)
            composer.g0(result)
        }
        val effect = result as Function2<*, *, *>
        composer.p(false)
        // The cached PublicationState is passed to f1.d_2.f along with Unit.
        f1.d_2.f(effect, composer, Unit)
        // Each of the four repository sections goes through f1.d_2.y. Only their `.value`
        // snapshots reach render.
        val primaryState = f1.d_2.y(repository.primarySection, composer, 0)
        val secondaryState = f1.d_2.y(repository.secondarySection, composer, 0)
        val tertiaryState = f1.d_2.y(repository.tertiarySection, composer, 0)
        val selectionState = f1.d_2.y(repository.selectedItems, composer, 0)
        // The remembered holder is only created when nothing has been remembered yet
        result = composer.M()
        if (result === f1.l_2.a) {
            result = BuilderUtil.rememberHolder(f1.d_2.B(composer), composer)
        }
        // Field a of the remembered holder is a key input for both BackupKeyAction and
        // ChatSession. Those two are rebuilt whenever it changes.
        val contextFingerprint = (result as f1.w_2).a
        val contextFingerprint2 = primaryState.value
        val contextFingerprint3 = secondaryState.value
        val contextFingerprint4 = tertiaryState.value
        val contextFingerprint5 = selectionState.value
        composer.W(-1963050286)
        val journalFile = composer.h(repository)
        result = composer.M()
        if (journalFile || result === f1.l_2.a) {
            // One SectionStateHandler class, built with modes 2 and 3, yields the two section
            // callbacks. Each depends only on repository.
            result = SectionStateHandler(repository, 2)
            composer.g0(result)
        }
        val contextFingerprint6 = result as Function1<*, *>
        composer.p(false)
        composer.W(-1963047283)
        val journalFile2 = composer.h(repository)
        result = composer.M()
        if (journalFile2 || result === f1.l_2.a) {
            result = SectionStateHandler(repository, 3)
            composer.g0(result)
        }
        val contextFingerprint7 = result as Function1<*, *>
        composer.p(false)
        // This is the count of selected items, so three selected items pass 3 to render.
        val size = selectionState.value.size
        composer.W(-1963041698)
        val folderConfiguration = composer.h(contextFingerprint)
        // There are ten checks, and any true one rebuilds BackupKeyAction. selectionState is the
        // only input checked with f instead of h, and it is the only state object handed to the
        // action.
        val contextFingerprint8 = folderConfiguration or composer.h(preferences) or composer.h(walletStore) or composer.h(
            tracker
        ) or composer.h(
            keyManager
        ) or composer.h(syncManager) or composer.h(repository) or composer.f(selectionState) or composer.h(
            accountStore
        ) or composer.h(navController)
        result = composer.M()
        if (contextFingerprint8 || result === f1.l_2.a) {
            result = BackupKeyAction(
                contextFingerprint,
                preferences,
                walletStore,
                tracker,
                keyManager,
                syncManager,
                repository,
                accountStore,
                navController,
                selectionState
            )
            composer.g0(result)
        }
        val contextFingerprint9 = result as Function0<*>
        composer.p(false)
        composer.W(-1963002847)
        val composerEmpty =
            composer.h(contextFingerprint) or composer.h(preferences) or composer.h(walletStore) or composer.h(
                tracker
            ) or composer.h(keyManager) or composer.h(
                syncManager
            ) or composer.h(repository) or composer.h(accountStore)
        // ChatSession takes the same inputs as BackupKeyAction except selectionState. Its check is
        // split into two expressions, but the result is the same `or` of nine checks.
        val empty =
            composer.h(navController) or composerEmpty
        result = composer.M()
        if (empty || result === f1.l_2.a) {
            result = ChatSession(
                contextFingerprint,
                preferences,
                walletStore,
                tracker,
                keyManager,
                syncManager,
                repository,
                accountStore,
                navController
            )
            composer.g0(result)
        }
        val contextFingerprint10 = result as Function0<*>
        composer.p(false)
        FeedScreen.render(
            contextFingerprint2,
            contextFingerprint3,
            contextFingerprint4,
            contextFingerprint5,
            contextFingerprint6,
            contextFingerprint7,
            size,
            contextFingerprint9,
            contextFingerprint10,
            composer,
            0
        )
    }
}
