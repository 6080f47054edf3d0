/*
 * Runs one publish attempt inside a coroutine: an optional per-second countdown that can be cut
 * short, then Analytics.publish, then callbacks when its result is nonzero. Failures other than
 * cancellation become a localized error message on viewModel, while cancellation propagates
 * unchanged.
 */
package app.feed

import app.nostr.ch
import app.feed.Account
import de.rtard.wisp.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeoutOrNull
import model.Event
import model.PostTarget
import app.relay.RelayPool
import kotlin.coroutines.coroutineContext

suspend fun publishCoroutine(
    debug: Boolean,
    delay: Int,
    viewModel: Analytics,
    metaDatas: String,
    type: PostTarget,
    filetype: RelayPool,
    transcode: Event,
    license: Event,
    onSuccess: ch,
    oAfter: PublishSettings,
    listRef: Account,
    onFailure: Map<*, *>,
    onError: (() -> Unit)?,
    scope: () -> Unit,
    ctx: ne.r_2
) {
    try {
        // Countdown logic
        if (debug && delay > 0) {
            // Runs only when debug is set and delay is positive; e.g. delay 3 shows 3, 2, 1, each
            // for up to one second, before publishing.
            viewModel.countdownTotal.value = delay
            viewModel.countdownStartedAt.value = System.currentTimeMillis()

            var remaining = delay
            while (remaining > 0) {
                viewModel.countdownRemaining.value = remaining
                // true once the countdown is cut short, null after a second without that
                val skipped = withTimeoutOrNull(1000L) { ctx.await() }
                // A timeout yields null and counting goes on; only a true result ends the
                // countdown early.
                if (skipped == true) break
                remaining--
            }

            viewModel.countdownRemaining.value = null
            viewModel.countdownStartedAt.value = null
        }

        // Now execute the actual publishing workflow
        val published = Analytics.publish(
            viewModel,
            metaDatas,
            type,
            filetype,
            transcode,
            license,
            onSuccess,
            oAfter,
            listRef,
            onFailure,
        )
        // Catches a cancellation that arrived during publish, so the callbacks below don't run for
        // a cancelled job.
        coroutineContext.ensureActive()
        // A nonzero result runs onError, if present, then scope; zero runs neither.
        if (published.toInt() != 0) {
            onError?.invoke()
            scope.invoke()
        }
    } catch (e: CancellationException) {
        // Rethrown so cancellation is not reported as a publish error.
        throw e
    } catch (e: Exception) {
        // A cancelled coroutine throws here before any error message is set.
        coroutineContext.ensureActive()
        viewModel.errorMessage.value =
            viewModel.appContext().getString(
                R.string.error_publish_failed,
                e.message ?: "Unknown error"
            )
    } finally {
        // State is reset only if this coroutine is still viewModel.publishJob, so a newer job's
        // state is left intact.
        if (viewModel.publishJob === coroutineContext[Job]) {
            viewModel.publishJob = null
            viewModel.pendingPublish = null
            viewModel.countdownRemaining.value = null
            viewModel.countdownStartedAt.value = null
            viewModel.isPublishing.value = false
        }
    }
}
