package app.wallet.ui

/** The screen state root of app.feed, under the name this package's states extend. */
typealias UiState = app.feed.UiState
