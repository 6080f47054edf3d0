/*
 * Backs seven composable behaviours with one three-argument lambda class, chosen by kind. They are
 * a measure block, a slider thumb, a focus-animated border modifier, a semantics-wrapped
 * container, a labelled item, a scrollbar drag modifier and a clickable modifier. The secondary
 * constructors only fix kind and place their arguments into flag, state and extra, which invoke
 * casts back to the types each branch needs. Each branch that opens a replace group closes it
 * before returning, so the composer's group nesting stays balanced.
 */
package app.events

import app.anim.AnimatedScope
import app.compose.ComposableLambdas
import app.dimens.Dimens
import app.gestures.DraggableState
import app.gestures.LambdaDraggableState
import app.gestures.Orientation
import app.indication.Indication
import app.indication.IndicationFactory
import app.interaction.InteractionSource
import app.interaction.MutableInteractionSource
import app.labels.LabelContent
import app.labels.LabelScope
import app.layout.Measurable
import app.layout.MeasureScope
import app.locals.Locals
import app.modifier.ModifierRoot
import app.multi.ComposeRuntime
import app.multi.Composer2
import app.multi.ComposerEmpty
import app.multi.IntState
import app.remember.InteractionSources
import app.scrollbar.ScrollbarDelta
import app.scrollbar.ScrollbarDragState
import app.scrollbar.ScrollbarState
import app.semantics.Semantics
import app.slider.SliderParts
import app.states.FocusStates
import app.support.ConstraintMath
import app.ui.BorderAnimations
import app.unit.Constraints
import app.unit.LayoutDirection
import kotlin.jvm.internal.Lambda
import f1.*

/**
 * Three-argument composable lambda whose behaviour is selected by [kind]: a measure block,
 * a slider thumb, an animated border, a content container, a labelled item, a scrollbar drag
 * modifier or a clickable modifier.
 */
