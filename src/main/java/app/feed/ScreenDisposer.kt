package app.feed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.nav.screenState
import app.nostr2.NostrEvent
import app.nostr2.Signer
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * The routes' DisposableEffects, picked by [kind]; the fields hold what that kind captured. As
 * the effect's body (the compose route) it returns itself as the effect's result; as a result it
 * is returned by another body (FeedCallback's). On dispose, kind 1 (app.nav.FeedCallback kind 6):
 * the screen that marked the view model's screen state active is no longer shown; kind 3 (the compose route): a note waiting out its send
 * countdown is published now; else a note left in the composer (not being published) is saved as
 * a draft (NIP-37, EventSyncJob mode 0) under the draft's id it was opened from, or a new one;
 * then the reply target is dropped, so the next composer starts without it.
 */
@Suppress("UNCHECKED_CAST")
class ScreenDisposer private constructor(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : (Any?) -> Any?, DisposableEffectResult {
    constructor(viewModel: FeedViewModel4, kind: Int) : this(viewModel, null, null, null, kind)

    constructor(composer: Analytics, viewModel: FeedViewModel4, signer: Signer?, replyTo: MutableState<*>, kind: Int) :
        this(composer as Any?, viewModel as Any?, signer as Any?, replyTo as Any?, kind)

    /** The effect's body: nothing to start, the work is on dispose. */
    override fun invoke(scope: Any?): Any? = this

    override fun dispose() {
        when (kind) {
            1 -> (first as FeedViewModel4).screenState.isActive = false
            else -> {
                val composer = first as Analytics
                val viewModel = second as FeedViewModel4
                val replyTo = fourth as MutableState<NostrEvent?>
                val signer = third as Signer? ?: viewModel.signer
                val text = composer.inputState.value.text
                if (composer.countdownRemaining.value != null) {
                    composer.trackEvent(viewModel.relayPool, replyTo.value, signer)
                } else if (text.isNotBlank() && !composer.isPublishing.value && signer != null) {
                    val dTag = composer.draftId ?: UUID.randomUUID().toString()
                    composer.draftId = dTag
                    val save = EventSyncJob(replyTo.value, composer, signer, text, dTag, viewModel.relayPool, 0)
                    viewModel.viewModelScope.launch { save(null) }
                }
                replyTo.value = null
            }
        }
    }
}
