package app.wallet.ui

/** An account picker's callback, handed the profile of the account picked (PickerListItems kind 6). */
typealias OnAccountClick = (Any?) -> Any?
