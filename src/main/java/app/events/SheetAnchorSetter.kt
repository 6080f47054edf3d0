package app.events

import app.ui.SheetState
import kotlin.jvm.internal.Lambda

/**
 * Registers the sheet anchors: hidden at the full height, half-expanded when the content is
 * taller than half the height and that state is allowed, and expanded when there is content.
 */
class SheetAnchorSetter(
    @JvmField val sheetHeight: Float,
    @JvmField val packedSize: Long,
    @JvmField val config: SheetSettings,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val state = p1 as SheetState
        val hidden = Sheet.Hidden
        val height = this.sheetHeight
        state.at(hidden, height)
        // The low 32 bits of the packed size hold the content height.
        val contentHeight = (packedSize and 0xFFFFFFFFL).toInt()
        val contentHeightPx = contentHeight.toFloat()
        // Half-expanded sits at half the height, and only when the content is taller than that.
        // With height 800 and content 500, the anchor is at 400.
        if (contentHeightPx > height / 2 && !config.skipPartiallyExpanded) {
            state.at(Sheet.PartiallyExpanded, height / 2.0f)
        }
        if (contentHeight != 0) {
            // With content 500 and height 800, the expanded offset is 300. Content taller than the
            // height gives 0.
            val expandedOffset = Math.max(0.0f, height - contentHeightPx)
            state.at(Sheet.Expanded, expandedOffset)
        }
        return Unit
    }
}
