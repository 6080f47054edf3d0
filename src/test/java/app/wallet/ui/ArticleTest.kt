package app.wallet.ui

import android.content.Intent
import android.net.Uri
import app.nostr2.Bech32
import app.ui.newSigner
import app.ui.publish
import com.cynoren.app.AppRun
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 8: a long-form article (kind 30023) on the relay, opened from a `nostr:naddr` link with an
 * account: the article route loads it and its markdown is drawn (heading, paragraph without its
 * bold marks, quote, code block).
 */
@RunWith(RobolectricTestRunner::class)
class ArticleTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun anArticleLinkShowsTheArticlesMarkdown() {
        run.createAccount()
        val author = newSigner()
        val body = "# The article heading\n\nA first paragraph with **bold** words.\n\n> a quoted line\n\n```\nval code = 1\n```\n"
        val tags = listOf(listOf("d", "my-article"), listOf("title", "An article title"), listOf("t", "writing"))
        run.publish(author, 30023 to (body to tags))
        val link = "nostr:" + Bech32.naddr(30023, author.publicKeyEncoded, "my-article", listOf(run.relay.url))

        val activity = run.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        run.awaitText(activity, "The article heading")
        run.awaitText(activity, "A first paragraph with bold words.")
        run.awaitText(activity, "a quoted line")
        run.awaitText(activity, "val code = 1")
        assertFalse("**" in run.screenText(activity).joinToString())
    }
}
