package app.nostr2

/**
 * A follow set (NIP-51, kind 30000) as the list screens hand it to their dialogs: the follow-all
 * dialog's confirm button (app.wallet.ui.ScreenLambda3 kind 6) gets the set the screen shows.
 */
typealias NostrItem = app.repo.SerializableFollowSet
