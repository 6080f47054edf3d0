package app.repo

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/**
 * The zap dialog's amount presets, kept in preferences as a JSON array of {amount, message}
 * objects; per account when an account key is given, else shared.
 */
class ZapPresetStore(context: Context, account: String?) {
    private val prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val key = if (account.isNullOrEmpty()) KEY_PRESETS else "${KEY_PRESETS}_$account"

    /** The saved presets in their saved order; empty when none are saved or the entry is unreadable. */
    fun loadPresets(): List<ZapPreset> {
        val json = prefs.getString(key, null) ?: return emptyList()
        return try {
            val array = JSONArray(json)
            (0 until array.length()).map { i ->
                val item = array.getJSONObject(i)
                ZapPreset(item.getLong("amount"), if (item.has("message")) item.getString("message") else null)
            }
        } catch (e: org.json.JSONException) {
            emptyList()
        }
    }

    fun savePresets(presets: List<ZapPreset>) {
        val array = JSONArray()
        for (preset in presets) {
            val item = JSONObject().put("amount", preset.amountSats)
            if (preset.message != null) item.put("message", preset.message)
            array.put(item)
        }
        prefs.edit().putString(key, array.toString()).apply()
    }

    /**
     * The presets once [preset] is among them: a new amount is added and saved, one already saved
     * leaves the list as it is.
     */
    fun optionsFor(preset: ZapPreset): List<ZapPreset> {
        val presets = loadPresets()
        if (presets.contains(preset)) return presets
        val updated = presets + preset
        savePresets(updated)
        return updated
    }

    companion object {
        const val PREFS_NAME = "zap_presets"
        private const val KEY_PRESETS = "presets"
    }
}
