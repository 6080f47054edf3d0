package app.nav

import app.feed.FeedViewModel4
import app.feed.NostrEventStore
import app.repo.EventRepository2
import app.repo.LiveChatMessage
import app.repo.LiveStream
import kotlinx.coroutines.flow.StateFlow

/** The live_stream route's names for the live-stream store and its flows. */
val FeedViewModel4.liveChat: NostrEventStore get() = liveStreamRepo

/** The live streams by address: the route's first map (it reads the stream's fields from it). */
val NostrEventStore.zapTotals: StateFlow<Map<String, LiveStream>> get() = liveActivities

/** The selected stream's chat, zaps included. */
val NostrEventStore.messages: StateFlow<List<LiveChatMessage>> get() = chatMessages

/** Bumped once per stored event, so the route looks its live event up again. */
val EventRepository2.eventRevision: StateFlow<Int> get() = eventCountFlow
