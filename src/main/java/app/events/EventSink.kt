package app.events

/** An editor's text and the job working on it (app.feed.EventSink), under the name the relay sync uses. */
typealias EventSink = app.feed.EventSink
