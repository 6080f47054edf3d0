package x7

/** A lazy list's item key selector (an event by its id, a profile by its pubkey, a text by itself). */
typealias a_2 = app.lists.ItemKeySelector
