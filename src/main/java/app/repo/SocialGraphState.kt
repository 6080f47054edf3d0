package app.repo

/**
 * The steps of building the social graph (route "social_graph"). While it is in one of them the
 * root hides the bottom bar.
 */
sealed class SocialGraphState

/** Connecting to the relays. */
object GraphConnecting : SocialGraphState()

/** Fetching the account's follow list. */
object GraphFetchingFollows : SocialGraphState()

/** Fetching the follow lists of the follows. */
object GraphFetchingNetwork : SocialGraphState()

/** Computing the graph. */
object GraphComputing : SocialGraphState()

/** Saving the computed graph. */
object GraphSaving : SocialGraphState()
