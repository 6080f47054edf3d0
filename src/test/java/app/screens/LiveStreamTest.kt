package app.screens

import android.content.Intent
import android.net.Uri
import app.nostr2.Bech32
import app.ui.newSigner
import app.ui.publish
import com.cynoren.app.AppRun
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 8: a live stream (kind 30311, NIP-53) with a chat message (kind 1311) on the relay, opened
 * with an account from its `nostr:naddr` link: the live_stream route loads the stream from the
 * link's relay and shows its title, summary and the chat message.
 */
@RunWith(RobolectricTestRunner::class)
class LiveStreamTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun aLiveStreamLinkShowsTheStreamAndItsChat() {
        run.createAccount()
        val host = newSigner()
        val tags = listOf(
            listOf("d", "stream-1"), listOf("title", "A live stream title"), listOf("summary", "What the stream is about"),
            listOf("status", "live"), listOf("p", host.publicKeyEncoded, "", "host"),
        )
        run.publish(host, 30311 to ("" to tags))
        val viewer = newSigner()
        run.publish(viewer, 1311 to ("hello from the chat" to listOf(listOf("a", "30311:${host.publicKeyEncoded}:stream-1", run.relay.url))))
        val link = "nostr:" + Bech32.naddr(30311, host.publicKeyEncoded, "stream-1", listOf(run.relay.url))

        val activity = run.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        run.awaitText(activity, "A live stream title")
        run.awaitText(activity, "What the stream is about")
        run.awaitText(activity, "hello from the chat")
    }
}
