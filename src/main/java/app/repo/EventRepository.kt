package app.repo

/**
 * The event repository: callers name it EventRepository, its file is EventRepository2.
 */
typealias EventRepository = EventRepository2
