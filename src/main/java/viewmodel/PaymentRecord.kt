package viewmodel

/** A payment of the wallet's history: the wallet's transaction record. */
typealias PaymentRecord = app.repo.WalletTransaction
