/*
 * Static getters hand back Compose's Alignment constants, read from Alignment on each access.
 */
package app.events

import androidx.compose.ui.Alignment

/** Compose's Alignment constants as app.wallet.ui.ContentLambda reads them. */
object BiasAlignments {
    /**
     * start is horizontal only; top and centerVertically are vertical only.
     */
    @JvmStatic val start: Alignment.Horizontal get() = Alignment.Start
    @JvmStatic val top: Alignment.Vertical get() = Alignment.Top
    @JvmStatic val topStart: Alignment get() = Alignment.TopStart
    @JvmStatic val centerVertically: Alignment.Vertical get() = Alignment.CenterVertically
}
