package app.ui2

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R
import joins.compose.callComposable

/**
 * The chat rooms tab's floating-button menu (app.wallet.ui.ContentLambda kind 2): Discover groups,
 * Join group and Create group. A pick closes the menu ([expanded] back to false) and raises the
 * flag that shows its sheet ([primary], [secondary], [tertiary], in that order). The menu hands its
 * ColumnScope, the composer and the changed flags.
 */
class MenuContent(
    @JvmField val expanded: MutableState<*>,
    @JvmField val primary: MutableState<*>?,
    @JvmField val secondary: MutableState<*>?,
    @JvmField val tertiary: MutableState<*>?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composer as Composer
        if (((changed as Number).toInt() and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            callComposable(composer) {
                DropdownMenuItem(text = { Text(stringResource(R.string.action_discover_groups)) }, onClick = { pick(primary) })
                DropdownMenuItem(text = { Text(stringResource(R.string.action_join_group)) }, onClick = { pick(secondary) })
                DropdownMenuItem(text = { Text(stringResource(R.string.action_create_group)) }, onClick = { pick(tertiary) })
            }
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun pick(flag: MutableState<*>?) {
        (expanded as MutableState<Any?>).value = false
        (flag as MutableState<Any?>?)?.value = true
    }
}
