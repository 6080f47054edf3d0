package repository

/**
 * The profile screen's interaction repository (whose version redraws the notes' reactions and
 * replies) is the event repository.
 */
typealias InteractionRepository = app.repo.EventRepository2
