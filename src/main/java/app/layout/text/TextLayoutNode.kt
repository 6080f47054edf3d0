/*
 * Lays out, measures and draws a text string as a layout modifier. Layout state lives in a
 * TextParagraph, built lazily from the node's fields or taken from textSubstitution while a
 * substitution is showing. getParagraphFor picks that paragraph and refreshes its density before
 * measure, intrinsics and draw use it. measure either reuses the paragraph's last layout or lays
 * it out anew, stores the packed layout size and an overflow flag on the paragraph, and records
 * baseline alignment lines. draw reads that stored layout, so it relies on a prior measure, and
 * clips when the text overflowed; applySemantics exposes the text and the substitution state and
 * actions.
 */
package app.layout.text

import app.drawing.DrawStyles
import app.events.DrawScopeLambda
import app.font.FontFamilyResolver
import app.graphics.ColorUtils
import app.graphics.ShadowSpec
import app.layout.AlignmentLines
import app.layout.MeasurableNode
import app.layout.MeasureOutcome
import app.layout.MeasuringScope
import app.modifier.LayoutNodeBase
import app.node.ComposeMeasure
import app.node.DrawingScope
import app.flow3.FlowOperator
import app.node.IntrinsicScope
import app.node.LayoutModifier
import app.node.SemanticsModifier
import app.nostr.ConstraintsHelper
import app.nostr.SizeHelper
import app.nostr.TransformCache
import app.semantics.SemanticsAction
import app.semantics.SemanticsActions
import app.semantics.SemanticsKeys
import app.semantics.SemanticsScope
import app.semantics.SemanticsUtil
import app.support.NodeActionLambda
import app.support.PixelMath
import app.text.DataSpec
import app.text.TextStyleSpec
import app.textstyle.DecorationStyle
import app.unit.ConstraintsUtil
import app.unit.DensityScope

class TextLayoutNode : LayoutNodeBase(), LayoutModifier, ComposeMeasure, SemanticsModifier {
    lateinit var text: String
    lateinit var style: TextStyleSpec
    lateinit var fontFamilyResolver: FontFamilyResolver
    var minLines: Int = 0
    var softWrap: Boolean = false
    var maxLines: Int = 0
    var overflow: Int = 0
    var semanticsBlock: TextNodeLambda? = null

    /**
     * Reused map for FIRST_BASELINE and LAST_BASELINE, refilled whenever measure lays the text out
     * anew.
     */
    var alignmentLinePositions: MutableMap<Any, Int>? = null

    var layoutCache: TextParagraph? = null

    var textSubstitution: TextSubstitution? = null

    /**
     * Built once on first access from the field values at that moment; while layoutCache is
     * non-null the same paragraph is returned, so later changes to text, style or the other
     * settings do not reach it through this getter.
     */
    val layoutCacheWithInlineContent: TextParagraph
        get() {
            if (this.layoutCache == null) {
                this.layoutCache = TextParagraph(
                    this.text,
                    this.style,
                    this.fontFamilyResolver,
                    this.minLines,
                    this.softWrap,
                    this.maxLines,
                    this.overflow
                )
            }
            return this.layoutCache!!
        }

    fun getParagraphFor(density: DensityScope): TextParagraph {
        val substitution = this.textSubstitution
        var paragraph: TextParagraph? = null
        // The substitution's paragraph is used only while it is showing and has a cache; otherwise
        // the node's own paragraph is used, and both branches update density on every call.
        if (substitution != null && substitution.isShowingSubstitution) {
            paragraph = substitution.layoutCache
        }

        if (paragraph == null) {
            paragraph = layoutCacheWithInlineContent
            paragraph.updateDensity(density)
        } else {
            paragraph.updateDensity(density)
        }
        return paragraph
    }

    override fun applySemantics(semanticsScope: SemanticsScope) {
        var semanticsBlock = this.semanticsBlock
        // The layout semantics block is created once and reused on later semantics passes.
        if (semanticsBlock == null) {
            semanticsBlock = TextNodeLambda(this, 0)
            this.semanticsBlock = semanticsBlock
        }
        SemanticsUtil.setText(semanticsScope, DataSpec(text, null, 6))

        val textSubstitution = this.textSubstitution
        if (textSubstitution != null) {
            val isShowing = textSubstitution.isShowingSubstitution
            SemanticsKeys.isShowingSubstitution.setValue(semanticsScope, isShowing)

            val data = DataSpec(textSubstitution.substitution, null, 6)
            SemanticsKeys.substitutionText.setValue(semanticsScope, data)
        }

        // The three substitution actions are registered even when textSubstitution is null.
        semanticsScope.set(SemanticsActions.setSubstitution, SemanticsAction(null, TextNodeLambda(this, 1)))
        semanticsScope.set(SemanticsActions.showSubstitution, SemanticsAction(null, TextNodeLambda(this, 2)))
        semanticsScope.set(SemanticsActions.clearSubstitution, SemanticsAction(null, NodeActionLambda(this, 19)))

        SemanticsUtil.setTextLayoutAction(semanticsScope, semanticsBlock)
    }

