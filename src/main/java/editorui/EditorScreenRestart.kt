/*
 * Re-runs ProfileComponents.postComposerScreen with the fifteen screen arguments it was built
 * with, as a (Composer, Int) -> Unit that can be called again later. Each call supplies only the
 * composer; everything else, including the caller's changed flags, comes from the fields, so a
 * restart sees the same values the first composition had.
 */
package editorui

import androidx.compose.runtime.Composer
import app.relay.RelayPool
import app.repo.EventRepository
import app.ui.ProfileComponents
import data.AccountState
import data.ProfileRepository
import f1.d_2.updateChangedFlags
import model.MediaServer
import model.NoteEvent
import posting.PostComposerViewModel
import posting.UploadSession
import widgets.EditorSettings

/** The restart of ProfileComponents.postComposerScreen, with its arguments and the caller's changed flags. */
class EditorScreenRestart(
    private val viewModel: PostComposerViewModel,
    private val relayPool: RelayPool,
    private val replyTo: NoteEvent?,
    private val quoted: NoteEvent?,
    private val onBack: Function0<*>,
    private val onDone: Function0<*>?,
    private val settings: EditorSettings?,
    private val account: AccountState?,
    private val profileRepository: ProfileRepository?,
    private val userPubkey: String?,
    private val mediaServer: MediaServer?,
    private val onSaved: Function0<*>?,
    private val uploadSession: UploadSession?,
    private val eventRepository: EventRepository?,
    private val profileOverrides: Map<*, *>?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The argument order must match postComposerScreen: the composer comes after
        // profileOverrides and the flags come last, and "changed or 1" sets the lowest flag bit
        // before updateChangedFlags.
        ProfileComponents.postComposerScreen(
            viewModel, relayPool, replyTo, quoted, onBack, onDone, settings, account, profileRepository, userPubkey,
            mediaServer, onSaved, uploadSession, eventRepository, profileOverrides, composer,
            updateChangedFlags(changed or 1),
        )
    }
}
