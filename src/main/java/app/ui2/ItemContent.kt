package app.ui2

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import joins.compose.callComposable

/**
 * Composable slot contents of WalletContent2 over one captured value; [kind] picks the body:
 * 7, the "Follow All (n)" label of the up-and-coming header's button ([captured] the accounts to
 * follow); 15, the profile tab row's indicator under the selected tab ([captured] the selected
 * tab's index state, the first argument the tab positions).
 */
class ItemContent(@JvmField val captured: Any?, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        when (kind) {
            15 -> {
                val tabPositions = p1 as List<*>
                callComposable(composer) { SelectedTabIndicator(tabPositions, captured as MutableIntState) }
            }
            else -> {
                if (((p3 as Number).toInt() and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    callComposable(composer) { Text("Follow All (" + (captured as Set<*>).size + ")") }
                }
            }
        }
        return Unit
    }

    @Composable
    private fun SelectedTabIndicator(tabPositions: List<*>, selected: MutableIntState) {
        val index = selected.intValue
        // Nothing is drawn until the tabs are measured (the index past the positions' end).
        if (index < tabPositions.size) {
            TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[index] as TabPosition))
        }
    }
}
