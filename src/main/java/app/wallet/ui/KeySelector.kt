package app.wallet.ui

/** The lazy lists' row key of this package's files: the row's text (app.util.KeySelector). */
typealias KeySelector = app.util.KeySelector
