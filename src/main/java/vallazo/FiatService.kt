package vallazo

/** Gives the wallet SDK fiat currencies and rates: natively (FiatServiceImpl) or from the app. */
interface FiatService {
    suspend fun `fetchFiatCurrencies`(): List<FiatCurrency>

    suspend fun `fetchFiatRates`(): List<Rate>

    companion object
}
