package app.ui2

/** The button labels (kind 1: the invoice row's "Expired" / "Pay now") under the name LightningInvoiceRow uses. */
internal typealias InvoiceButtonLabel = ButtonLabel
