package app.nav

import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import app.nostr2.Bech32
import app.nostr2.SchnorrVerifier
import app.repo.AccessLevel
import app.repo.AccountStore
import com.cynoren.app.AppRun
import de.rtard.wisp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Accounts (job 2) from the app's start: the splash's "Create" makes a new key, whose backup page
 * copies it (as an nsec) and, once its saving is confirmed, goes on into onboarding; its "Log in"
 * opens the key sheet, where an nsec signs in with that key (onboarding/existing, whose Continue
 * offers the wallet set-up, then the feed) and an npub watches only (onboarding/watch-only, whose
 * Continue opens the feed). The drawer's account switcher adds an account (its Add account opens
 * the sign-in screen), lists the saved ones and switches to another on a tap; the drawer's Log out,
 * confirmed, removes the active account (the other one stays, and is active) and opens the sign-in
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
class AccountsTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun aNewKeyIsCreatedAndBackedUp() {
        val activity = run.launch()
        run.click(activity, run.app.getString(R.string.splash_continue_with_nostr))
        run.click(activity, run.app.getString(R.string.nostr_sheet_create))
        run.awaitText(activity, "Back up your secret key")
        run.click(activity, "Copy to Clipboard")
        val key = checkNotNull(AccountStore(run.app).getKeypair()) { "no key was created" }
        val clipboard = run.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(Bech32.encode("nsec", key.privateKey), clipboard.primaryClip!!.getItemAt(0).text.toString())
        // marked sensitive, so the system keeps the key out of clipboard previews
        assertEquals(true, clipboard.primaryClip!!.description.extras?.getBoolean(ClipDescription.EXTRA_IS_SENSITIVE))
        run.toggle(activity)
        run.click(activity, run.app.getString(R.string.btn_continue))
        run.awaitText(activity, "Set up your profile")
    }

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
        run.click(activity, "Continue")
        // its Continue goes on through "loading" to the feed (not back to the splash)
        run.awaitText(activity, "Follows")
        run.awaitText(activity, run.app.getString(R.string.tab_feed))
    }

    @Test
    fun accountsAreAddedSwitchedAndRemovedFromTheDrawer() {
        run.createAccount()
        val first = AccountStore(run.app).currentPubkey()!!
        val activity = run.launch()
        // the switcher's Add account opens the sign-in screen; an nsec signs in a second account
        run.click(activity, "Menu")
        run.click(activity, run.app.getString(R.string.cd_switch_account))
        run.clickInDialog("Add account")
        val key = SchnorrVerifier.generateKeypair()
        run.type(activity, "nsec, npub or ncryptsec", Bech32.encode("nsec", key.privateKey))
        run.click(activity, run.app.getString(R.string.auth_log_in))
        run.awaitText(activity, "New post")
        val second = AccountStore(run.app).currentPubkey()!!
        assertEquals(app.nostr.HexCodec.encode(key.publicKey!!), second)
        // the switcher lists both: a tap on the first makes it the active account again
        run.click(activity, "Menu")
        run.click(activity, "+1")
        run.clickInDialog(app.nostr.encodeNpub(first).take(16) + "...")
        val end = System.currentTimeMillis() + 10_000
        while (AccountStore(run.app).currentPubkey() != first && System.currentTimeMillis() < end) run.idle(200)
        assertEquals(first, AccountStore(run.app).currentPubkey())
        run.click(activity, "Menu")
        run.click(activity, "Log out")
        run.clickInDialog("Log out")
        run.awaitText(activity, run.app.getString(R.string.auth_log_in))
        val left = AccountStore(run.app)
        assertEquals(listOf(second), left.loadAccounts().map { it.pubkeyHex })
        assertEquals(second, left.currentPubkey())
    }

    /**
     * Job 2 (external signer): with an app that handles nostrsigner: (NIP-55), the sign-in screen's
     * "Log in with a signer app" asks it for the public key; its answer signs in that key as a
     * signer account, which loads the feed.
     */
    @Test
    fun aSignerAppSignsIn() {
        run.createAccount()
        val signerApp = android.content.ComponentName("com.example.signer", "com.example.signer.Main")
        org.robolectric.Shadows.shadowOf(run.app.packageManager).apply {
            addActivityIfNotPresent(signerApp)
            addIntentFilterForActivity(signerApp, android.content.IntentFilter(android.content.Intent.ACTION_VIEW).apply { addDataScheme("nostrsigner") })
        }
        val activity = run.launch()
        run.click(activity, "Menu")
        run.click(activity, run.app.getString(R.string.cd_switch_account))
        run.clickInDialog("Add account")
        run.click(activity, run.app.getString(R.string.auth_login_with_signer))
        val asked = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("get_public_key", asked.getStringExtra("type"))
        val npub = Bech32.encode("npub", SchnorrVerifier.generateKeypair().publicKey!!)
        org.robolectric.Shadows.shadowOf(activity).receiveResult(asked, android.app.Activity.RESULT_OK,
            android.content.Intent().putExtra("result", npub).putExtra("package", signerApp.packageName))
        run.awaitText(activity, run.app.getString(R.string.loading_preparing_feed))
        val store = AccountStore(run.app)
        assertEquals(AccessLevel.SIGNER, store.accessLevel())
        assertEquals(npub, store.getNpub())
    }

    /** Job 2 (keys): the drawer's More > Keys opens "keys", which shows the account's npub and copies it. */
    @Test
    fun theDrawerShowsTheAccountsKeys() {
        run.createAccount()
        val npub = AccountStore(run.app).getNpub()!!
        val activity = run.launch()
        run.click(activity, "Menu")
        run.click(activity, "More")
        run.click(activity, "Keys")
        run.awaitText(activity, npub)
        run.click(activity, "Copy npub")
        val clipboard = run.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(npub, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
