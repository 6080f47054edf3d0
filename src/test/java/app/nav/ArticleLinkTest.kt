package app.nav

import android.app.Application
import androidx.navigation.NavController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.nostr2.AddressLink
import app.nostr2.Bech32
import app.nostr2.NostrLinkParser
import java.net.URLDecoder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 1 (and 8): a `nostr:naddr` link read by the deep-link parser, and the article route that the
 * app's navigate callback builds from it, on the navigation graph's article destination.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArticleLinkTest {
    @Test
    fun anNaddrLinkOpensItsArticleWithTheDTagIntact() {
        val nav = NavController(ApplicationProvider.getApplicationContext<Application>()).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "feed") {
                composable("feed") {}
                composable("article/{kind}/{author}/{dTag}") {}
            }
        }
        val author = "c".repeat(64)
        val link = NostrLinkParser.parse("nostr:" + Bech32.naddr(30023, author, "my post/1 é", listOf("ws://127.0.0.1:7447"))) as AddressLink
        assertEquals(listOf("ws://127.0.0.1:7447"), link.relays)

        NavigateLambda(nav, 0).invoke(link.kind, link.author, link.dTag)
        val entry = nav.currentBackStackEntry!!
        assertEquals("article/{kind}/{author}/{dTag}", entry.destination.route)
        assertEquals("30023", entry.arguments!!.getString("kind"))
        assertEquals(author, entry.arguments!!.getString("author"))
        // the article screen decodes its d tag argument once more
        assertEquals("my post/1 é", URLDecoder.decode(entry.arguments!!.getString("dTag"), "UTF-8"))
    }
}
