package app.feed

/**
 * The relay settings screen's view model under the name the relay list publish action
 * (app.ui2.WalletAction) gives it: FeedViewModel2 holds the general, DM, search and blocked relay
 * lists and the selected list. The fields that action reads under its own names are in
 * app/ui2/RelaySettingsFields.kt.
 */
typealias RelaySettingsViewModel = FeedViewModel2
