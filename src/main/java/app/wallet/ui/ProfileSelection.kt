package app.wallet.ui

/** A profile picker's callback, handed the profile picked (PickerListItems kind 3). */
typealias ProfileSelection = (Any?) -> Any?
