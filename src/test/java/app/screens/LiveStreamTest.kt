package app.screens

import android.content.Intent
import android.net.Uri
import app.nostr.HexCodec
import app.nostr2.Bech32
import app.nostr2.Signer
import app.ui.accountSigner
import app.ui.newSigner
import app.ui.publish
import com.cynoren.app.AppRun
import com.cynoren.app.MainActivity
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/**
 * Job 8: a live stream (kind 30311, NIP-53) with a chat message (kind 1311) on the relay, opened
 * with an account from its `nostr:naddr` link: the live_stream route loads the stream from the
 * link's relay and shows its title, summary and the chat message with its sender's name; a
 * message typed into its chat goes out as a kind 1311 of the account's for the stream. Then a
 * note that names another stream (a note link opens its thread): the note's naddr embed opens
 * that stream. And from the feed: a followed account's live stream shows in the feed's live row,
 * and a tap opens it.
 */
@RunWith(RobolectricTestRunner::class)
class LiveStreamTest {
    @get:Rule
    val run = AppRun()

    private fun stream(host: Signer, dTag: String, title: String, chat: String): String {
        val tags = listOf(
            listOf("d", dTag), listOf("title", title), listOf("summary", "What $dTag is about"),
            listOf("status", "live"), listOf("p", host.publicKeyEncoded, "", "host"),
        )
        run.publish(host, 30311 to ("" to tags))
        val chatter = newSigner()
        run.publish(chatter, 0 to ("{\"name\":\"chatter of $dTag\"}" to emptyList()))
        run.publish(chatter, 1311 to (chat to listOf(listOf("a", "30311:${host.publicKeyEncoded}:$dTag", run.relay.url))))
        return "nostr:" + Bech32.naddr(30311, host.publicKeyEncoded, dTag, listOf(run.relay.url))
    }

    @Test
    fun aLiveStreamLinkShowsTheStreamAndItsChat() {
        run.createAccount()
        val host = newSigner()
        val link = stream(host, "stream-1", "A live stream title", "hello from the chat")

        // as AppRun.launch, keeping the controller to hand the running activity a new intent
        ShadowChoreographer.setPaused(true)
        val start = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(run.app, MainActivity::class.java)
        val controller = Robolectric.buildActivity(MainActivity::class.java, start).setup()
        val activity = controller.get()
        run.awaitText(activity, "A live stream title")
        run.awaitText(activity, "What stream-1 is about")
        run.awaitText(activity, "hello from the chat")
        run.awaitText(activity, "chatter of stream-1")
        // the chat's input: a message goes out signed by the account, a kind 1311 that names the stream
        run.type(activity, "Message", "my chat line")
        run.click(activity, "Send")
        fun sent() = run.relay.storedOfKind(1311).filter { it["content"]!!.jsonPrimitive.content == "my chat line" }
        val end = System.currentTimeMillis() + 20_000
        while (sent().isEmpty() && System.currentTimeMillis() < end) run.idle(200)
        val message = sent().single()
        assertEquals(run.accountSigner().publicKeyEncoded, message["pubkey"]!!.jsonPrimitive.content)
        val tags = message["tags"]!!.jsonArray.map { tag -> tag.jsonArray.map { it.jsonPrimitive.content } }
        assertTrue(tags.toString(), tags.any { it.size >= 2 && it[0] == "a" && it[1] == "30311:${host.publicKeyEncoded}:stream-1" })

        // a stream from a note: its thread (a note link) shows the note's naddr as an embed, a tap opens it
        val second = stream(host, "stream-2", "Another stream", "a second chat")
        val note = run.publish(host, 1 to ("Watch me live: $second" to emptyList())).single()
        run.idle(3000)
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("nostr:" + Bech32.encodeEvent(HexCodec.decode(note.id), emptyList(), host.publicKeyEncoded))))
        run.awaitText(activity, "Watch me live: $second")
        run.click(activity, second)
        run.awaitText(activity, "Another stream")
        run.awaitText(activity, "a second chat")
    }

    @Test
    fun theFeedsLiveRowOpensAFollowedAccountsStream() {
        run.createAccount()
        val host = newSigner()
        stream(host, "stream-3", "A followed live stream", "chat of the followed stream")
        // (the feed's list, and its live row, show once the feed has notes)
        run.publish(host, 1 to ("a note of the streamer" to emptyList()))
        run.publish(run.accountSigner(), 3 to ("" to listOf(listOf("p", host.publicKeyEncoded))))
        val activity = run.launch()
        // the feed's live row shows the followed account's stream; a tap opens the stream's screen
        run.awaitText(activity, "a note of the streamer")
        run.awaitText(activity, "A followed live stream")
        assertFalse("What stream-3 is about" in run.screenText(activity))
        run.click(activity, "A followed live stream")
        run.awaitText(activity, "What stream-3 is about")
        run.awaitText(activity, "chat of the followed stream")
    }
}
