/*
 * Draws a zap button's row content: an icon, a fixed gap and a label with the amount. Both the
 * icon and the label depend on zapEnabled, with the icon read through ZapComponents.readFlag and
 * the label read from the value directly.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.net2.SatsFormatter
import app.nostr.PainterLoader
import app.nostr.SparkleTextSize
import app.ui.ZapComponents
import de.rtard.wisp.R
import e3.*

class ZapButtonContent(
    val amountSats: Long,
    val context: Context,
    val zapEnabled: State<Boolean>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        o as RowScope
        val composer = o1 as Composer
        val changed = (o2 as Number).toInt()
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val painter = ba.wg.a(
                if (ZapComponents.readFlag(zapEnabled)) R.drawable.ic_coin_stack else R.drawable.ic_bolt,
                composer,
            )
            val modifier = Modifier
            b1.p7_2.a(painter, null, androidx.compose.foundation.layout.d_2.p(modifier, 18f), 0L, composer, 432, 8)
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, 8f))
            // When enabled, the amount goes through SatsFormatter with the context. Otherwise %,d
            // groups it in the default locale, so 21000 gives "Zap 21,000 sats" in an English
            // locale.
            val text = if (zapEnabled.value) {
                a5.i_2.q("Zap ", SatsFormatter.format(amountSats, context))
            } else {
                a5.i_2.r("Zap ", String.format("%,d", amountSats), " sats")
            }
            b1.ue_2.b(text, null, 0L, SparkleTextSize.sp(17), null, e3.k.g, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030)
        }
        return Unit
    }
}
