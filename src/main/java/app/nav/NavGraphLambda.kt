/*
 * Supplies the content for four destinations through one four-argument function c, chosen by kind:
 * the invoice screen, settings, key backup and a paged media item. In each branch o2 is the
 * composer, while scope and state carry values whose types depend on kind. The first three
 * branches cache a back action built from the captured nav controller, rebuilding it when
 * composer.h(navController) is true or nothing is cached. The last branch picks a page's content
 * from a list and caches a click action the same way.
 */
package app.nav

import android.app.Application
import android.content.Context

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import app.feed.BackupManager
import app.feed.FeedViewModel4

import app.ui.BackupKeyScreenKt
import app.ui.MediaItemsKt
import app.ui.SettingsComposables

import app.ui2.PageSelectLambda
import app.ui2.ScreenContent

import app.wallet.ui.InvoiceScreens
import f1.*

/** Navigation destination content; [kind] selects the screen. */
class NavGraphLambda : be.g_2 {
    // Picks the destination; values other than 0, 1 and 2 run the page branch.
    @JvmField val kind: Int
    // Depending on kind, scope holds a BackupManager, a FeedViewModel4, a be.a_2 callback or a
    // list of pages, and state holds the nav controller or the page select callback.
    @JvmField val scope: Any?
    @JvmField val state: Any?

    constructor(scope: Any?, kind: Int, state: Any?) {
        this.kind = kind
        this.scope = scope
        this.state = state
    }

    // Only the page branch reads o1, as the page index, and o3, as change flags; the other
    // branches use only o2.
    override fun c(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = o2 as f1.p_2
                val viewModel = scope as BackupManager?
                composer.W(-1966576329)
                val navController = state as m7.c0_2?
                val changed = composer.h(navController)
                var backAction = composer.M()
                // NavPopLambda(navController, 4) is rebuilt when composer.h(navController) returns
                // true or the cached value is f1.l_2.a.
                if (changed || backAction === f1.l_2.a) {
                    backAction = NavPopLambda(navController, 4)
                    composer.g0(backAction)
                }
                val onBack = backAction as be.a_2<Any?>
                composer.p(false)
                InvoiceScreens.invoiceScreen(viewModel, onBack, composer, 0)
                return md.z_2.a
            }
            1 -> {
                val composer = o2 as f1.p_2
                val navController = state as m7.c0_2?
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                // The cast requires applicationContext to be an Application, which holds for a
                // normal Android app context.
                val application = context.applicationContext as Application
                composer.W(-1963552461)
                var settingsValue = composer.M()
                val empty = f1.l_2.a
                if (settingsValue === empty) {
                    // AppSettings is created from the context only when nothing is cached, and the
                    // same instance is reused on later calls.
                    settingsValue = app.repo.AppSettings(context)
                    composer.g0(settingsValue)
                }
                val settings = settingsValue as app.repo.AppSettings
                // Together with the empty check, the result of OutlinedCalls.endAndCheckGroup for
                // navController decides whether NavBackLambda is rebuilt.
                val changed = OutlinedCalls.endAndCheckGroup(composer, false, -1963546121, navController)
                var backAction = composer.M()
                if (changed || backAction === empty) {
                    backAction = NavBackLambda(navController, 4)
                    composer.g0(backAction)
                }
                val onBack = backAction as be.a_2<Any?>
                composer.p(false)
                // scope here is the be.a_2 callback from the kind 1 constructor, passed on
                // unchanged.
                SettingsComposables.settingsScreen(application, settings, onBack, scope as be.a_2<Any?>?, composer, 0)
                return md.z_2.a
            }
            2 -> {
                val composer = o2 as f1.p_2
                val viewModel = scope as FeedViewModel4?
                composer.W(-1967053061)
                val navController = state as m7.c0_2?
                val changed = composer.h(navController)
                var backAction = composer.M()
                if (changed || backAction === f1.l_2.a) {
                    // This uses the same caching as kind 0, but builds NavPopLambda with 26
                    // instead of 4.
                    backAction = NavPopLambda(navController, 26)
                    composer.g0(backAction)
                }
                val onBack = backAction as be.a_2<Any?>
                composer.p(false)
                BackupKeyScreenKt.backupKeyScreen(viewModel, onBack, composer, 0)
                return md.z_2.a
            }
            else -> {
                val page = (o1 as Number).toInt()
                val composer = o2 as f1.p_2
                val changedFlags = (o3 as Number).toInt()
                // The page index reads the scope list directly, so an index outside the list
                // throws IndexOutOfBoundsException.
                val content = (scope as List<*>)[page] as ScreenContent?
                composer.W(924923787)
                val onSelect = state as be.c_2<Any?, Any?>?
                val callbackChanged = composer.f(onSelect)
                // Recreate the click action when the page index or the callback changed.
                val changed = (((changedFlags and 0x70) xor 0x30) > 32 && composer.d(page) || (changedFlags and 0x30) == 32) or callbackChanged
                // Some worked values for changed: flags 0x20 give (0x20 and 0x30) = 32, which is
                // true. Flags 0x30 make both tests false, leaving only callbackChanged. Flags 0
                // give (0 xor 0x30) = 48 > 32, so composer.d(page) decides.
                var selectAction = composer.M()
                if (changed || selectAction === f1.l_2.a) {
                    selectAction = PageSelectLambda(onSelect, page, 0)
                    composer.g0(selectAction)
                }
                val onClick = selectAction as be.a_2<Any?>
                composer.p(false)
                // mediaItem receives the page's content, which may be null, and the cached click
                // action built from onSelect and page.
                MediaItemsKt.mediaItem(content, onClick, composer, 0)
                return md.z_2.a
            }
        }
    }

    constructor(state: m7.c0_2?, scope: be.a_2<Any?>?) {
        // Kind 1 layout: state holds the nav controller, and scope holds the callback that branch
        // 1 forwards to settingsScreen.
        kind = 1
        this.state = state
        this.scope = scope
    }
}
