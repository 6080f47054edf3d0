package result

import collection.TrackStore
import tracklist.TrackList

/** The changes of an input event by pointer id, with the event they came from. */
class TrackListResult(val changes: TrackStore, val flags: Int, val source: TrackList)
