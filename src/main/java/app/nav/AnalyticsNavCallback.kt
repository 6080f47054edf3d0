package app.nav

/** Keeps the event as the reply or quote target and opens the composer: EventForwarder. */
typealias AnalyticsNavCallback = EventForwarder
