package app.wallet.ui

/** A lazy list's item key (an event by its id, a text by itself), under the name the list rows use. */
typealias ItemKeys = app.data.ItemKeys
