package app.nav

import app.nostr2.Bech32
import app.nostr2.SchnorrVerifier
import app.repo.AccessLevel
import app.repo.AccountStore
import com.cynoren.app.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Accounts (job 2): an npub typed into the splash's key sheet signs in watch-only with that key
 * (onboarding/watch-only: no private key kept). A class of its own: a second
 * start in one JVM begins where the first ended.
 */
@RunWith(RobolectricTestRunner::class)
class AccountsNpubTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun anNpubWatchesOnly() {
        val npub = Bech32.encode("npub", SchnorrVerifier.generateKeypair().publicKey!!)
        val activity = run.logInFromTheSplash(npub)
        run.awaitText(activity, "Watch-only")
        val store = AccountStore(run.app)
        assertEquals(AccessLevel.WATCH_ONLY, store.accessLevel())
        assertEquals(npub, store.getNpub())
        assertNull(store.getKeypair())
        run.awaitKeySheetGone(activity)
        run.awaitText(activity, "Watch-only")
    }
}
