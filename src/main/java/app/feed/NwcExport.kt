/*
 * A WalletEvent case holding one connection string, compared by value.
 */
package app.feed

data class NwcExport(val connectionString: String) : WalletEvent()
