/*
 * Holds a fiat currency's code, display symbol and name.
 */
package app.repo

data class FiatCurrency(
    val code: String,
    val symbol: String,
    val name: String
)
