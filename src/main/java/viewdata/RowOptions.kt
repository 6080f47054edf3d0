package viewdata

/** The event repository, as the bookmark set rows name it (what a row reads its set's notes from). */
typealias RowOptions = app.repo.EventRepository2
