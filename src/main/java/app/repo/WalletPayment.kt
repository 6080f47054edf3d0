/*
 * Pairs a payment reference with its Settlement.
 */
package app.repo

data class WalletPayment(val reference: String, val settlement: Settlement)
