package app.wallet

/** A payment's details as the wallet SDK gives them (vallazo.PaymentDetails): the wallet's payment rows show them. */
typealias PaymentDetails = vallazo.PaymentDetails
