package app.contacts.repo

/** The NIP-05 verification repository the note cards hand on (app.state.ScreenState, NoteActions.nip05Repo). */
typealias ScreenState = app.state.ScreenState
