/*
 * Applies one settings edit, where kind selects which preference the incoming value updates. Each
 * branch first puts the value, or a cleaned copy of the text, into state so the field shows what
 * was typed. It then persists to prefs.prefs. The two numeric branches return early without saving
 * when the cleaned text does not parse, so state and the stored preference can differ. Kinds
 * outside 0 to 6 fall back to the quick_zap_enabled toggle.
 */
package app.ui2

import app.nav.ScreenUtils
import app.repo.WispSettings

class QuickZapSettingsHandler(
    val prefs: WispSettings,
    val state: f1.y0<Any?>,
    val kind: Int,
) : be.c_2<Any?, Any?> {
    /**
     * The secondary constructor takes its arguments in the other order and fixes kind to 5, the
     * fiat amount branch.
     */
    constructor(state: f1.y0<Any?>, prefs: WispSettings) : this(prefs, state, 5)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val boolValue = value as Boolean
                state.value = boolValue
                ScreenUtils.saveBoolean(prefs.prefs, "quick_zap_enabled", boolValue)
            }
            1 -> {
                // Only digit characters survive, so pasted text such as "1,500 sats" is reduced to
                // "1500" before further trimming.
                val str = value as String
                val sb = StringBuilder()
                for (char in str) {
                    if (Character.isDigit(char)) {
                        sb.append(char)
                    }
                }
                val digitsOnly = je.p_2.r0(sb.toString(), '0')
                val cleanedString = digitsOnly.ifEmpty { "" }
                state.value = cleanedString
                val parsedLong = je.w_2.y(cleanedString)
                // Unparseable text returns before saving; otherwise the number passes through
                // b_2.d with bounds 1 and 10000 before being stored as a long.
                val coercedLong = android.support.v4.media.session.b_2.d(parsedLong ?: return md.z_2.a, 1L, 10000L)
                prefs.prefs.edit().putLong("quick_zap_amount_sats", coercedLong).apply()
            }
            2 -> {
                // The message is stored as typed, with no filtering or length check.
                val msg = value as String
                state.value = msg
                prefs.prefs.edit().putString("quick_zap_message", msg).apply()
            }
            3 -> {
                val boolValue = value as Boolean
                state.value = boolValue
                ScreenUtils.saveBoolean(prefs.prefs, "client_tag_enabled", boolValue)
            }
            4 -> {
                val boolValue = value as Boolean
                state.value = boolValue
                ScreenUtils.saveBoolean(prefs.prefs, "post_undo_timer_enabled", boolValue)
            }
            5 -> {
                val str = value as String
                val sb = StringBuilder()
                for (char in str) {
                    // Digits and dots are kept, so "$1.2.5" becomes "1.2.5" before the extra dots
                    // are dropped.
                    if (Character.isDigit(char) || char == '.') {
                        sb.append(char)
                    }
                }
                var filtered = sb.toString()
                // Keep only the first decimal point
                val firstDotIndex = je.p_2.J(filtered, '.', 0, 6)
                // For "1.2.5" the first dot is at index 1, giving "1." plus "25", so the result is
                // "1.25".
                if (firstDotIndex >= 0) {
                    val beforeDot = filtered.substring(0, firstDotIndex + 1)
                    val afterDot = filtered.substring(firstDotIndex + 1)
                    val filteredAfterDot = StringBuilder()
                    for (char in afterDot) {
                        if (char != '.') filteredAfterDot.append(char)
                    }
                    filtered = beforeDot + filteredAfterDot.toString()
                }
                state.value = filtered
                // When je.v_2.e yields null, the method returns and the previous stored fiat
                // amount stays. A parsed value is saved as its Double string, so "1.25" is stored
                // as "1.25" and "3" as "3.0".
                val fiatParsed = je.v_2.e(filtered)?.toDouble() ?: return md.z_2.a
                val coercedFiat = if (fiatParsed < 0.0) 0.0 else fiatParsed
                prefs.prefs.edit().putString("quick_zap_amount_fiat", coercedFiat.toString()).apply()
            }
            6 -> {
                val boolValue = value as Boolean
                state.value = boolValue
                ScreenUtils.saveBoolean(prefs.prefs, "post_undo_timer_for_replies", boolValue)
            }
            else -> {
                val boolValue = value as Boolean
                state.value = boolValue
                ScreenUtils.saveBoolean(prefs.prefs, "quick_zap_enabled", boolValue)
            }
        }
        // Every branch returns md.z_2.a, including the early exits in the numeric branches.
        return md.z_2.a
    }
}
