/*
 * Renders one of three composable bodies, chosen by the kind that each constructor fixes. Kind 1
 * emits a box holding a tinted clickable surface that shows the current sort mode, followed by a
 * menu. That menu's content is a kind-0 instance, which emits one menu item per FeedSortMode. Kind
 * 2 emits a box with a raised primary-coloured surface and a menu filled by MenuContent. A single
 * expanded state object is shared by the trigger action, the dismiss action, the menu's visibility
 * and the nested content. Actions are created inside replaceable groups and stored with
 * rememberedValue, so later recompositions reuse them.
 */
package app.wallet.ui

import animation.AnimatedContentScope
import app.events.ColorScheme
import app.events.LocalColors
import app.events.MenuItem2
import app.events.Surface2
import app.feed.FeedSortMode
import app.feed.ProfileViewModel
import app.holder.ComposeNodeCompanion
import app.multi.ComposeRuntime
import app.multi.Composer
import app.multi.ComposerCompanion
import app.multi.MutableState
import app.ui2.ComposeHelpers
import app.ui2.IndexContent
import app.ui2.MenuContent
import functions.Action
import functions.Callback2
import functions.ComposeFunction3
import graphics.ColorUtils
import lambdas.ComposableLambdas
import layout.BoxLayout2
import layout.ButtonScope
import layout.CardScope
import shapes.ClipDefaults
import ui.Alignment
import ui.LayoutKt
import ui.ModifierCompanion
import f1.*

