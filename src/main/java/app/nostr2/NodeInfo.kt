/*
 * Describes a node as an InvoiceResult; every field except methods may be null.
 */
package app.nostr2

data class NodeInfo(
    val alias: String?,
    val color: String?,
    val pubkey: String?,
    val network: String?,
    val blockHeight: Long?,
    val methods: List<String>,
) : InvoiceResult()
