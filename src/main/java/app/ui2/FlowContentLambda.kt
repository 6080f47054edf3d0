package app.ui2

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.viewmodel.ChatRoomModel
import joins.compose.callComposable

/**
 * The online sheet's people (kind 7): one chip per pubkey of [users], named through [room]; a tap
 * hands the pubkey to [onSelect] and closes the sheet ([sheetOpen]).
 */
class FlowContentLambda(
    private val users: State<*>,
    private val room: ChatRoomModel?,
    private val onSelect: Function1<*, *>?,
    private val sheetOpen: MutableState<*>?,
    private val kind: Int,
) : (FlowRowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        val pubkeys = (users.value as List<*>).map { it.toString() }
        callComposable(composer) {
            for (pubkey in pubkeys) {
                AssistChip(
                    onClick = {
                        (onSelect as ((Any?) -> Any?)?)?.invoke(pubkey)
                        (sheetOpen as MutableState<Any?>?)?.value = false
                    },
                    label = { Text(room?.displayName(pubkey) ?: (pubkey.take(8) + "…")) },
                )
            }
        }
    }
}
