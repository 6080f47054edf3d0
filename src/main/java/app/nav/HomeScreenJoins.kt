package app.nav

import app.feed.FeedViewModel4
import app.repo.SerializableFollowSet
import app.nostr2.NostrEvent
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/*
 * The notifications route's (HomeScreen's) names for the main view model's members.
 */

/** A set of ids that a screen hides, as a flow. */
class IdSource(val ids: StateFlow<Set<String>>)

/** Blocked authors: their notifications are hidden. */
val FeedViewModel4.primaryIdSource: IdSource get() = IdSource(muteRepo.blockedPubkeys)

/** Muted threads: their notifications are hidden. */
val FeedViewModel4.secondaryIdSource: IdSource get() = IdSource(muteRepo.mutedThreads)

/** The notes currently shown (the feed's visible events). */
val FeedViewModel4.displayFlow: StateFlow<List<NostrEvent>> get() = visibleEvents

/** The notifications as they arrive (id -> entry). */
val FeedViewModel4.eventsFlow get() = notificationRepo.notifications

/** The note store the screen reads notes and profiles from. */
val FeedViewModel4.renderer get() = eventRepository

/** The trending source the feed shows (notes, media ...). */
val FeedViewModel4.feedSource get() = trendingSource

/** The sheet options of the action sheets: expanded unless link previews are off (compact mode). */
class SheetOptions(private val expanded: Boolean) {
    fun isExpanded(): Boolean = expanded
}

fun FeedViewModel4.sheetOptions(): SheetOptions = SheetOptions(linkPreviews.value)

/** Whether media play inline (the link preview setting). */
class PlaybackSettings(private val viewModel: FeedViewModel4) {
    fun isEnabled(): Boolean = viewModel.linkPreviews.value
}

val FeedViewModel4.playbackSettings: PlaybackSettings get() = PlaybackSettings(this)

/** Publishing needs a signer. */
fun FeedViewModel4.canPublish(): Boolean = signer != null

/** Authors whose profile is known. */
class KnownAuthors(private val viewModel: FeedViewModel4) {
    fun isKnown(pubkey: String): Boolean = viewModel.profileRepo.get(pubkey) != null
}

val FeedViewModel4.store: KnownAuthors get() = KnownAuthors(this)

/** Notes held in the event repository. */
class NoteCache(private val viewModel: FeedViewModel4) {
    fun contains(id: String?): Boolean = id != null && viewModel.eventRepository.getEvent(id) != null
}

val FeedViewModel4.noteCache: NoteCache get() = NoteCache(this)

/** The follow sets, in name order. */
val FeedViewModel4.ListSets<SerializableFollowSet>.entries: StateFlow<List<SerializableFollowSet>> get() = sets

/** The follow sets by d tag. */
val FeedViewModel4.ListSets<SerializableFollowSet>.entriesById: StateFlow<Map<String, SerializableFollowSet>>
    get() = MappedStateFlow(sets) { list -> list.associateBy { it.dTag } }

/** A state flow whose value is [source]'s mapped by [transform]. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MappedStateFlow<S, T>(private val source: StateFlow<S>, private val transform: (S) -> T) : StateFlow<T> {
    override val value: T get() = transform(source.value)
    override val replayCache: List<T> get() = listOf(value)
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        var last: Any? = Any()
        source.collect { s ->
            val t = transform(s)
            if (t != last) {
                last = t
                collector.emit(t)
            }
        }
    }
}
