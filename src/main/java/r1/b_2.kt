/*
 * Exposes Compose's alignment constants as static fields: a through i run row by row from
 * top-start to bottom-end, while k to m are vertical-only and n to q horizontal-only alignments.
 */
package r1

import androidx.compose.ui.Alignment

/** Alignment's companion, its alignments under the names the callers use. */
object b_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val b: Alignment = Alignment.TopCenter
    @JvmField val c: Alignment = Alignment.TopEnd
    @JvmField val d: Alignment = Alignment.CenterStart
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val f: Alignment = Alignment.CenterEnd
    @JvmField val g: Alignment = Alignment.BottomStart
    @JvmField val h: Alignment = Alignment.BottomCenter
    @JvmField val i: Alignment = Alignment.BottomEnd
    @JvmField val j: Alignment = Alignment.BottomEnd
    /**
     * Vertical and horizontal alignments place children along one axis of a Row or Column and
     * cannot stand where a full Alignment is required.
     */
    @JvmField val k: Alignment.Vertical = Alignment.Top
    @JvmField val l: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val m: Alignment.Vertical = Alignment.Bottom
    @JvmField val n: Alignment.Horizontal = Alignment.Start
    @JvmField val p: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val q: Alignment.Horizontal = Alignment.End
}
