/*
 * Mutable single-field record carrying an address string, with an empty companion for extensions.
 */
package vallazo

data class UnfreezeIssuerTokenRequest (
    var `address`: kotlin.String
) {
    companion object
}
