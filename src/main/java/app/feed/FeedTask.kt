package app.feed

import app.nav.revealStore

/**
 * The profile route's one-argument suspend callbacks over the main view model (app.nav.
 * LoginScreenComposable), by [kind]; the continuation slot of the compiled lambda is always null:
 * - 1: whether the note's author can be zapped (a lightning address whose LNURL endpoint allows
 *   Nostr zaps), asked as the profile screen opens a note's zap; the note is then remembered as
 *   zappable (the routes' reveal store);
 * - 2: reposts the note of that id (kind 6), when it is held.
 */
class FeedTask(
    val viewModel: FeedViewModel4,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(arg: Any?): Any? {
        val noteId = arg as String
        val note = viewModel.eventRepository.getEvent(noteId)
        return when (kind) {
            1 -> {
                if (note == null) return false
                if (viewModel.profileRepo.get(note.pubkey) == null) viewModel.eventRepository.requestProfile(note.pubkey)
                val zappable = viewModel.profileRepo.fetchZapProviderPubkey(note.pubkey) != null
                if (zappable) viewModel.revealStore.reveal(noteId)
                zappable
            }
            else -> {
                if (note != null) viewModel.noteBoostHandler(note)
                Unit
            }
        }
    }
}
