package app.nav

import androidx.compose.runtime.MutableState
import app.feed.FeedViewModel4
import kotlinx.coroutines.CoroutineScope

/**
 * The note routes' zap dialog effect (kinds 2 to 5, one per route): looks up whether the note's
 * author can be zapped (a lightning address whose LNURL endpoint allows Nostr zaps); when so, the
 * note is remembered in the view model's reveal store and [revealed] turns true. The fourth
 * argument is the compiled lambda's continuation slot, always null here.
 */
class RevealCheckEffect(
    val viewModel: FeedViewModel4,
    val noteId: String,
    val revealed: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val note = viewModel.eventRepository.getEvent(noteId) ?: return
        if (viewModel.profileRepo.get(note.pubkey) == null) viewModel.eventRepository.requestProfile(note.pubkey)
        if (viewModel.profileRepo.fetchZapProviderPubkey(note.pubkey) != null) {
            viewModel.revealStore.reveal(noteId)
            revealed.value = true
        }
    }
}
