package app.viewmodel

/**
 * WalletContent2's name for the composer's view model (its kind 5 hands it to
 * app.wallet.ui.ScheduleContent, whose rows read the scheduled time and the mention suggestions of
 * app.feed.Analytics).
 */
typealias PanelViewModel = app.feed.Analytics
