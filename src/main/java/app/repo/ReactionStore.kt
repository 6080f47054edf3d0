package app.repo

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The reply filters of threads and their switches, kept in the app settings preferences: the spam filter (replies
 * from authors with a low score are held back, except pubkeys the user allowed) and the
 * web-of-trust filter. The flows hold the current values; callers write the preference with them.
 */
class ReactionStore(val prefs: SharedPreferences) {
    constructor(context: Context) : this(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE))

    val preferences: SharedPreferences get() = prefs

    val spamFilterEnabled = MutableStateFlow(prefs.getBoolean(KEY_SPAM_FILTER, false))
    val wotFilterEnabled = MutableStateFlow(prefs.getBoolean(KEY_WOT_FILTER, false))

    /** Whether thread replies are filtered (the spam filter switch). */
    val filterEnabled: StateFlow<Boolean> get() = spamFilterEnabled

    private val allowed = LinkedHashSet(prefs.getStringSet(KEY_ALLOWED, emptySet()) ?: emptySet())

    /** Pubkeys whose replies always show, whatever their score. */
    val allowedPubkeys: Set<String> get() = synchronized(allowed) { allowed.toSet() }

    /**
     * The thread screen's names for the same allowed set (its "allow this author" action adds to
     * [safelist], then publishes the set in [safelistFlow] and writes it under [KEY_ALLOWED]).
     */
    val safelist: MutableSet<String> get() = allowed
    val safelistFlow: MutableStateFlow<Set<String>> = MutableStateFlow(allowedPubkeys)

    fun allow(pubkey: String) {
        val snapshot = synchronized(allowed) {
            if (!allowed.add(pubkey)) return
            allowed.toSet()
        }
        safelistFlow.value = snapshot
        prefs.edit().putStringSet(KEY_ALLOWED, snapshot).apply()
    }

    fun disallow(pubkey: String) {
        val snapshot = synchronized(allowed) {
            if (!allowed.remove(pubkey)) return
            allowed.toSet()
        }
        safelistFlow.value = snapshot
        prefs.edit().putStringSet(KEY_ALLOWED, snapshot).apply()
    }

    companion object {
        const val PREFS_NAME = "wisp_settings"
        const val KEY_SPAM_FILTER = "spam_filter_enabled"
        const val KEY_WOT_FILTER = "wot_filter_enabled"
        const val KEY_ALLOWED = "spam_safelist"
    }
}
