package app.ui

import androidx.compose.runtime.Composer
import joins.compose.callComposable

/**
 * The profile screens' small composables (app/ui/ProfileScreensKt.kt) as the compiled callers name
 * them, with an explicit composer: the lazy lists' blocked-user notices (app.ui2.ComposableBlock
 * kinds 21 and 22, app.wallet.ui.VariantAction) and the empty-state view.
 */
object ProfileScreensKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun BlockedUserNotice(onReveal: Function0<*>, composer: Composer, changed: Int) {
        callComposable(composer) { app.ui.BlockedUserNotice(onReveal as () -> Unit) }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun EmptyStateView(onClick: Function0<*>, composer: Composer, changed: Int) {
        callComposable(composer) { app.ui.EmptyStateView(onClick as () -> Unit) }
    }
}
