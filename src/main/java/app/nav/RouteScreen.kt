/*
 * Composable body that emits a column layout node and, while the visible state is true, fills it
 * with a navigation bar built from the current state values. The state values are read inside
 * composition, so a change in any of them recomposes this body. The click handler is remembered
 * and rebuilt only when its keys change. The node and the replace groups are opened and closed in
 * matching pairs on every path that is not skipped.
 */
package app.nav

import androidx.compose.foundation.layout.Arrangement
import g0.ColumnMeasurePolicies.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import q2.j_2 as ComposeUiNode
import androidx.navigation.NavController
import app.feed.WalletViewModel
import app.repo.AccessLevel
import app.ui.drawNavigationBar
import app.ui.showWhenLoaded
import f1.*

internal class RouteScreen(val routeKey: String, val account: WalletViewModel, val navigator: NavController, val visible: State<Boolean>, val count: State<Int>, val isRefreshing: State<Boolean>, val isLoggedIn: State<Boolean>, val isCompact: MutableState<Boolean>, val showReplies: MutableState<Boolean>, val showMedia: MutableState<Boolean>, val permission: State<AccessLevel?>, val onSelect: MutableState<*>, val onBack: MutableState<*>) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of the change flags read 0b10 and the composer allows skipping,
        // the whole group is skipped and nothing below is emitted again.
        if (changed and 0b11 == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Column node with top arrangement and start alignment
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            // The key hash, the local map and the materialized modifier are gathered before the
            // node starts, so they can then be applied to it.
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val modifier = composer.materializeModifier(Modifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            // A new node is built from the factory only while inserting; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is applied on insert, or when it differs from the remembered one, which
            // avoids redundant updates.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
            // This call comes before the visibility check, so it runs even when the bar is hidden.
            showWhenLoaded(null, composer, 0)
            // This group wraps the conditional, so the group at 126 closes whether or not the bar
            // is drawn.
            composer.startReplaceGroup(-771819686)
            if (visible.value) {
                // A count of 3 gives true, and 0 or a negative count gives false.
                val hasPendingMenu: Boolean = count.value > 0
                val isLoading: Boolean = isRefreshing.value
                val isUserLoggedIn: Boolean = isLoggedIn.value
                val isNarrow: Boolean = isCompact.value
                val showRepliesValue: Boolean = showReplies.value
                val showMediaValue: Boolean = showMedia.value
                // This is an identity check, so a null permission or any other level counts as not
                // read-only.
                val isReadOnly: Boolean = permission.value === AccessLevel.READ_ONLY
                composer.startReplaceGroup(-771801312)
                // Click handler is remembered and rebuilt only when the route, account or navigator changes
                val keysChanged = composer.changed(routeKey) or composer.changedInstance(account) or composer.changedInstance(navigator)
                var clickHandler = composer.rememberedValue()
                // Composer.Empty on the first composition forces the handler to be created once,
                // even when no key has changed.
                if (keysChanged || clickHandler == Composer.Empty) {
                    clickHandler = NavItemClickHandler(routeKey, account, navigator, onSelect, onBack, 0)
                    composer.updateRememberedValue(clickHandler)
                }
                val onMenuClick = clickHandler as (Any?) -> Unit
                composer.endReplaceGroup()
                drawNavigationBar(routeKey, hasPendingMenu, isLoading, isUserLoggedIn, isNarrow, showRepliesValue, showMediaValue, isReadOnly, onMenuClick, composer, 0)
            }
            composer.endReplaceGroup()
            // This closes the node started at 90 and must come after all child content.
            composer.endNode()
        }
    }

}
