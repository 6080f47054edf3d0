package app.nav

import app.nostr2.Bech32
import app.nostr2.SchnorrVerifier
import app.repo.AccessLevel
import app.repo.AccountStore
import com.cynoren.app.AppRun
import de.rtard.wisp.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Accounts (job 2): an nsec typed into the splash's key sheet signs in with that key
 * (onboarding/existing), whose Continue offers the wallet set-up (the key is the wallet's too);
 * the bottom bar's Feed tab then opens the feed. A class of its own: a second start in one JVM
 * begins where the first ended (AccountsTest's new key).
 */
@RunWith(RobolectricTestRunner::class)
class AccountsNsecTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun anNsecSignsIn() {
        val key = SchnorrVerifier.generateKeypair()
        val activity = run.logInFromTheSplash(Bech32.encode("nsec", key.privateKey))
        run.awaitText(activity, "Welcome back")
        val store = AccountStore(run.app)
        assertEquals(AccessLevel.KEYPAIR, store.accessLevel())
        assertEquals(Bech32.encode("npub", key.publicKey!!), store.getNpub())
        assertEquals(Bech32.encode("nsec", key.privateKey), Bech32.encode("nsec", store.getKeypair()!!.privateKey))
        run.awaitKeySheetGone(activity)
        run.click(activity, "Continue")
        run.awaitText(activity, "Set up a wallet")
        run.clickTab(activity, run.app.getString(R.string.tab_feed))
        run.awaitText(activity, "New post")
    }
}
