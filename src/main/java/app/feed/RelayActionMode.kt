package app.feed

/**
 * The trending feed's second choice next to the engagement filter ([ChatRole]) and the source
 * ([FeedSource]): app.ui2.DispatchLambda kind 5 hands it to app.ui.RelayScreenKt2.RelayActionButtons,
 * which shows it and hands a new one to its second callback. Its entries are not in the tree
 * (app.wallet.ui.FeedContent names the same slot TrendingSort); nothing reads a member of it.
 */
interface RelayActionMode