class ComposeContent private constructor(
    val kind: Int,
    val index: Int,
    val primary: Any?,
    val secondary: Any?,
    val expanded: MutableState<Boolean>,
) : ComposeFunction3 {

    // Produces kind 0, the menu body. Its two-argument type pair is the same as kind 1's in
    // reverse order, so argument order alone picks between these overloads.
    constructor(index: Int, primary: ProfileViewModel, secondary: FeedSortMode, expanded: MutableState<Boolean>) :
        this(0, index, primary, secondary, expanded)

    // Produces kind 2: primary becomes the surface's click action and secondary the callback
    // passed to MenuContent.
    constructor(primary: Action, expanded: MutableState<Boolean>, index: Int, secondary: Callback2) :
        this(2, index, primary, secondary, expanded)

    // Produces kind 1, the trigger button with its menu. Kind 1 rebuilds a kind-0 instance from
    // these same four values.
    constructor(expanded: MutableState<Boolean>, secondary: FeedSortMode, index: Int, primary: ProfileViewModel) :
        this(1, index, primary, secondary, expanded)

    // Casts the three untyped arguments to the types the chosen branch expects, so a receiver of
    // the wrong scope fails with a ClassCastException. Every kind returns Unit.
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = receiver as CardScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Skips the body only when the masked flags equal 16 and the composer allows
                // skipping. For example, changed = 0x10 or 0x12 masks to 16, so recomposition can
                // be skipped; changed = 0x11 masks to 17, so the items are rebuilt.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // One menu item is emitted for every entry, in declaration order, with the
                    // same remembered-action pattern repeated for each.
                    val items = FeedSortMode.entries
                    val profile = primary as ProfileViewModel
                    val feedSortMode = secondary as FeedSortMode
                    for (item in items) {
                        // The label content is remembered under a fixed key and wraps
                        // SortHeaderContent for this particular entry.
                        val label = ComposableLambdas.rememberLambda(-1291094137, SortHeaderContent(item, 1), composer)
                        composer.startReplaceableGroup(-1103446763)
                        val itemIndex = index
                        // The non-short-circuiting or evaluates all three change checks on every
                        // pass. A change to the index, to the profile instance or to the entry
                        // replaces the stored action.
                        val anyChanged = composer.changedInt(itemIndex) or composer.changedInstance(profile) or composer.changed(item)
                        var remembered = composer.rememberedValue()
                        // On first composition the slot holds the Empty sentinel, so an action is
                        // created even when nothing reports a change.
                        if (anyChanged || remembered === ComposerCompanion.Empty) {
                            remembered = FeedModeAction(itemIndex, profile, item, expanded)
                            composer.updateRememberedValue(remembered)
                        }
                        val action = remembered as Action
                        composer.endReplaceableGroup(false)
                        // The currently selected sort mode gets a trailing mark
                        MenuItem2.menuItem(
                            label, action, null, null, if (feedSortMode == item) TapLambda.selectedIcon else null,
                            false, null, null, composer, 6, 492
                        )
                    }
                }
            }

            1 -> {
                val scope = receiver as ButtonScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sortMode = secondary as FeedSortMode
                    val profile = primary as ProfileViewModel
                    val maybeCachedBoxMeasurePolicy = BoxLayout2.boxMeasurePolicy(Alignment.TopStart, false)
                    val currentCompositeKeyHash = composer.currentCompositeKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap()
                    val composeModifier = LayoutKt.materialize(composer, ModifierCompanion)
                    val set = ComposeNodeCompanion.nodeFactory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(set)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.applyUpdate(ComposeNodeCompanion.setMeasurePolicy, composer, maybeCachedBoxMeasurePolicy)
                    ComposeRuntime.applyUpdate(ComposeNodeCompanion.setLocalMap, composer, currentCompositionLocalMap)
                    val set2 = ComposeNodeCompanion.setKeyHash
                    // The key hash is written only on insertion or when the stored value differs
                    // from the current hash, which avoids a redundant update on every
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        ComposeHelpers.updateKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, set2)
                    }
                    ComposeRuntime.applyUpdate(ComposeNodeCompanion.setModifier, composer, composeModifier)
                    composer.startReplaceableGroup(-1181569479)
                    var remembered = composer.rememberedValue()
                    val expanded2 = expanded
                    val empty = ComposerCompanion.Empty
                    // This remember has no keys, so the action is built once, from the expanded
                    // state present at that time, and is reused afterwards.
                    if (remembered === empty) {
                        remembered = ClickLambda(13, expanded2)
                        composer.updateRememberedValue(remembered)
                    }
                    val action = remembered as Action
                    composer.endReplaceableGroup(false)
                    // The trigger surface has 20% rounded corners and a primary colour at 0.12
                    // alpha, read from the LocalColors scheme. Its content is SortHeaderContent
                    // for the current sort mode.
                    Surface2.clickableSurface(
                        action, null, false, ClipDefaults.roundedPercent(20),
                        ColorUtils.withAlpha((composer.consume(LocalColors.local) as ColorScheme).primary, 0.12f),
                        0L, 0.0f, 0.0f, null, null,
                        ComposableLambdas.rememberLambda(256846640, SortHeaderContent(sortMode, 0), composer),
                        composer, 6, 998
                    )
                    // Reading expanded here makes the menu's shown or hidden state follow the
                    // shared flag.
                    val value = expanded2.value
                    composer.startReplaceableGroup(-1181527558)
                    var remembered2 = composer.rememberedValue()
                    if (remembered2 === empty) {
                        remembered2 = ClickLambda(14, expanded2)
                        composer.updateRememberedValue(remembered2)
                    }
                    val action2 = remembered2 as Action
                    composer.endReplaceableGroup(false)
                    // The menu's content is a new kind-0 ComposeContent built from this instance's
                    // index, profile, sort mode and expanded state. This is how the sort list
                    // comes to appear inside the menu.
                    MenuItem2.menu(
                        value, action2, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                        ComposableLambdas.rememberLambda(751118858, ComposeContent(index, profile, sortMode, expanded2), composer),
                        composer, 48, 2044
                    )
                    // Closes the group of the box node started above, after both children have
                    // been emitted.
                    composer.endReplaceableGroup(true)
                }
            }

            else -> {
                val scope = receiver as AnimatedContentScope
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val onClick = primary as Action
                val onSelect = secondary as Callback2
                val maybeCachedBoxMeasurePolicy2 = BoxLayout2.boxMeasurePolicy(Alignment.TopStart, false)
                val currentCompositeKeyHash2 = composer.currentCompositeKeyHash
                val currentCompositionLocalMap2 = composer.currentCompositionLocalMap()
                val modifier3 = ModifierCompanion
                val composeModifier2 = LayoutKt.materialize(composer, modifier3)
                val set3 = ComposeNodeCompanion.nodeFactory
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(set3)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.applyUpdate(ComposeNodeCompanion.setMeasurePolicy, composer, maybeCachedBoxMeasurePolicy2)
                ComposeRuntime.applyUpdate(ComposeNodeCompanion.setLocalMap, composer, currentCompositionLocalMap2)
                val set4 = ComposeNodeCompanion.setKeyHash
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash2) {
                    ComposeHelpers.updateKeyHash(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, set4)
                }
                ComposeRuntime.applyUpdate(ComposeNodeCompanion.setModifier, composer, composeModifier2)
                val shape = ClipDefaults.roundedPercent(20)
                val colors = LocalColors.local
                // The container colour and the content colour both come from the same consumed
                // scheme: primary and onPrimary.
                val containerColor = (composer.consume(colors) as ColorScheme).primary
                val contentColor = (composer.consume(colors) as ColorScheme).onPrimary
                val shadowElevation = 4f
                composer.startReplaceableGroup(-1973560149)
                var remembered = composer.rememberedValue()
                val expanded2 = expanded
                val empty = ComposerCompanion.Empty
                if (remembered === empty) {
                    remembered = ExpandAction(29, expanded2)
                    composer.updateRememberedValue(remembered)
                }
                val action = remembered as Action
                composer.endReplaceableGroup(false)
                // The surface gets a 4f shadow elevation. Its modifier is built from the
                // remembered action and onClick, and its content is IndexContent for this index.
                Surface2.surface(
                    androidx.compose.foundation.a_2.i(modifier3, action, null, onClick, 47),
                    shape, containerColor, contentColor, 0.0f, shadowElevation, null,
                    ComposableLambdas.rememberLambda(1671558965, IndexContent(index, 4), composer),
                    composer, 12779520, 80
                )
                val value = expanded2.value
                composer.startReplaceableGroup(-1973533620)
                var remembered2 = composer.rememberedValue()
                if (remembered2 === empty) {
                    // Created once, like the trigger action, and passed to the menu as its second
                    // argument.
                    remembered2 = DismissAction(0, expanded2)
                    composer.updateRememberedValue(remembered2)
                }
                val action2 = remembered2 as Action
                composer.endReplaceableGroup(false)
                // The menu content receives the caller's onSelect together with the shared
                // expanded state.
                MenuItem2.menu(
                    value, action2, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                    ComposableLambdas.rememberLambda(-1218378389, MenuContent(onSelect, expanded2, 8), composer),
                    composer, 48, 2044
                )
                composer.endReplaceableGroup(true)
            }
        }
        return Unit
    }
}
