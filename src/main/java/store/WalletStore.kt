package store

/** The account store under the name the upload view model uses (the active account's pubkey). */
typealias WalletStore = app.repo.AccountStore