class ComposableLambda(
    @JvmField val flag: Boolean,
    @JvmField val state: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    // Each typed constructor pins its kind (label 4, interaction source 2, scrollbar 5), so state
    // and extra always hold the types that branch casts them to.
    constructor(label: LabelProvider, flag: Boolean, onClick: () -> Any?) : this(flag, label, onClick, 4)

    constructor(interactionSource: InteractionSource, flag: Boolean, colors: FieldColors) :
        this(flag, interactionSource, colors, 2) {
        val defaults = FieldDefaults
        val moreDefaults = FieldDefaults
    }

    constructor(state: Any?, extra: Any?, flag: Boolean, kind: Int) : this(flag, state, extra, kind)

    constructor(scrollbar: ScrollbarState, flag: Boolean, interactionSource: MutableInteractionSource) :
        this(flag, scrollbar, interactionSource, 5)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val kind = this.kind
        val modifierRoot = ModifierRoot.instance
        val empty = ComposerEmpty.marker
        val flag = this.flag
        val extra = this.extra
        val state = this.state
        // Kinds 0 to 5 have their own branches, and any other value falls through to the
        // clickable-modifier branch.
        when (kind) {
            0 -> {
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = (p3 as Constraints).value
                val minState = state as IntState
                val unusedWidth = RailDefaults.width
                // Both dimensions are read from IntState holders and clamped into the incoming
                // constraints before measuring, so they never fall outside the parent's range.
                val width = ConstraintMath.constrainWidth(minState.intValue(), constraints)
                val height = ConstraintMath.constrainHeight((extra as IntState).intValue(), constraints)
                // When flag is set, min and max width are both the clamped width, which fixes the
                // child's width. Otherwise the incoming width range is kept. Height is always
                // allowed from 0 up to the clamped height.
                val placeable = measurable.measure(
                    Constraints.copy(
                        constraints,
                        if (flag) width else Constraints.minWidth(constraints),
                        if (!flag) Constraints.maxWidth(constraints) else width,
                        0,
                        height,
                        4,
                    )
                )
                val placeableWidth = placeable.width
                val placeableHeight = placeable.height
                // The layout takes exactly the measured child's size, so any clamping shows up
                // only through the child's own measurement.
                val block = PlacementBlock(placeable, 0)
                return scope.layout(placeableWidth, placeableHeight, emptyMap(), block)
            }
            1 -> {
                val composer = p2 as Composer2
                // Only the interaction source, colors and enabled flag vary here; the other
                // arguments are fixed.
                SliderParts.thumb(state as MutableInteractionSource, null, extra as SliderColors, this.flag, 0L, composer, 196608)
                return Unit
            }
            2 -> {
                val composer = p2 as Composer2
                // The replace group wraps the focus state read and the border animation, so their
                // remembered slots stay together across recompositions.
                composer.startReplaceGroup(-891038934)
                val focused = FocusStates.collectIsFocused(state as InteractionSource, composer, 0).value as Boolean
                val colors = extra as FieldColors
                val focusedWidth = FieldDefaults.focusedBorderWidth
                val unfocusedWidth = FieldDefaults.unfocusedBorderWidth
                // The border stroke is recomputed from the enabled flag, the current focus state
                // and the colors, choosing between the focused and unfocused widths from
                // FieldDefaults.
                val border = BorderAnimations.borderStroke(this.flag, false, focused, colors, focusedWidth, unfocusedWidth, composer, 0)
                val unusedTokens = OutlineTokens.size
                val result = androidx.compose.ui.draw.a_2.c(modifierRoot, StateReader(1, border))
                composer.endGroup(false)
                return result
            }
            3 -> {
                val scope = p1 as AnimatedScope
                val composer = p2 as Composer2
                // The container's content is a remembered composable lambda under a fixed key,
                // built from the state, animated scope, style and flag captured here.
                Containers.container(
                    Semantics.apply(
                        androidx.compose.foundation.layout.d_2.p(modifierRoot, Dimens.base),
                        false,
                        SemanticsBlocks.contentProperties,
                    ),
                    Containers.defaultStyle,
                    ComposableLambdas.remember(-320307952, ContentBody(state as ContentModel, scope, extra as ContentStyle, flag), composer),
                    composer,
                    432,
                )
                return Unit
            }
            4 -> {
                val scope = p1 as LabelScope
                val composer = p2 as Composer2
                // p3 carries the changed mask. When its bits under mask 6 are zero, the branch
                // adds 4 if the scope changed and 2 if not. For example, 0 with an unchanged scope
                // becomes 2.
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // The body is skipped only when the bits under 0x13 equal exactly 18 and the
                // composer allows skipping. A mask of 2 gives 2, so it always renders.
                if ((changed and 0x13) == 18 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The label comes from a composable provider, and a blank result throws
                    // IllegalStateException instead of rendering an empty label.
                    val label = (state as LabelProvider).invoke(composer, 0) as String
                    if (label.isBlank()) {
                        throw IllegalStateException("Label must not be blank")
                    }
                    // The low changed bits are shifted into the position LabelContent expects. For
                    // example, 4 shl 6 gives 256, and 256 and 0x380 is 256.
                    LabelContent.render(label, this.flag, scope, extra as () -> Any?, composer, changed shl 6 and 0x380)
                }
                return Unit
            }
            5 -> {
                val composer = p2 as Composer2
                val scrollbar = state as ScrollbarState
                composer.startReplaceGroup(805428266)
                // reverse is false only for a horizontal scrollbar in right-to-left layout.
                // Vertical bars, and horizontal bars in left-to-right layout, are reversed.
                val isRtl = if (composer.consume(Locals.layoutDirection) == LayoutDirection.Rtl) 1 else 0
                val reverse = scrollbar.orientation.value as Orientation == Orientation.Vertical || isRtl == 0
                val scrollbarChanged = composer.changed(scrollbar)
                var onDelta = composer.rememberedValue()
                // The delta handler is recreated whenever the scrollbar object changes, so it
                // always targets the current scrollbar.
                if (scrollbarChanged || onDelta === empty) {
                    onDelta = ScrollbarDelta(scrollbar, 0)
                    composer.updateRememberedValue(onDelta)
                }
                // The draggable state below is created once and reads the handler through this
                // updated state, so later drags call the newest handler without replacing the
                // draggable state.
                val latestDelta = ComposeRuntime.rememberUpdatedState(onDelta as (Any?) -> Any?, composer)
                var draggable = composer.rememberedValue()
                if (draggable === empty) {
                    val reader = StateReader(3, latestDelta)
                    val created = LambdaDraggableState(reader)
                    composer.updateRememberedValue(created)
                    draggable = created
                }
                val draggableState = draggable as DraggableState
                // The drag wrapper is rebuilt if either the draggable state or the scrollbar
                // changed, keeping both references current.
                val stateChanged = composer.changed(draggableState) or composer.changed(scrollbar)
                var dragState = composer.rememberedValue()
                if (stateChanged || dragState === empty) {
                    dragState = ScrollbarDragState(draggableState, scrollbar)
                    composer.updateRememberedValue(dragState)
                }
                val scrollbarDrag = dragState as ScrollbarDragState
                val orientation = scrollbar.orientation.value as Orientation
                // Dragging is disabled when the thumb size is zero, even if flag is set.
                val enabled = flag && scrollbar.thumbSize.floatValue() != 0.0f
                val source = extra as MutableInteractionSource
                val result = androidx.compose.foundation.gestures.a_2.d(ModifierRoot.instance, scrollbarDrag, orientation, enabled, reverse, source)
                composer.endGroup(false)
                return result
            }
            else -> {
                val composer = p2 as Composer2
                composer.startReplaceGroup(-756081143)
                val indication = composer.consume(androidx.compose.foundation.d_2.a) as Indication
                val source: MutableInteractionSource?
                if (indication is IndicationFactory) {
                    composer.startReplaceGroup(617140216)
                    composer.endGroup(false)
                    source = null
                } else {
                    composer.startReplaceGroup(617248189)
                    val remembered = composer.rememberedValue()
                    // Otherwise an interaction source is remembered, reusing the stored one when
                    // present and creating one when the slot is empty.
                    source = (if (remembered === empty) InteractionSources.remember(composer) else remembered) as MutableInteractionSource
                    composer.endGroup(false)
                }
                val label = state as String
                val onClick = extra as () -> Any?
                val result = androidx.compose.foundation.a_2.d(ModifierRoot.instance, source, indication, this.flag, label, null, onClick)
                // This closes the outer group opened at the start of the branch, after the
                // modifier has been built.
                composer.endGroup(false)
                return result
            }
        }
    }
}
