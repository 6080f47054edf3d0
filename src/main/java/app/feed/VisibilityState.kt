package app.feed

import app.repo.EventRepository2

/**
 * What ActionTask kind 0 marks a note in while its proof of work is being mined: the note (and
 * its root) get the "pow-pending" entry in [repository]; without a repository nothing is marked.
 */
class VisibilityState(@JvmField val repository: EventRepository2?)
