package app.ui

import android.content.Intent
import android.net.Uri
import app.nostr.HexCodec
import app.nostr.StepOne
import app.nostr2.Bech32
import app.nostr2.EventMsg
import app.nostr2.NostrEvent
import com.cynoren.app.AppRun
import de.rtard.wisp.R
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 5: from the feed, the compose button opens the post composer ("compose"); its Clear empties it
 * and goes back without publishing; a note typed there and published reaches the relay (its hashtag
 * tagged) and the route goes back to the feed. The note's thread ("thread/{eventId}") replies to it
 * through the composer, likes, reposts, quotes and deletes it. The drawer's Drafts ("drafts") lists the
 * account's draft from the relay and deletes it.
 */
@RunWith(RobolectricTestRunner::class)
class ComposeTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun aNoteIsPublishedRepliedToLikedRepostedQuotedDeletedAndADraftDeleted() {
        run.createAccount()
        val signer = run.accountSigner()
        val me = signer.publicKeyEncoded
        // a NIP-37 draft of the account's on the relay: the note as JSON, encrypted to itself
        val draft = """{"kind":1,"pubkey":"$me","created_at":${System.currentTimeMillis() / 1000},"tags":[],"content":"a saved draft"}"""
        val wrapped = runBlocking { signer.encrypt(draft, me) }
        run.publish(signer, 31234 to (wrapped to listOf(listOf("d", "draft-1"), listOf("k", "1"))))
        val activity = run.launch()
        // feed -> "compose": the composer's Clear empties it and goes back, publishing nothing
        run.click(activity, "New post")
        val placeholder = run.app.getString(R.string.compose_placeholder)
        run.type(activity, placeholder, "not to be sent")
        run.click(activity, run.app.getString(R.string.btn_clear))
        run.awaitGone(activity, placeholder)
        // the note with a hashtag, published
        run.click(activity, "New post")
        run.awaitText(activity, placeholder)
        assertFalse("not to be sent" in run.screenText(activity))
        run.type(activity, placeholder, "hello from the composer #Wisp")
        run.click(activity, run.app.getString(R.string.compose_publish))
        run.idle(2000)
        val note = run.storedEvents("""{"kinds":[1],"authors":["$me"]}""").single()
        assertEquals("hello from the composer #Wisp", note.content)
        assertEquals(listOf(listOf("t", "wisp")), note.tags)
        // back on the feed, which shows it; its card opens "thread/{eventId}"
        assertFalse(placeholder in run.screenText(activity))
        run.click(activity, "hello from the composer #Wisp")
        run.awaitText(activity, "Write a reply…")
        // the note's Reply opens the composer with it; the reply goes out tagged to it
        run.click(activity, "Reply 0")
        run.awaitText(activity, placeholder)
        val replyingTo = run.app.getString(R.string.compose_replying_to)
        assertTrue(run.screenText(activity).any { it.startsWith(replyingTo) })
        run.type(activity, placeholder, "a reply")
        run.click(activity, run.app.getString(R.string.compose_publish))
        run.awaitText(activity, "a reply")
        run.awaitText(activity, "Reply 1")
        val reply = run.storedEvents("""{"kinds":[1],"#e":["${note.id}"]}""").single()
        assertEquals("a reply", reply.content)
        assertTrue(reply.tags.toString(), listOf("p", me) in reply.tags)
        // the note's ♡ publishes a reaction to it
        run.click(activity, "♡ 0")
        run.awaitText(activity, "♥ 1")
        val reactions = run.storedEvents("""{"kinds":[7],"#e":["${note.id}"]}""")
        assertEquals(1, reactions.size)
        // its Repost publishes a repost (kind 6) of it
        run.click(activity, "Repost 0")
        run.awaitText(activity, "Repost 1")
        val repost = run.storedEvents("""{"kinds":[6],"#e":["${note.id}"]}""").single()
        assertTrue(repost.tags.toString(), listOf("p", me) in repost.tags)
        // its Quote opens the composer with it; the quote goes out naming it (q tag, nostr:nevent)
        run.click(activity, "Quote")
        run.awaitText(activity, placeholder)
        assertTrue(run.screenText(activity).any { it.startsWith("Quote npub") })
        run.type(activity, placeholder, "a quote")
        run.click(activity, run.app.getString(R.string.compose_publish))
        run.idle(2000)
        val quote = run.storedEvents("""{"kinds":[1],"authors":["$me"]}""").single { it.content.startsWith("a quote") }
        assertTrue(quote.content, quote.content.contains("\n\nnostr:nevent1"))
        assertTrue(quote.tags.toString(), quote.tags.any { it.take(2) == listOf("q", note.id) })
        // the note's menu (⋯) Delete asks the relays to delete it (NIP-09)
        run.click(activity, "⋯")
        run.clickInPopup("Delete")
        run.idle(1000)
        val noteDeletion = run.storedEvents("""{"kinds":[5],"authors":["$me"]}""").single()
        assertTrue(noteDeletion.tags.toString(), listOf("e", note.id) in noteDeletion.tags)
        // back on the feed, the drawer's Drafts ("drafts") lists the draft; Delete takes it off the
        // list and asks the relays to delete its address (NIP-09)
        run.click(activity, "Back")
        run.click(activity, "Menu")
        run.click(activity, "Drafts")
        run.awaitText(activity, "a saved draft")
        run.click(activity, "Delete")
        run.idle(1000)
        assertFalse("a saved draft" in run.screenText(activity))
        val deletion = run.storedEvents("""{"kinds":[5],"authors":["$me"]}""").single { it.id != noteDeletion.id }
        assertTrue(deletion.tags.toString(), listOf("a", "31234:$me:draft-1") in deletion.tags)
    }

    /**
     * A custom emoji of the account's emoji list (kind 10030), offered as ":ta" is typed and picked,
     * goes out with the note as its NIP-30 emoji tag.
     */
    @Test
    fun aPickedCustomEmojiIsTaggedInThePublishedNote() {
        run.createAccount()
        val me = run.accountSigner().publicKeyEncoded
        run.publish(run.accountSigner(), 10030 to ("" to listOf(listOf("emoji", "tada", "http://127.0.0.1/tada.png"))))
        val activity = run.launch()
        run.click(activity, "New post")
        run.type(activity, run.app.getString(R.string.compose_placeholder), "party :ta")
        run.click(activity, ":tada:")
        run.click(activity, run.app.getString(R.string.compose_publish))
        run.idle(2000)
        val note = run.storedEvents("""{"kinds":[1],"authors":["$me"]}""").single()
        assertEquals("party :tada:", note.content)
        assertTrue(note.tags.toString(), listOf("emoji", "tada", "http://127.0.0.1/tada.png") in note.tags)
    }

    /**
     * A followed author's profile ("Ada", kind 0), once seen, is offered as "@Ada" is typed; picked,
     * the note goes out with Ada's "p" tag.
     */
    @Test
    fun aPickedMentionGoesOutWithItsTag() {
        run.createAccount()
        val ada = newSigner()
        run.publish(ada, 0 to ("""{"name":"Ada"}""" to emptyList()), 1 to ("a note from Ada" to emptyList()))
        run.publish(run.accountSigner(), 3 to ("" to listOf(listOf("p", ada.publicKeyEncoded))))
        val activity = run.launch()
        // Ada's profile, opened from her note in the feed, comes to the app
        run.click(activity, "Ada")
        run.awaitText(activity, "Ada")
        run.click(activity, "Back")
        run.click(activity, "New post")
        run.type(activity, run.app.getString(R.string.compose_placeholder), "hi @Ada")
        run.idle(1000) // the suggestion card slides in
        run.click(activity, "Ada")
        run.click(activity, run.app.getString(R.string.compose_publish))
        run.idle(2000)
        val note = run.storedEvents("""{"kinds":[1],"authors":["${run.accountSigner().publicKeyEncoded}"]}""").single()
        assertEquals("hi @Ada", note.content)
        assertTrue(note.tags.toString(), listOf("p", ada.publicKeyEncoded) in note.tags)
    }

    /** A poll (kind 1068) opened by a nostr: link: a tap on an option in its thread publishes the vote (kind 1018) naming it. */
    @Test
    fun aVoteInAPollsThreadIsPublished() {
        run.createAccount()
        val author = newSigner()
        val poll = run.publish(author, 1068 to ("which colour?" to listOf(listOf("option", "r1", "red"), listOf("option", "b1", "blue")))).single()
        val link = "nostr:" + Bech32.encodeEvent(HexCodec.decode(poll.id), emptyList(), author.publicKeyEncoded)
        val activity = run.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        run.awaitText(activity, "which colour?")
        run.click(activity, "blue (0)")
        run.idle(1000)
        val vote = run.storedEvents("""{"kinds":[1018],"authors":["${run.accountSigner().publicKeyEncoded}"]}""").single()
        assertTrue(vote.tags.toString(), listOf("e", poll.id) in vote.tags && listOf("response", "b1") in vote.tags)
    }
}

/** The events the run's relay holds that match [filter] (a NIP-01 filter's JSON). */
fun AppRun.storedEvents(filter: String): List<NostrEvent> = withRelayPool { pool ->
    val events = async(start = CoroutineStart.UNDISPATCHED) {
        withTimeout(10_000) {
            pool.messages.takeWhile { (_, m) -> !(m is StepOne && m.subscriptionId == "stored") }.toList()
        }
    }
    pool.send(relay.url, """["REQ","stored",$filter]""")
    events.await().mapNotNull { (_, m) -> (m as? EventMsg)?.takeIf { it.subscriptionId == "stored" }?.event }
}
