package app.wallet.ui.common

/** Compose's outlined composite-key-hash step: see app.common.ComposeOutlines. */
typealias NodeUpdates = app.common.ComposeOutlines
