/*
 * Supplies button content chosen by kind. Kinds 0, 1, 2 and 4 each render one button whose click
 * runs a Listener built from onClick and stateHolder. Kind 3 and the else branch emit a row layout
 * node directly and place several buttons inside it. Listeners and click handlers are kept in the
 * composer's remembered slots, so the same instance is reused across recompositions until its key
 * input changes. Every branch first checks whether the composer can skip it.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import joins.compose.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.unit.dp
import components.ClickHandler
import app.wallet.ui.ContentLambda3
import app.wallet.ui.OptionKeys
import components.StateClickHandler
import components.WalletLabels
import app.wallet.ui.WalletLambdas
import de.rtard.wisp.R
import lambdas.ComposableLambdas
import layouts.BoxLayout
import layouts.Spacers
import material.Buttons
import app.events.TextContent
import app.holder.ComposeNodeCompanion
import app.ui.StringResources
import app.multi.ComposeRuntime
import f1.*

internal class TabContent(
    private val onClick: () -> Unit,
    private val stateHolder: MutableState<Boolean>,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the changed bits show no new input and the composer allows skipping, the
                // prior output stands; each branch repeats this check before touching any slot.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The remember sequence is wrapped in a replaceable group, which keeps its slot
                // position stable for this branch.
                composer.startReplaceableGroup(304573915)
                val action = onClick
                // A new Listener is built when onClick differs from the value recorded last time
                // or when the slot is still empty. Otherwise the stored one is reused, so the
                // button never keeps a listener bound to an old onClick.
                val changedAction = composer.changed(action)
                var remembered = composer.rememberedValue()
                if (changedAction || remembered == Composer.Empty) {
                    // The third argument differs per kind (12, 13, 17, 19) and is passed to
                    // Listener unchanged.
                    remembered = Listener(action, stateHolder, 12)
                    composer.updateRememberedValue(remembered)
                }
                val clickAction = remembered as () -> Unit
                composer.endReplaceableGroup()
                // Kinds 0, 1 and 4 differ only in that Listener argument and in the icon content
                // passed here; kind 2 uses a text button instead.
                Buttons.iconButton(clickAction, null, false, null, null, null, ComposableSingletons.lambdaOne, composer, 805306368, 510)
            }
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceableGroup(1424566389)
                val action = onClick
                val changedAction = composer.changed(action)
                var remembered = composer.rememberedValue()
                if (changedAction || remembered == Composer.Empty) {
                    remembered = Listener(action, stateHolder, 13)
                    composer.updateRememberedValue(remembered)
                }
                val clickAction = remembered as () -> Unit
                composer.endReplaceableGroup()
                Buttons.iconButton(clickAction, null, false, null, null, null, ButtonKt.lambdaTwo, composer, 805306368, 510)
            }
            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceableGroup(-247649671)
                val action = onClick
                val changedAction = composer.changed(action)
                var remembered = composer.rememberedValue()
                if (changedAction || remembered == Composer.Empty) {
                    remembered = Listener(action, stateHolder, 17)
                    composer.updateRememberedValue(remembered)
                }
                val clickAction = remembered as () -> Unit
                composer.endReplaceableGroup()
                Buttons.textButton(clickAction, null, false, null, null, null, null, null, OptionKeys.textButtonContent, composer, 805306368, 510)
            }
            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kind 3 builds a full-width row with its children centred vertically: the
                // hashtags label, an icon button, a weighted spacer, then a 32 dp compact button.
                val modifier = Modifier.fillMaxWidth(1.0f)
                val arrangement = Arrangement.Start
                val alignment = Alignment.CenterVertically
                val measurePolicy = BoxLayout.rowMeasurePolicy(arrangement, alignment, composer, 48)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(modifier)
                val factory = ComposeNodeCompanion.constructor
                // The node is created on first insertion and reused afterwards. The setters below
                // apply to that current node, so they must follow createNode or useNode.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Measure policy, composition locals, key hash and modifier are all written before
                // any child is emitted, and endNode closes the row only after the last child.
                ComposeRuntime.set(ComposeNodeCompanion.setMeasurePolicy, composer, measurePolicy)
                ComposeRuntime.set(ComposeNodeCompanion.setResolvedCompositionLocals, composer, localMap)
                val keyHashSetter = ComposeNodeCompanion.setCompositeKeyHash
                // The key hash is only written again when it differs from the remembered one.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeHelpers.emitTwoCalls(compositeKeyHash, composer, compositeKeyHash, keyHashSetter)
                }
                ComposeRuntime.set(ComposeNodeCompanion.setModifier, composer, materialized)
                val string = StringResources.get(R.string.tab_hashtags, composer)
                TextContent.invoke(string, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE)
                composer.startReplaceableGroup(-1227441773)
                var remembered = composer.rememberedValue()
                // Unlike the Listener branches, this handler has no key and is created only once,
                // when the slot is empty. It therefore keeps the stateHolder captured at that
                // moment.
                if (remembered == Composer.Empty) {
                    remembered = ClickHandler(27, stateHolder)
                    composer.updateRememberedValue(remembered)
                }
                val clickAction = remembered as () -> Unit
                composer.endReplaceableGroup()
                Buttons.iconButton(clickAction, null, false, null, null, null, OptionKeys.optionKey51, composer, 805306374, 510)
                if (1.0f > 0.0f) {
                    // The weight-1 spacer takes the row's leftover width, which pushes the compact
                    // button to the trailing end.
                    Spacers.spacer(composer, LayoutWeightElement(1.0f, true))
                    val width = Modifier.size(32.dp)
                    val iconContent = OptionKeys.optionKey52
                    // This compact button calls onClick directly rather than through a remembered
                    // wrapper.
                    Buttons.compactIconButton(onClick, width, false, null, iconContent, composer, 196656, 28)
                    composer.endNode()
                } else {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
            }
            4 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceableGroup(652160220)
                val action = onClick
                val changedAction = composer.changed(action)
                var remembered = composer.rememberedValue()
                if (changedAction || remembered == Composer.Empty) {
                    remembered = Listener(action, stateHolder, 19)
                    composer.updateRememberedValue(remembered)
                }
                val clickAction = remembered as () -> Unit
                composer.endReplaceableGroup()
                Buttons.iconButton(clickAction, null, false, null, null, null, WalletLambdas.titleLambda, composer, 805306368, 510)
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The default branch builds a top-aligned row with no modifier that holds two
                // compact icon buttons.
                val arrangement = Arrangement.Start
                val alignment = Alignment.Top
                val measurePolicy = BoxLayout.rowMeasurePolicy(arrangement, alignment, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val modifier = composer.materializeModifier(Modifier)
                val factory = ComposeNodeCompanion.constructor
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.set(ComposeNodeCompanion.setMeasurePolicy, composer, measurePolicy)
                ComposeRuntime.set(ComposeNodeCompanion.setResolvedCompositionLocals, composer, localMap)
                val keyHashSetter = ComposeNodeCompanion.setCompositeKeyHash
                // The key hash is only written again when it differs from the remembered one.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeHelpers.emitTwoCalls(compositeKeyHash, composer, compositeKeyHash, keyHashSetter)
                }
                ComposeRuntime.set(ComposeNodeCompanion.setModifier, composer, modifier)
                composer.startReplaceableGroup(1656376761)
                var remembered = composer.rememberedValue()
                if (remembered == Composer.Empty) {
                    // Like kind 3's handler, this one is built once, when the slot is empty. The
                    // button's content lambda also reads stateHolder, through ContentLambda3.
                    remembered = StateClickHandler(16, stateHolder)
                    composer.updateRememberedValue(remembered)
                }
                val clickAction = remembered as () -> Unit
                composer.endReplaceableGroup()
                Buttons.compactIconButton(clickAction, null, false, null, ComposableLambdas.lambda(790319471, ContentLambda3(19, stateHolder), composer), composer, 196614, 30)
                val labelLambda = WalletLabels.labelLambda
                // The second button invokes onClick directly and shows a fixed label; endNode then
                // closes the row.
                Buttons.compactIconButton(onClick, null, false, null, labelLambda, composer, 196608, 30)
                composer.endNode()
            }
        }
    }
}
