package app.nostr2

/** A follow set (kind 30000 list: name, members, dTag) as the list screens name it. */
typealias ActiveSubscription = app.repo.SerializableFollowSet

/**
 * The set itself, as a list picker hands it to its onSelect (app.wallet.ui.ActionHandler2 kind 3;
 * the other pickers pass the set directly).
 */
val ActiveSubscription.data: ActiveSubscription get() = this
