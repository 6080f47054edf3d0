package app.state

/**
 * The NIP-05 verification repository that the note cards hand on (NoteActions.nip05Repo); the
 * cards only pass it along, so it has no members of its own yet.
 */
class ScreenState
