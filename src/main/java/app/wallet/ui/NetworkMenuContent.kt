/*
 * Renders a network picker: a rounded clickable surface showing the selected network, plus a
 * dropdown with one menu item per network. One class serves both roles, chosen by kind. The kind-1
 * instance builds a kind-0 instance as the dropdown's content and passes it the same selection
 * callback, selected network and shared expanded state. Click, dismiss and per-entry actions are
 * kept in the composer's remembered slots, so recomposition reuses them instead of allocating new
 * ones.
 */
package app.wallet.ui

import app.composable.ComposableLambdas
import app.nav.ActionDispatcher
import app.events.ColorScheme
import app.events.LocalColors
import app.events.Menus
import app.events.Surfaces
import app.feed.Network
import app.holder.ComposeNodeCompanion
import app.layout.BoxLayout
import app.multi.ComposeRuntime
import app.multi.Composer2
import app.multi.ComposerEmpty
import app.multi.MutableState
import app.shape.CornerShapes
import app.ui.Alignments
import app.ui.ModifierCompanion
import app.ui.ModifierMaterializer
import app.ui2.ComposeHelpers
import f1.*

// Kind 0 renders one menu entry per network; kind 1 renders the trigger
// surface together with its dropdown menu.
class NetworkMenuContent private constructor(
    val kind: Int,
    val onNetworkSelect: (Network) -> Unit,
    val network: Network,
    val expanded: MutableState<Boolean>,
) : (Any?, Composer2, Int) -> Unit {

    // Selects kind 0, the menu entries. The two public constructors differ only in parameter
    // order, so swapping the arguments at a call site switches the rendered role.
    constructor(onNetworkSelect: (Network) -> Unit, network: Network, expanded: MutableState<Boolean>) :
        this(0, onNetworkSelect, network, expanded)

    // Selects kind 1, the trigger surface together with its dropdown.
    constructor(expanded: MutableState<Boolean>, network: Network, onNetworkSelect: (Network) -> Unit) :
        this(1, onNetworkSelect, network, expanded)

    override fun invoke(scope: Any?, composer: Composer2, changed: Int) {
        when (kind) {
            0 -> {
                // When the change flags pass this mask test and the composer allows skipping, the
                // whole entry list is skipped and the previous output is kept.
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Entries follow the order of Network.all, and an empty list gives an empty
                    // menu. Each row's label comes from TimeframeButtonContent kind 1 for that
                    // option.
                    Network.all.forEach { option ->
                        val row = ComposableLambdas.remember(-2093120712, TimeframeButtonContent(option, 1), composer)
                        composer.startGroup(48348018)
                        val onSelect = onNetworkSelect
                        // The cached select action is rebuilt when the callback or the option
                        // differs from the last composition, or when the slot holds nothing yet.
                        // Otherwise the remembered instance is reused.
                        val invalid = composer.changed(onSelect) or composer.changed(option)
                        var cached = composer.rememberedValue()
                        if (invalid || cached == ComposerEmpty.value) {
                            cached = ActionDispatcher(onSelect, option, expanded, 26)
                            composer.updateRememberedValue(cached)
                        }
                        // The unchecked cast relies on the slot holding the dispatcher written
                        // above. The group must be closed with end(false) before the item is
                        // emitted.
                        val networkAction = cached as () -> Unit
                        composer.end(false)
                        // Only the entry equal to the current network gets the selected icon.
                        // Every other entry passes null.
                        Menus.item(
                            row,
                            networkAction,
                            null,
                            null,
                            if (option == network) WalletLambdas.selectedIcon else null,
                            false,
                            null,
                            null,
                            composer,
                            6,
                            492,
                        )
                    }
                }
            }

            else -> {
                // Kind 1 emits a top-start aligned box node. It captures the key hash and locals,
                // creates the node on insertion or reuses it, applies the setters, and closes the
                // node with end(true) at the bottom.
                val measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val modifier = ModifierMaterializer.materialize(composer, ModifierCompanion.base)
                val factory = ComposeNodeCompanion.factory
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.update(ComposeNodeCompanion.setMeasurePolicy, composer, measurePolicy)
                ComposeRuntime.update(ComposeNodeCompanion.setLocals, composer, locals)
                val setKeyHash = ComposeNodeCompanion.setKeyHash
                // The key hash is reapplied only on insertion or when it differs from the
                // remembered value. An unchanged hash therefore causes no update.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeRuntime.update(ComposeNodeCompanion.setModifier, composer, modifier)
                composer.startGroup(1559899114)
                var cached = composer.rememberedValue()
                val expanded = expanded
                val empty = ComposerEmpty.value
                // The click action is created once and is never compared or invalidated
                // afterwards. It stays bound to the expanded state captured on first composition.
                if (cached == empty) {
                    cached = ExpandedState(4, expanded)
                    composer.updateRememberedValue(cached)
                }
                val action = cached as () -> Unit
                composer.end(false)
                val selected = network
                // The surface uses a rounded shape of 20 and the container color from the
                // color-scheme local. Its content shows the selected network through
                // TimeframeButtonContent kind 0.
                Surfaces.clickable(
                    action,
                    null,
                    false,
                    CornerShapes.rounded(20),
                    (composer.consume(LocalColors.local) as ColorScheme).containerColor,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    null,
                    ComposableLambdas.remember(
                        -1671008846,
                        TimeframeButtonContent(selected, 0),
                        composer,
                    ),
                    composer,
                    6,
                    998,
                )
                // The dropdown's open state is the expanded value read here at each composition.
                // The click action and the dismiss action both wrap this same expanded state.
                val value = expanded.value
                composer.startGroup(1559942987)
                var cachedDismiss = composer.rememberedValue()
                if (cachedDismiss == empty) {
                    cachedDismiss = ExpandedState(5, expanded)
                    composer.updateRememberedValue(cachedDismiss)
                }
                val action2 = cachedDismiss as () -> Unit
                composer.end(false)
                // The dropdown content is a nested kind-0 instance, so its entries use the same
                // callback and selected network that this surface shows.
                Menus.dropdown(
                    value,
                    action2,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    0.0f,
                    0.0f,
                    ComposableLambdas.remember(
                        534158860,
                        NetworkMenuContent(onNetworkSelect, selected, expanded),
                        composer,
                    ),
                    composer,
                    48,
                    2044,
                )
                // Closes the node opened by startNode above, and must stay paired with it.
                composer.end(true)
            }
        }
    }
}
