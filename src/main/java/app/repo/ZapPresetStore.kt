package app.repo

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/**
 * The zap amounts the zap dialog offers as presets, kept in the app settings ("wisp_settings"),
 * per account when [pubkey] is given. With nothing saved there are no presets.
 */
class ZapPresetStore(context: Context, private val pubkey: String?) {
    private val prefs = context.getSharedPreferences("wisp_settings", Context.MODE_PRIVATE)
    private val key = if (pubkey == null) "zap_presets" else "zap_presets_$pubkey"

    fun loadPresets(): List<ZapPreset> {
        val json = prefs.getString(key, null) ?: return emptyList()
        return try {
            val array = JSONArray(json)
            List(array.length()) { i ->
                val item = array.getJSONObject(i)
                ZapPreset(item.getLong("amount"), item.optString("message", ""))
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun savePresets(presets: List<ZapPreset>) {
        val array = JSONArray()
        for (preset in presets) {
            array.put(JSONObject().put("amount", preset.amountSats).put("message", preset.message))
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
}
