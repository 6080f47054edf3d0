package app.ui

import com.cynoren.app.AppRun
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 14: the account's custom emoji set (kind 30030) on the relay shows in "custom_emojis" (the
 * first commit's EmojiManagerScreen), opened from the feed, on its Emoji Sets tab: its title and
 * its count of emojis.
 */
@RunWith(RobolectricTestRunner::class)
class EmojiSetsTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun anEmojiSetFromTheRelayShowsInTheEmojiManager() {
        run.createAccount()
        run.publish(
            run.accountSigner(),
            30030 to ("" to listOf(
                listOf("d", "party"), listOf("title", "Party pack"),
                listOf("emoji", "tada", "http://127.0.0.1/tada.png"), listOf("emoji", "confetti", "http://127.0.0.1/confetti.png"),
            )),
        )
        val activity = run.launch()
        run.click(activity, "Custom emojis")
        run.awaitText(activity, "Emoji Manager")
        run.clickTab(activity, "Emoji Sets")
        run.awaitText(activity, "Party pack")
        run.awaitText(activity, "2 emojis")
    }

    /** Add Emoji publishes the account's emoji list (kind 10030) with the new emoji added to those it held. */
    @Test
    fun anAddedEmojiJoinsTheAccountsEmojiList() {
        run.createAccount()
        run.publish(run.accountSigner(), 10030 to ("" to listOf(listOf("emoji", "tada", "http://127.0.0.1/tada.png"))))
        val activity = run.launch()
        run.click(activity, "Custom emojis")
        run.awaitText(activity, ":tada:")
        run.click(activity, "Add Emoji")
        run.typeInDialog("Shortcode", "wave")
        run.typeInDialog("Image URL", "http://127.0.0.1/wave.png")
        run.clickInDialog("Add")
        val end = System.currentTimeMillis() + 10_000
        while (run.relay.storedOfKind(10030).none { "wave" in it.toString() } && System.currentTimeMillis() < end) run.idle(200)
        val list = run.relay.storedOfKind(10030).single { "wave" in it.toString() }.toString()
        assertTrue(list, "tada" in list)
    }
}
