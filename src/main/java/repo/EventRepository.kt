package repo

/**
 * Files of this package import the event repository under this name: it is app.repo.EventRepository2.
 */
typealias EventRepository = app.repo.EventRepository2
