package tracklist

import track.TrackEntry

/** An input event's pointers. */
class TrackList(val entries: List<TrackEntry>)
