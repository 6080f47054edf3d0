package app.repo

/**
 * The event repository and the screens name the account store AccountManager: it is AccountStore.
 */
typealias AccountManager = AccountStore
