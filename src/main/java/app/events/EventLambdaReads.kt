package app.events

import app.feed.FeedViewModel

/** The comment ids the article view has seen (EventLambda kind 1 adds each new one). */
val FeedViewModel.knownIds: MutableSet<String> get() = trackedIds
