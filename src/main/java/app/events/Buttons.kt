package app.events

/** The Material buttons with the caller's composer (iconButton, textButton): AppTheme, under the name app.wallet.ui.ContentLambda calls them. */
typealias Buttons = AppTheme
