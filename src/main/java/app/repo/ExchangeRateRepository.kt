package app.repo

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Bitcoin exchange rates: [rates] maps an upper-case currency code to the price of one BTC in
 * it, [ratesUpdatedAt] is when they were fetched (ms). The app's start (CoroutineTask kind 10)
 * loads the copy cached in the "wisp_exchange_rates" preferences once, then [initialize] and
 * common.SharedCoroutine kind 2, which caches every later change of the rates there.
 */
object ExchangeRateRepository {
    const val PREFS_NAME = "wisp_exchange_rates"

    @Volatile
    var appContext: Context? = null

    val rates = MutableStateFlow<Map<String, Double>>(emptyMap())
    val ratesUpdatedAt = MutableStateFlow(0L)

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    var initialized = false
        private set

    fun initialize() {
        initialized = true
    }

    /** A JSON object of currency code to rate; codes are upper-cased, entries without a number dropped. */
    fun parseRates(json: String): Map<String, Double> {
        val result = LinkedHashMap<String, Double>()
        for ((code, value) in Json.parseToJsonElement(json).jsonObject) {
            val rate = value.jsonPrimitive.doubleOrNull ?: continue
            result[code.uppercase()] = rate
        }
        return result
    }

    /** Writes the rates and their time to the cache that the start reads. */
    fun saveRates(rates: Map<String, Double>, updatedAt: Long) {
        val context = appContext ?: return
        val json = rates.entries.joinToString(",", "{", "}") { (code, rate) -> "\"$code\":$rate" }
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString("rates_json", json)
            .putLong("rates_updated_at", updatedAt)
            .apply()
    }
}
