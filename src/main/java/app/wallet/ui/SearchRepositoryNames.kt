package app.wallet.ui

import app.repo.EventRepository2
import app.repo.TranslationRepository
import kotlinx.coroutines.flow.StateFlow

/*
 * The repositories' members under the names the search screen's body (SearchScreenContent) reads
 * them by.
 */

/** Bumped whenever a note's translation state changes ([TranslationRepository.revision]). */
val TranslationRepository.revisionFlow: StateFlow<Int> get() = revision

/**
 * Bumped whenever poll votes or zap poll tallies change ([EventRepository2.pollVersion]): the note
 * rows read their poll values again on it.
 */
val EventRepository2.statusFlow: StateFlow<Int> get() = pollVersion
