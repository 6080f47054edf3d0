package app.screens

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.feed.NotifSettings
import app.ui.accountSigner
import app.ui.newSigner
import app.ui.publish
import com.cynoren.app.AppRun
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 4 (notifications): someone's note that mentions the account (a "p" tag with its key) is on
 * the relay; the app starts signed in, its notifications (the session's "notifications"
 * subscription) hold that note, and the bottom bar's Notifications tab shows it. A followed
 * person's reaction to the account's note names her by her profile (kind 0), not her key's digits.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun aMentionOfTheAccountShowsOnNotifications() {
        run.createAccount()
        val me = run.accountSigner().publicKeyEncoded
        run.publish(newSigner(), 1 to ("hello there, a mention of you" to listOf(listOf("p", me))))
        val paulina = newSigner()
        run.publish(paulina, 0 to ("{\"name\":\"Paulina Reyes\"}" to emptyList()))
        run.publish(run.accountSigner(), 3 to ("" to listOf(listOf("p", paulina.publicKeyEncoded))))
        val mine = run.publish(run.accountSigner(), 1 to ("my own note" to emptyList())).single()
        run.publish(paulina, 7 to ("\uD83D\uDD25" to listOf(listOf("e", mine.id), listOf("p", me))))
        val activity = run.launch()
        val notifications = ViewModelProvider(activity as ComponentActivity)[NotifSettings::class.java]

        var waited = 0
        fun texts() = notifications.filtered.value.map { it.content }
        while (waited < 20_000 && "hello there, a mention of you" !in texts()) {
            run.idle(500)
            waited += 500
        }
        assertTrue("notifications hold ${texts()}", "hello there, a mention of you" in texts())
        run.clickTab(activity, "Notifications")
        run.awaitText(activity, "hello there, a mention of you")
        run.awaitText(activity, "Paulina Reyes")
    }
}