    override fun measure(measureScope: MeasuringScope, measurable: MeasurableNode, constraints: Long): MeasureOutcome {
        val paragraph = getParagraphFor(measureScope)
        val layoutDirection = measureScope.layoutDirection
        var resolvedConstraints = constraints

        // With more than one minimum line, constraints are coerced by a constrainer fetched from
        // TransformCache, which is passed the previous constrainer.
        if (paragraph.minLines > 1) {
            val previousConstrainer = paragraph.constrainer
            val paragraphStyle = paragraph.style
            val density = paragraph.density!!
            val constrainer = TransformCache.obtain(
                previousConstrainer, layoutDirection, paragraphStyle, density, paragraph.fontFamilyResolver
            )
            paragraph.constrainer = constrainer
            resolvedConstraints = constrainer.coerce(paragraph.minLines, constraints)
        }

        val wasChanged: Boolean

        val currentLayout = paragraph.currentLayout
        val resolvedState = paragraph.resolvedState
        // Reuse the existing layout when the constraints still fit it
        if (currentLayout != null &&
            resolvedState != null &&
            !resolvedState.isStale() &&
            layoutDirection == paragraph.layoutDirection &&
            (ConstraintsUtil.isSame(resolvedConstraints, paragraph.prevConstraints) ||
                (ConstraintsUtil.maxWidth(resolvedConstraints) == ConstraintsUtil.maxWidth(paragraph.prevConstraints) &&
                    !(ConstraintsUtil.maxHeight(resolvedConstraints) < currentLayout.height()) &&
                    !currentLayout.layoutInfo.exceededMaxLines))
        ) {
            // Constraints changed but the old layout still fits, so only the size and overflow
            // flag are recomputed; no relayout happens and wasChanged stays false.
            if (!ConstraintsUtil.isSame(resolvedConstraints, paragraph.prevConstraints)) {
                val multiParagraph = paragraph.currentLayout!!
                // The smaller of max intrinsic width and layout width, rounded up; for example
                // 80.2 and 120.0 give 81.
                val parentSize = SizeHelper.pack(
                    PixelMath.ceilToInt(Math.min(multiParagraph.measured.intrinsics.maxIntrinsicWidth(), multiParagraph.width())),
                    PixelMath.ceilToInt(multiParagraph.height())
                )
                // layoutSize packs width in the high 32 bits and height in the low 32;
                // constraining a 81x40 text to a max width of 60 gives 60x40, and 60 < 81 sets
                // didOverflow.
                val layoutSize = ConstraintsHelper.constrain(resolvedConstraints, parentSize)
                paragraph.layoutSize = layoutSize
                // For an overflow value of 3 the flag is always false, so draw never clips.
                paragraph.didOverflow = if (paragraph.overflow != 3) {
                    val boundedWidth = (layoutSize shr 32).toInt()
                    val boundedHeight = (layoutSize and 0xFFFFFFFFL).toInt()
                    boundedWidth < multiParagraph.width() || boundedHeight < multiParagraph.height()
                } else {
                    false
                }
                paragraph.prevConstraints = resolvedConstraints
            }
            wasChanged = false
        } else {
            // A paragraph with no layout yet always takes this branch, so its baselines and layer
            // invalidation are produced on that measure.
            val newLayout = paragraph.layoutWithConstraints(resolvedConstraints, layoutDirection)
            paragraph.prevConstraints = resolvedConstraints
            val parentSize = SizeHelper.pack(
                PixelMath.ceilToInt(newLayout.width()),
                PixelMath.ceilToInt(newLayout.height())
            )
            val layoutSize = ConstraintsHelper.constrain(resolvedConstraints, parentSize)
            paragraph.layoutSize = layoutSize
            paragraph.didOverflow = if (paragraph.overflow != 3) {
                val boundedWidth = (layoutSize shr 32).toInt()
                val boundedHeight = (layoutSize and 0xFFFFFFFFL).toInt()
                boundedWidth < newLayout.width() || boundedHeight < newLayout.height()
            } else {
                false
            }
            paragraph.currentLayout = newLayout
            wasChanged = true
        }

        paragraph.resolvedState?.isStale()

        val layout = paragraph.currentLayout!!.layoutInfo
        val layoutSize = paragraph.layoutSize

        if (wasChanged) {
            // Only a fresh layout invalidates the drawing layer and recomputes baselines; a reused
            // layout keeps the earlier values.
            FlowOperator.requireCoordinator(this, 2).invalidateLayer()

            val linePositions = alignmentLinePositions ?: LinkedHashMap<Any, Int>(2)
            linePositions[AlignmentLines.FIRST_BASELINE] = Math.round(layout.lineBaseline(0))
            // The last baseline reads line lineCount - 1, so it equals the first baseline for
            // single-line text.
            linePositions[AlignmentLines.LAST_BASELINE] = Math.round(layout.lineBaseline(layout.lineCount - 1))
            alignmentLinePositions = linePositions
        }

        // The wrapped measurable is measured at the text's own size, with equal min and max. Width
        // is capped at 262142 and height at ConstraintsHelper.heightLimitFor of that width. A
        // dimension of Int.MAX_VALUE stays unbounded as the max.
        val width = (layoutSize shr 32).toInt()
        val height = (layoutSize and 0xFFFFFFFFL).toInt()
        val minWidth = Math.min(width, 262142)
        val maxWidth = if (width == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(width, 262142)
        val heightLimit = ConstraintsHelper.heightLimitFor(if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth)
        val maxHeight = if (height != Int.MAX_VALUE) Math.min(heightLimit, height) else Int.MAX_VALUE

        val placeable = measurable.measure(
            ConstraintsHelper.create(minWidth, maxWidth, Math.min(heightLimit, height), maxHeight)
        )

        val alignmentLines = alignmentLinePositions!!
        // The reported size is the uncapped layoutSize, not the capped constraints given to the
        // child.
        return measureScope.layout(
            width, height,
            alignmentLines,
            DrawScopeLambda(placeable, 12)
        )
    }

    /**
     * Intrinsic widths are the paragraph's fractional intrinsics rounded up, so 45.1 becomes 46.
     */
    override fun minIntrinsicWidth(measureScope: IntrinsicScope, measurable: MeasurableNode, height: Int): Int {
        return PixelMath.ceilToInt(getParagraphFor(measureScope).intrinsicsFor(measureScope.layoutDirection).minIntrinsicWidth())
    }

    /**
     * Min and max intrinsic height both return the paragraph's height at the given width.
     */
    override fun minIntrinsicHeight(measureScope: IntrinsicScope, measurable: MeasurableNode, width: Int): Int {
        val paragraph = getParagraphFor(measureScope)
        return paragraph.intrinsicHeight(width, measureScope.layoutDirection)
    }

    override fun maxIntrinsicHeight(
        measureScope: IntrinsicScope,
        measurable: MeasurableNode,
        width: Int
    ): Int {
        val paragraph = getParagraphFor(measureScope)
        return paragraph.intrinsicHeight(width, measureScope.layoutDirection)
    }

    override fun maxIntrinsicWidth(
        measureScope: IntrinsicScope,
        measurable: MeasurableNode,
        height: Int
    ): Int {
        return PixelMath.ceilToInt(getParagraphFor(measureScope).intrinsicsFor(measureScope.layoutDirection).maxIntrinsicWidth())
    }

    override fun draw(drawScope: DrawingScope) {
        // Detached nodes draw nothing.
        if (!isAttached) return

        val paragraph = getParagraphFor(drawScope)
        // Drawing before any measure has set currentLayout throws here.
        val multiParagraph = paragraph.currentLayout
            ?: throw IllegalArgumentException("no paragraph (layoutCache=$layoutCache, textSubstitution=$textSubstitution)")

        val canvas = drawScope.canvasScope.drawContext.currentCanvas()
        val didOverflow = paragraph.didOverflow
        if (didOverflow) {
            val l = paragraph.layoutSize
            // Canvas state is saved before clipping to the layout size, so the finally block can
            // restore it even if painting throws.
            canvas.save()
            canvas.clipRect(0f, 0f, (l shr 32).toInt().toFloat(), (l and 0xFFFFFFFFL).toInt().toFloat(), 1)
        }

        try {
            val spanStyle = style.spanStyle
            val decoration = spanStyle.textDecoration ?: DecorationStyle.NONE
            val shadow = spanStyle.shadow ?: ShadowSpec.NONE
            val drawStyle = spanStyle.drawStyle ?: DrawStyles.FILL
            val brush = spanStyle.foreground.brush()
            // A brush foreground paints with the brush and its alpha; otherwise the solid color
            // path is used.
            if (brush != null) {
                multiParagraph.paintWithBrush(
                    canvas,
                    brush,
                    style.spanStyle.foreground.alpha(),
                    shadow,
                    decoration,
                    drawStyle
                )
            } else {
                // Starts from ColorUtils.UNSPECIFIED; when that is the marker, the style color is
                // taken if set, else ColorUtils.FALLBACK.
                var color = ColorUtils.UNSPECIFIED
                // 16L marks an unspecified color
                if (color == 16L) {
                    color = if (style.color() != 16L) style.color() else ColorUtils.FALLBACK
                }
                multiParagraph.paintWithColor(
                    canvas,
                    color,
                    shadow,
                    decoration,
                    drawStyle
                )
            }
        } finally {
            if (didOverflow) {
                canvas.restore()
            }
        }
    }
}
