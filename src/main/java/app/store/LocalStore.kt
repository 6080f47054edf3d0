package app.store

/** The process-wide local store under the package WalletViewModel2 names. */
typealias LocalStore = app.repo.LocalStore
