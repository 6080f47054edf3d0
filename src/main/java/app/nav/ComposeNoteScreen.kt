package app.nav

import androidx.compose.runtime.Composer
import app.relay.RelayPool
import app.repo.EventRepository
import app.ui.ProfileComponents
import data.AccountState
import data.ProfileRepository
import model.MediaServer
import model.NoteEvent
import posting.PostComposerViewModel
import posting.UploadSession
import widgets.EditorSettings

/**
 * "compose" under the name ComposableRoute calls it by: the post composer screen
 * (ProfileComponents.postComposerScreen), with the same fifteen values in the same order and the
 * caller's composer and flags.
 */
fun ProfileComponents.screen(
    viewModel: PostComposerViewModel,
    relayPool: RelayPool,
    replyTo: NoteEvent?,
    quoted: NoteEvent?,
    onBack: Function0<*>,
    onDone: Function0<*>?,
    settings: EditorSettings?,
    account: AccountState?,
    profileRepository: ProfileRepository?,
    userPubkey: String?,
    mediaServer: MediaServer?,
    onSaved: Function0<*>?,
    uploadSession: UploadSession?,
    eventRepository: EventRepository?,
    profileOverrides: Map<*, *>?,
    composer: Composer,
    changed: Int,
) = ProfileComponents.postComposerScreen(
    viewModel, relayPool, replyTo, quoted, onBack, onDone, settings, account, profileRepository,
    userPubkey, mediaServer, onSaved, uploadSession, eventRepository, profileOverrides, composer, changed,
)
