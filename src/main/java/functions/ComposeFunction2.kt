package functions

/** Kotlin's Function2, as the two-argument merged callbacks (app.nav.RepositoryCallback) implement it. */
typealias ComposeFunction2<P1, P2, R> = (P1, P2) -> R
