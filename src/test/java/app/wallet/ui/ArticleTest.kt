package app.wallet.ui

import android.content.Intent
import android.net.Uri
import app.nostr.HexCodec
import app.nostr2.Bech32
import app.ui.accountSigner
import app.ui.newSigner
import app.ui.publish
import com.cynoren.app.AppRun
import com.cynoren.app.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/**
 * Job 8: a long-form article (kind 30023) on the relay, opened from a `nostr:naddr` link with an
 * account: the article route loads it and its markdown is drawn (heading, paragraph without its
 * bold marks, quote, code block); another article embedded in it (its naddr on a line of its own)
 * opens on a tap. Then a note that names a third article (a note link opens its thread): the
 * note's naddr embed opens that article.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun anArticleLinkShowsTheArticlesMarkdown() {
        run.createAccount()
        val author = newSigner()
        run.publish(author, 30023 to ("# A second article\n\nIts own words." to listOf(listOf("d", "second"))))
        val second = "nostr:" + Bech32.naddr(30023, author.publicKeyEncoded, "second", listOf(run.relay.url))
        val body = "# The article heading\n\nA first paragraph with **bold** words.\n\n> a quoted line\n\n```\nval code = 1\n```\n\n$second\n"
        val tags = listOf(listOf("d", "my-article"), listOf("title", "An article title"), listOf("t", "writing"))
        run.publish(author, 30023 to (body to tags))
        val link = "nostr:" + Bech32.naddr(30023, author.publicKeyEncoded, "my-article", listOf(run.relay.url))

        // as AppRun.launch, keeping the controller to hand the running activity a new intent
        ShadowChoreographer.setPaused(true)
        val start = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(run.app, MainActivity::class.java)
        val controller = Robolectric.buildActivity(MainActivity::class.java, start).setup()
        val activity = controller.get()
        run.awaitText(activity, "The article heading")
        run.awaitText(activity, "A first paragraph with bold words.")
        run.awaitText(activity, "a quoted line")
        run.awaitText(activity, "val code = 1")
        assertFalse("**" in run.screenText(activity).joinToString())
        // the second article, embedded on a line of its own, opens on a tap
        run.click(activity, second)
        run.awaitText(activity, "A second article")
        run.awaitText(activity, "Its own words.")

        // an article from a note: its thread (a note link) shows the note's naddr as an embed, a tap opens it
        run.publish(author, 30023 to ("# A third article\n\nFrom a note." to listOf(listOf("d", "third"))))
        val third = "nostr:" + Bech32.naddr(30023, author.publicKeyEncoded, "third", listOf(run.relay.url))
        val note = run.publish(author, 1 to ("Read my article: $third" to emptyList())).single()
        run.idle(3000)
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("nostr:" + Bech32.encodeEvent(HexCodec.decode(note.id), emptyList(), author.publicKeyEncoded))))
        run.awaitText(activity, "Read my article: $third")
        run.click(activity, third)
        run.awaitText(activity, "A third article")
        run.awaitText(activity, "From a note.")
    }

    @Test
    fun anArticleOnTheFeedOpensOnATap() {
        run.createAccount()
        val author = newSigner()
        val tags = listOf(listOf("d", "feed-article"), listOf("title", "A feed article"), listOf("summary", "What the article says"))
        run.publish(author, 30023 to ("# A feed article\n\nThe article's own words." to tags))
        run.publish(run.accountSigner(), 3 to ("" to listOf(listOf("p", author.publicKeyEncoded))))
        val activity = run.launch()
        // the feed shows the followed author's article by its title and summary; a tap opens the article
        run.awaitText(activity, "What the article says")
        assertFalse("The article's own words." in run.screenText(activity))
        run.click(activity, "A feed article")
        run.awaitText(activity, "The article's own words.")
        run.awaitText(activity, "A feed article")
    }
}
