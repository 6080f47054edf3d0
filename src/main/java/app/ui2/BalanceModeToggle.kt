/*
 * Two click handlers change a shared balance display mode held in modeState, and each change is
 * saved through NostrUtils.saveBalanceDisplay. The toggle switches between HIDDEN and a visible
 * mode remembered per wallet under "walletBalanceDisplayRestore_" plus the id. The cycle picks the
 * next mode from the current mode's ordinal.
 */
package app.ui2

import android.content.SharedPreferences
import app.repo.BalanceDisplay
import app.repo.NostrUtils
import java.util.Locale

class BalanceModeToggle(
    private val walletId: String?,
    private val prefs: SharedPreferences,
    private val modeState: f1.y0<BalanceDisplay>
) : () -> Unit {
    override fun invoke() {
            if (modeState.value == BalanceDisplay.HIDDEN) {
                val restoreStr = if (walletId != null) this.prefs.getString("walletBalanceDisplayRestore_" + walletId, null) else null
                val balanceDisplay = BalanceDisplay.values().firstOrNull { it.name.equals(restoreStr, true) }
                // A missing wallet id, no stored value, an unknown name or a stored HIDDEN all
                // fall back to SATS. Names match case-insensitively, so the lowercase form written
                // below is found.
                val restoreValue = if (balanceDisplay != null && balanceDisplay != BalanceDisplay.HIDDEN) balanceDisplay else BalanceDisplay.SATS
                modeState.value = restoreValue
                NostrUtils.saveBalanceDisplay(this.prefs, walletId, restoreValue)
            } else {
                // Without a wallet id the current mode is not remembered, so showing the balance
                // again yields SATS.
                if (walletId != null) {
                    this.prefs.edit().putString("walletBalanceDisplayRestore_" + walletId, modeState.value.name.lowercase(Locale.ROOT)).apply()
                }
                modeState.value = BalanceDisplay.HIDDEN
                NostrUtils.saveBalanceDisplay(this.prefs, walletId, BalanceDisplay.HIDDEN)
            }
    }
}

class BalanceModeCycle(
    private val prefs: SharedPreferences,
    private val walletId: String?,
    private val modeState: f1.y0<BalanceDisplay>
) : () -> Unit {
    override fun invoke() {
                // The following mode is chosen by the current mode's declaration position
                val next = when (modeState.value.ordinal) {
                    // Only ordinals 0, 1 and 2 are handled; a mode at a higher ordinal throws
                    // instead of changing state.
                    0 -> BalanceDisplay.FIAT
                    1 -> BalanceDisplay.HIDDEN
                    2 -> BalanceDisplay.SATS
                    else -> throw ba.k0_2(0)
                }
                modeState.value = next
                NostrUtils.saveBalanceDisplay(this.prefs, walletId, modeState.value)
    }
}
