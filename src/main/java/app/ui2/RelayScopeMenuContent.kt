package app.ui2

import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.wallet.ui.ComposeScreenLambda
import joins.compose.callComposable

/**
 * The menu of the search screen's relay scope picker (app.ui2.ContentLambda kind 4, the
 * ExposedDropdownMenu of SearchComposables.RelayScopeSection), a ColumnScope body: the default
 * search relay, all the search relays, then each search relay with a button that removes it, and
 * "Add new", which opens the add-relay dialog. Picking an entry closes the menu ([expanded]).
 * [onDefault], [onAll], [onSelect] (with the relay's URL) and [onRemove] (the same) are
 * RelayScopeSection's callbacks; [addDialogOpen] is its add-relay dialog flag.
 */
class RelayScopeMenuContent(
    @JvmField val onDefault: Function0<*>,
    @JvmField val relays: List<*>,
    @JvmField val onAll: Function0<*>,
    @JvmField val expanded: MutableState<*>,
    @JvmField val onSelect: Function1<*, *>,
    @JvmField val onRemove: Function1<*, *>,
    @JvmField val addDialogOpen: MutableState<*>,
) : (Any?, Any?, Any?) -> Any? {

    /** Called with the menu's ColumnScope, the composer and the changed flags. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val open = expanded as MutableState<Boolean>
        val select = onSelect as (Any?) -> Any?
        val remove = onRemove as (Any?) -> Any?
        callComposable(composer as Composer) {
            DropdownMenuItem(
                text = { ComposeScreenLambda.WSS_SEARCH_RELAY.invoke(currentComposer, 0) },
                onClick = { onDefault.invoke(); open.value = false },
            )
            DropdownMenuItem(
                text = { ComposeScreenLambda.ALL_RELAYS_TAB.invoke(currentComposer, 0) },
                onClick = { onAll.invoke(); open.value = false },
            )
            if (relays.isNotEmpty()) HorizontalDivider()
            for (relay in relays) {
                DropdownMenuItem(
                    text = { Text((relay as String).removePrefix("wss://")) },
                    onClick = { select(relay); open.value = false },
                    trailingIcon = {
                        IconButton(onClick = { remove(relay) }, modifier = Modifier.size(32.dp)) {
                            ComposeScreenLambda.REMOVE_RELAY_BUTTON.invoke(currentComposer, 0)
                        }
                    },
                )
            }
            HorizontalDivider()
            DropdownMenuItem(
                text = { ComposeScreenLambda.ADD_NEW_BUTTON.invoke(currentComposer, 0) },
                onClick = { open.value = false; (addDialogOpen as MutableState<Boolean>).value = true },
                leadingIcon = { ComposeScreenLambda.EMPTY_ACTION_BAR.invoke(currentComposer, 0) },
            )
        }
        return Unit
    }
}

/**
 * ContentLambda kind 4 builds its menu body under the name ScreenContent with seven values; the
 * written app.ui2.ScreenContent (a theme preset card, three values) is another role under the
 * same name, so the seven-value one is this factory of [RelayScopeMenuContent].
 */
fun ScreenContent(
    onDefault: Function0<*>,
    relays: List<*>,
    onAll: Function0<*>,
    expanded: MutableState<*>,
    onSelect: Function1<*, *>,
    onRemove: Function1<*, *>,
    addDialogOpen: MutableState<*>,
): RelayScopeMenuContent = RelayScopeMenuContent(onDefault, relays, onAll, expanded, onSelect, onRemove, addDialogOpen)
