package com.cynoren.app

import android.content.Intent
import android.net.Uri
import app.nostr.Base64Util
import app.nostr2.Bech32
import app.ui.newSigner
import app.ui.publish
import de.rtard.wisp.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 1: a nostr: link (ACTION_VIEW with the link as data) that starts MainActivity, with an
 * account, opens what it names: here a profile, whose name comes from the relay.
 */
@RunWith(RobolectricTestRunner::class)
class StartLinkTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun aNostrLinkOpensItsProfile() {
        run.createAccount()
        val person = newSigner()
        run.publish(person, 0 to ("{\"name\":\"linked person\"}" to emptyList()))
        val link = "nostr:" + Bech32.encode("npub", Base64Util.decode(person.publicKeyEncoded))
        val activity = run.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        // SetupNavGraph: NostrLinkParser -> "profile/<hex>" (toRoute); its tabs, and the name the relay has
        run.awaitText(activity, run.app.getString(R.string.profile_tab_followers))
        run.awaitText(activity, "linked person")
    }
}
