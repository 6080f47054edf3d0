package app.feed

/**
 * app.wallet.ui.FeedContent's name for the home feed's content filter: its empty-feed messages go
 * by the same ordinals (1 notes, 2 gallery, 3 polls) as [FeedFilter]'s constants.
 */
typealias PostFilter = FeedFilter
