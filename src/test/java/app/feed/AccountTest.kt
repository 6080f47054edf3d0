/*
 * Builds Account view models straight from the app's "wisp_settings" preferences and checks the
 * start route, the loaded account, and how switchAccount and logout move the active account.
 * saveTwoAccounts writes the JSON account list, per-account entries keyed by pubkey
 * (privkey_<hex>, signer_package_<hex>), and the flat keys of the active account. A new
 * Account(app) is built whenever the stored state has to be read again.
 */
package app.feed

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.nostr.HexCodec
import app.repo.AccessLevel
import app.repo.AccountInfo
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The start route and switching and removing saved accounts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Both are 64 hex characters, the length of a pubkey in hex.
     */
    private val a = "a".repeat(64)
    private val b = "b".repeat(64)

    /** Two saved accounts: A with its own key (active), B through a signer app. */
    private fun saveTwoAccounts() {
        val list = listOf(AccountInfo(a, AccessLevel.KEYPAIR), AccountInfo(b, AccessLevel.SIGNER))
        // commit() writes synchronously, so an Account constructed on the next line already sees
        // the values.
        app.getSharedPreferences("wisp_settings", Context.MODE_PRIVATE).edit()
            .putString("accounts", Json.encodeToString(ListSerializer(AccountInfo.serializer()), list))
            .putString("privkey_$a", "01".repeat(32))
            .putString("signer_package_$b", "com.example.signer")
            .putString("pubkey", a).putString("active_pubkey", a).putString("signing_mode", "KEYPAIR")
            .putString("privkey", "01".repeat(32))
            .commit()
    }

    @Test
    fun startsOnSplashWithoutAccountAndLoadsASavedOne() {
        val none = Account(app)
        assertFalse(none.isLoggedIn())
        assertEquals("splash", none.initialRoute())
        assertNull(none.accessLevel.value)

        saveTwoAccounts()
        // A second instance is needed because the first was built before any account was saved.
        val saved = Account(app)
        assertTrue(saved.isLoggedIn())
        assertEquals("loading", saved.initialRoute())
        assertEquals(AccessLevel.KEYPAIR, saved.accessLevel.value)
        assertEquals(a, saved.activePubkey.value)
        assertEquals(listOf(a, b), saved.savedAccounts.value.map { it.pubkeyHex })
        // The private key comes from the privkey hex: 32 bytes, each 0x01.
        assertArrayEquals(HexCodec.decode("01".repeat(32)), saved.account.getKeypair()!!.privateKey)
    }

    @Test
    fun switchingAndLoggingOutMoveTheActiveAccount() {
        saveTwoAccounts()
        val vm = Account(app)
        vm.switchAccount(b)
        assertEquals(b, vm.activePubkey.value)
        assertEquals(AccessLevel.SIGNER, vm.accessLevel.value)
        assertNull(vm.account.getKeypair())
        assertEquals(b, vm.account.getSignerPubkey())
        // The signer package stored under signer_package_<b> is copied to the flat signer_package
        // key when B becomes active.
        assertEquals("com.example.signer", vm.account.prefs.getString("signer_package", null))

        // An unknown key changes nothing.
        vm.switchAccount("c".repeat(64))
        // The active account is still B after the switch to the unknown key.
        assertEquals(b, vm.activePubkey.value)

        // Logging out of B removes it; A, still saved, becomes active again with its key.
        vm.logout()
        assertEquals(listOf(a), vm.savedAccounts.value.map { it.pubkeyHex })
        assertEquals(a, vm.activePubkey.value)
        assertEquals(AccessLevel.KEYPAIR, vm.accessLevel.value)
        assertTrue(vm.account.getKeypair() != null)

        // Logging out of the last account leaves none: the app starts on the splash screen.
        vm.logout()
        assertTrue(vm.savedAccounts.value.isEmpty())
        assertNull(vm.activePubkey.value)
        // A new Account reads the emptied preferences, so its start route is checked afresh.
        assertEquals("splash", Account(app).initialRoute())
    }
}
