/*
 * Wallet event carrying one string, mnemonic, as its sole property.
 */
package app.feed

data class SparkBackup(val mnemonic: String) : WalletEvent()
