package app.repo

import java.util.Currency

/**
 * The fiat currencies that amounts can be shown in: those with a known exchange rate, by code,
 * each with its symbol and name as the platform knows them (a code it doesn't know keeps the
 * code for both).
 */
val ExchangeRateRepository.currencies: List<FiatCurrency>
    get() = rates.value.keys.sorted().map { code ->
        val currency = runCatching { Currency.getInstance(code) }.getOrNull()
        FiatCurrency(code, currency?.symbol ?: code, currency?.displayName ?: code)
    }
