/*
 * Renders a list of tags as composable content, with mode choosing the layout: mode 0 emits a flow
 * row whose children come from a SubscriptionContinuation, and any other mode emits a column node
 * with one clickable surface per tag. Both branches skip all work when the change flags and the
 * composer allow it. In the column branch the node is created or reused, and then its measure
 * policy, locals, compound key and modifier are set in that order. Only after that are the
 * children emitted, and each tag's click action is cached in a composer slot that depends on the
 * callback and the tag.
 */
package app.ui2

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import app.events.Surface2
import app.functions.Action
import app.functions.Callback2
import app.functions.PairCallback
import app.holder.ComposeNodeCompanion
import app.lambdas.ComposableLambdas
import app.layout.Arrangements
import app.layout.ColumnLayout
import app.layout.FlowLayout
import app.modifier.AlignmentDefaults
import app.modifier.EmptyModifier
import app.modifier.ModifierMaterializer
import app.multi.ComposeRuntime
import app.multi.Composer2
import app.multi.ComposerCompanion
import app.nostr2.EventTag
import app.shapes.CornerShapes
import app.tor2.ScreenLambda
import app.wallet.ui.ItemClickAction
import f1.*

internal class ContentColumnLambda(private val items: List<EventTag>, private val onItemClick: Callback2, private val mode: Int) : PairCallback {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (mode == 0) {
            val composer = composer as Composer2
            val changed = (changed as Number).toInt()
            // When the low two bits of changed equal 2 and the composer allows skipping, the body
            // is replaced by skipGroup; any other flag value recomposes.
            if ((changed and 3) != 2 || !composer.canSkip()) {
                // Children are supplied by a SubscriptionContinuation over the same items and
                // callback, wrapped by ComposableLambdas.create under a fixed key.
                FlowLayout.row(
                    a_2.n(EmptyModifier, 4f),
                    Arrangements.spacedBy(2),
                    null, 0, 0, null,
                    ComposableLambdas.create(-1783549679, SubscriptionContinuation(items, 0, onItemClick), composer),
                    composer, 1572918, 60
                )
            } else composer.skipGroup()
        } else {
            val composer = composer as Composer2
            val changed = (changed as Number).toInt()
            if ((changed and 3) != 2 || !composer.canSkip()) {
                val composer1 = composer
                // The measure policy, compound key and locals are read before startNode, so they
                // describe the position this node occupies.
                val measurePolicy = ColumnLayout.measurePolicy(Arrangements.columnDefault, AlignmentDefaults.horizontalDefault, composer1, 0)
                val compoundKey = composer1.compoundKey
                val locals = composer1.currentLocals()

                val modifierRoot = EmptyModifier
                val modifier = ModifierMaterializer.materialize(composer1, modifierRoot)
                val factory = ComposeNodeCompanion.factory

                // While inserting, a new node is built from the factory; otherwise the existing
                // node at this position is reused, so the setters below apply to whichever node is
                // current.
                composer1.startNode()
                if (composer1.inserting) {
                    composer1.createNode(factory)
                } else {
                    composer1.useNode()
                }

                ComposeRuntime.applySetter(ComposeNodeCompanion.setPolicy, composer1, measurePolicy)

                ComposeRuntime.applySetter(ComposeNodeCompanion.setLocals, composer1, locals)

                val setCompoundKey = ComposeNodeCompanion.setCompoundKey
                // The compound key is written only on insertion or when the stored slot differs,
                // which avoids rewriting it on every recomposition.
                if (composer1.inserting || composer1.nextSlot() != compoundKey) {
                    ComposeMeasure.applyCompoundKey(
                        compoundKey,
                        composer1,
                        compoundKey,
                        setCompoundKey
                    )
                }

                ComposeRuntime.applySetter(ComposeNodeCompanion.setModifier, composer1, modifier)

                // one clickable surface per tag
                composer1.startGroup(-309353117)
                for (tag in items) {
                    val shape = CornerShapes.rounded(8)
                    var widthFraction = 1.0f
                    // Every item's modifier starts from EmptyModifier with a width fraction of
                    // 1.0f, so all surfaces are built from the same base.
                    val itemModifier = a_2.p(
                        d_2.e(
                            modifierRoot,
                            widthFraction
                        ),
                        0.0f, 2, 1
                    )

                    // This inner group brackets the read and write of the cached click action and
                    // is closed by endGroup(false) right after.
                    composer1.startGroup(-1450320454)

                    val callbackChanged = composer1.changed(onItemClick)
                    // Kotlin's infix or does not short-circuit, so changedInstance always runs and
                    // the slot cursor advances the same way whichever input changed.
                    val inputsChanged = callbackChanged or composer1.changedInstance(tag)
                    // On the first composition of this position, nextSlot holds
                    // ComposerCompanion.empty, which forces an action to be created.
                    var nextSlot = composer1.nextSlot()

                    // rebuild the click action only when its inputs changed
                    if (inputsChanged || nextSlot === ComposerCompanion.empty) {
                        nextSlot = ItemClickAction(
                            onItemClick,
                            tag,
                            1
                        )
                        // Storing the new action lets later passes with the same callback and tag
                        // reuse it rather than allocating another.
                        composer1.updateSlot(nextSlot)
                    }
                    composer1.endGroup(false)

                    // This is either the ItemClickAction just stored or the one cached on an
                    // earlier pass.
                    val action = nextSlot as Action

                    var changedFlags = 48
                    var enabled = false
                    var color = 0L
                    var contentColor = 0L
                    var defaultsMask = 1012

                    // Each surface's content is a ScreenLambda for the current tag, wrapped under
                    // a fixed key.
                    Surface2.clickable(
                        action,
                        itemModifier,
                        enabled,
                        shape,
                        color,
                        contentColor,
                        0.0f,
                        0.0f,
                        null,
                        null,
                        ComposableLambdas.create(-424198597, ScreenLambda(tag, 18), composer1),
                        composer1,
                        changedFlags,
                        defaultsMask
                    )
                }

                // These two calls close, in reverse order, the loop group opened before the loop
                // and then the level opened by startNode.
                composer1.endGroup(false)

                composer1.endGroup(true)
            } else composer.skipGroup()
        }
        return Unit
    }
}
