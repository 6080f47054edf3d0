package com.cynoren.app

import android.content.Intent
import android.net.Uri
import app.nostr.HexCodec
import app.nostr2.Bech32
import app.ui.newSigner
import app.ui.publish
import de.rtard.wisp.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/**
 * Job 1: a nostr: link (ACTION_VIEW with the link as data), with an account, opens what it names:
 * a profile link that starts MainActivity opens the profile (its name from the relay); a note
 * link that comes to the running app (a new intent) opens the note's thread.
 */
@RunWith(RobolectricTestRunner::class)
class StartLinkTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun nostrLinksOpenTheProfileAndTheNoteTheyName() {
        run.createAccount()
        val person = newSigner()
        val note = run.publish(person, 0 to ("{\"name\":\"linked person\"}" to emptyList()), 1 to ("a linked note" to emptyList()))[1]
        val profileLink = "nostr:" + Bech32.encode("npub", HexCodec.decode(person.publicKeyEncoded))
        val noteLink = "nostr:" + Bech32.encodeEvent(HexCodec.decode(note.id), emptyList(), person.publicKeyEncoded)

        // as AppRun.launch, keeping the controller to hand the running activity a new intent
        ShadowChoreographer.setPaused(true)
        val start = Intent(Intent.ACTION_VIEW, Uri.parse(profileLink)).setClass(run.app, MainActivity::class.java)
        val controller = Robolectric.buildActivity(MainActivity::class.java, start).setup()
        val activity = controller.get()
        // SetupNavGraph: NostrLinkParser -> "profile/<hex>" (toRoute); its tabs, and the name the relay has
        run.awaitText(activity, run.app.getString(R.string.profile_tab_followers))
        run.awaitText(activity, "linked person")

        // the loading route ends (Listener kind 3: the feed, the link over it), then the app gets a note link
        run.idle(3000)
        // the loading's end left the linked profile on top (the feed under it)
        assertTrue(run.app.getString(R.string.profile_tab_followers) in run.screenText(activity))
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(noteLink)))
        // "thread/<id>": the thread screen (its title) with the note
        run.awaitText(activity, "Thread")
        run.awaitText(activity, "a linked note")
    }
}
