/*
 * Holds stateless handlers that take view models and Compose state holders as arguments, check a
 * condition, then write state or call into the view model. The class has no fields, so handlers
 * share nothing and can be called in any order. The one heavier handler turns GIF bytes into MP4
 * bytes by encoding through a temporary cache file.
 */
package app.wallet.ui

import android.app.Application
import android.graphics.Movie
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.feed.AccountActionsCoroutine
import app.feed.Analytics
import app.feed.Connected
import app.feed.DmConversationViewModel
import app.feed.FeeSource
import app.feed.FeeUnknown
import app.feed.FeedStyle
import app.feed.FeedViewModel4
import app.feed.NwcConnectionState
import app.feed.SendConfirm
import app.feed.WalletViewModel
import app.feed.WalletViewModel2
import app.repo.WalletMode
import app.video.GifToMp4Encoder
import java.io.File
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

class EffectCoroutine {

    fun clearReplyTarget(style: FeedStyle, viewModel: DmConversationViewModel) {
        if (style.status.isActive()) {
            viewModel.setReplyTarget(null)
        }
    }

    fun resetFlowIfEnabled(viewModel: FeedViewModel4, enabled: State<Boolean>) {
        if (enabled.value != false) {
            viewModel.eventRepository.counter.value = 0
        }
    }

    fun updateEvents(viewModel: FeedViewModel4, events: List<*>) {
        viewModel.updateVisibleEvents(events)
    }

    /**
     * A non-null account starts a profile load for its pubkey in the view model's scope. Null
     * empties the search results and clears the profile source. If profileSource is null, neither
     * load nor clear happens.
     */
    fun worker(viewModel: WalletViewModel2, account: OnAccountClick?) {
        if (account != null) {
            val pubkey = account.pubkey
            viewModel.profileSource?.load(pubkey, viewModel.viewModelScope)
        } else {
            viewModel.searchResults.value = emptyList()
            viewModel.profileSource?.clear()
        }
    }

    fun insertIntroductions(analytics: Analytics, draft: State<TextFieldValue>) {
        // The inserted text is 14 characters of tag plus two newlines, so TextRange(16, 16) puts
        // the cursor at its end, ready for typing. Drafts that already start with the tag are left
        // alone.
        if (!draft.value.text.startsWith("#introductions")) {
            analytics.onTextChanged(
                TextFieldValue(
                    "#introductions\n\n",
                    TextRange(16, 16)
                )
            )
        }
    }

    /**
     * Hiding comes first, so an action that makes the element visible again is not undone
     * afterwards.
     */
    fun dismissAndRun(action: () -> Unit, visible: MutableState<Boolean>) {
        visible.value = false
        action.invoke()
    }

    fun sendInvoice(viewModel: WalletViewModel, confirm: SendConfirm) {
        val invoice = confirm.invoice
        val paymentErrorState = viewModel.paymentErrorState
        // Only SPARK mode launches the payment coroutine, after marking the fee as unknown. Every
        // other mode just sets the default fee source.
        if (viewModel.walletModeState.value == WalletMode.SPARK) {
            paymentErrorState.value = FeeUnknown.instance
            viewModel.scope.launch(
                block = AccountActionsCoroutine(viewModel, invoice, null, 6)
            )
        } else {
            paymentErrorState.value = FeeSource.Default
        }
    }

    fun refreshIfConnected(viewModel: WalletViewModel, state: State<NwcConnectionState>) {
        if (state.value is Connected) {
            viewModel.refresh()
        }
    }

    /**
     * Returns the MP4 bytes, MIME type and file extension. Input that Movie cannot decode throws
     * IllegalArgumentException. A non-positive duration becomes 100 ms.
     */
    fun decodeGifToMp4(bytes: ByteArray, application: Application): Triple<*, String, String> {
        var size: Pair<Int,Int>
        val movie = Movie.decodeByteArray(bytes, 0, bytes.size) ?: throw IllegalArgumentException("Not a valid GIF")
        val width = movie.width().coerceAtLeast(1)
        val height = movie.height().coerceAtLeast(1)
        var durationMs = movie.duration()
        if (durationMs <= 0) durationMs = 100
        // Fit the output into 1920 px on the longer side
        val maxDim = maxOf(width, height).toInt()
        // Example: 3000x2000 gives scale 0.64, so 1920x1280. Each side is kept at no less than 2.
        if (maxDim > 1920) {
            val scale = 1920f / maxDim
            val scaledWidth = (width * scale).roundToInt()
            val scaledHeight = (height * scale).roundToInt()
            size = Pair(
                if (scaledWidth >= 2) scaledWidth else 2,
                if (scaledHeight >= 2) scaledHeight else 2
            )
        } else {
            size = Pair(width, height)
        }
        // The encoder needs even output dimensions
        var evenWidth = size.first
        if (evenWidth % 2 != 0) evenWidth -= 1
        var evenHeight = size.second
        if (evenHeight % 2 != 0) evenHeight -= 1
        val finalWidth = maxOf(evenWidth, 2)
        val finalHeight = maxOf(evenHeight, 2)

        // The finally block deletes the file whether encoding succeeds or throws. The bytes are
        // read before the file is deleted.
        val tmpFile = File.createTempFile("gif2mp4_", ".mp4", application.cacheDir)
        try {
            GifToMp4Encoder.encode(movie, width, height, finalWidth, finalHeight, durationMs, tmpFile)
            val result = tmpFile.readBytes()
            return Triple(result, "video/mp4", "mp4")
        } finally {
            tmpFile.delete()
        }
    }
}
