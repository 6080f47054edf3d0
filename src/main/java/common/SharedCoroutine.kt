package common

import app.repo.ExchangeRateRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

/**
 * A coroutine body shared by several launch sites, [kind] and [arg] are the launch site's
 * values; kind 2 (the app's start, the only one) caches each new set of exchange rates, skipping the one loaded
 * from the cache.
 */
class SharedCoroutine(
    private val kind: Int,
    private val arg: Int,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ExchangeRateRepository.rates.drop(1).collect { rates ->
            ExchangeRateRepository.saveRates(rates, ExchangeRateRepository.ratesUpdatedAt.value)
        }
    }
}
