package app.net2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.prefs.ZapFormatPrefs
import app.repo.WispSettings

/**
 * A zap amount as the user chose to see it ([ZapFormatPrefs]): at the current rate in the chosen
 * currency when the unit is fiat and a rate is known, else in sats ("21,000 sats").
 */
fun formatSats(sats: Long, context: Context): String {
    val prefs = ZapFormatPrefs.getInstance(context)
    if (prefs.displayUnit.value == ZapFormatPrefs.UNIT_FIAT) {
        SatsFormatter.format(sats, prefs.currencyCode.value)?.let { return it }
    }
    return SatsFormatter.format(sats, context)
}

/** Whether the zap button shows the bolt painter (the "zap_bolt_icon" interface setting). */
@Composable
fun showBoltZapIcon(): Boolean {
    val context = LocalContext.current
    return remember(context) { WispSettings(context).firstToggle() }
}

/**
 * Whether the zap button shows the coin stack painter (the "zap_coin_stack_icon" interface
 * setting; off unless set). It wins over the bolt.
 */
@Composable
fun showCoinStackZapIcon(): Boolean {
    val context = LocalContext.current
    return remember(context) { WispSettings(context).prefs.getBoolean("zap_coin_stack_icon", false) }
}
