package app.nostr2

/** A BOLT11 invoice's amount, payment hash and description (Bech32Invoices.decodeInvoice); null when it doesn't decode. */
fun bech32DecodeInvoice(invoice: String): DecodedInvoice? = Bech32Invoices.decodeInvoice(invoice)
