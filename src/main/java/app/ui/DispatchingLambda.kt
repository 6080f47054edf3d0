package app.ui

import androidx.compose.runtime.Composer
import app.feed.RelayConnection
import app.feed.RelayListViewModel
import app.repo.AccountStore
import f1.d_2.updateChangedFlags

/**
 * The restart of the app.ui screens of RelayComposables and SignerScreens: `kind` is the restart's
 * number in the compiled code, `changed` the caller's changed flags, arg1 to arg3 the function's
 * arguments in order. These files import it under the name DispatchingLambda; app.ui2's class of
 * that name is another merged lambda (kind, three captures) whose kinds are other screens.
 */
internal class DispatchingLambda(
    private val changed: Int,
    private val kind: Int,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            16 -> showKeyScreen(
                arg1 as AccountStore, arg2 as app.functions.Action, arg3 as String,
                composer, updateChangedFlags(changed or 1),
            )
            20 -> showRelayUrl(
                arg1 as RelayConnection, arg2 as () -> Any?, arg3 as () -> Any?,
                composer, updateChangedFlags(changed or 1),
            )
            else -> showRelayDetail(
                arg1 as RelayListViewModel, arg2 as () -> Any?, arg3 as (Any?) -> Any?,
                composer, updateChangedFlags(changed or 1),
            )
        }
    }
}
