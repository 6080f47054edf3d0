package tasks

import kotlinx.coroutines.CompletableJob

/** Completes its job when the task it listens to succeeds. */
class Notifier(val source: CompletableJob)
