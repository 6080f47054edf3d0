package app.ui

import app.nostr.HexCodec
import app.nostr2.Bech32
import com.cynoren.app.AppRun
import de.rtard.wisp.R
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 7 from the start with an account: the bottom bar's Search tab, a query typed into its field
 * searches the search relay (the run's relay) as the user types: People shows the profile found,
 * the Notes tab and a new query show the note found; tapping it opens its thread, and its hashtag
 * opens the hashtag screen with the tagged note. A pasted note link shows its direct match row
 * (People and Notes): a note no relay has is not found, a known one shows the note, which opens
 * its thread. An article's naddr link shows its row by the article's title, which opens the
 * article; the article's nevent shows its row too.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun aTypedQueryShowsThePersonAndTheNoteWhichOpensItsThreadAndItsHashtag() {
        run.createAccount()
        run.publish(newSigner(), 0 to ("{\"name\":\"Lighthouse Keeper\"}" to emptyList()))
        run.publish(newSigner(), 1 to ("a searchable note about #lighthouses" to listOf(listOf("t", "lighthouses"))))
        val activity = run.launch()
        run.awaitText(activity, "New post")
        run.idle(1000)
        run.clickTab(activity, run.app.getString(R.string.nav_search))
        run.awaitText(activity, run.app.getString(R.string.cd_search_filters))
        // the query field is the screen's first text field (its hint shows in the body too)
        run.typeInField(activity, 0, "lighthouses")
        run.awaitText(activity, "Lighthouse Keeper")
        assertFalse("a searchable note about #lighthouses" in run.screenText(activity))
        run.clickTab(activity, run.app.getString(R.string.tab_notes))
        run.typeInField(activity, 0, "lighthouse")
        run.awaitText(activity, "a searchable note about #lighthouses")
        // the found note opens its thread (the reply field shows there)
        run.click(activity, "a searchable note about #lighthouses")
        run.awaitText(activity, "Write a reply…")
        run.click(activity, "Back")
        run.awaitText(activity, run.app.getString(R.string.cd_search_filters))
        // the note's hashtag opens hashtag/{tag} with the tagged note
        run.click(activity, "#lighthouses")
        run.awaitGone(activity, run.app.getString(R.string.cd_search_filters))
        run.awaitText(activity, "a searchable note about #lighthouses")
        assertFalse("Write a reply…" in run.screenText(activity))
    }

    @Test
    fun aPastedNoteLinkShowsItsNoteWhichOpensItsThread() {
        run.createAccount()
        val note = run.publish(newSigner(), 1 to ("a linked note" to emptyList()))[0]
        val activity = run.launch()
        run.awaitText(activity, "New post")
        run.idle(1000)
        run.clickTab(activity, run.app.getString(R.string.nav_search))
        run.awaitText(activity, run.app.getString(R.string.cd_search_filters))
        run.typeInField(activity, 0, Bech32.encode("note", ByteArray(32) { 7 }))
        run.awaitText(activity, run.app.getString(R.string.search_direct_note_not_found))
        run.clickTab(activity, run.app.getString(R.string.tab_notes))
        run.typeInField(activity, 0, "nostr:" + Bech32.encode("note", HexCodec.decode(note.id)))
        run.awaitText(activity, "a linked note")
        run.click(activity, "a linked note")
        run.awaitText(activity, "Write a reply…")
    }

    @Test
    fun aPastedArticleLinkShowsItsTitleWhichOpensTheArticle() {
        run.createAccount()
        val ingrid = newSigner()
        run.publish(ingrid, 0 to ("{\"name\":\"Ingrid Solberg\"}" to emptyList()))
        val tags = listOf(listOf("d", "tidal-notes"), listOf("title", "Reading the tides"))
        val article = run.publish(ingrid, 30023 to ("# Tide tables\n\nLow water at dawn." to tags)).single()
        val activity = run.launch()
        run.awaitText(activity, "New post")
        run.idle(1000)
        run.clickTab(activity, run.app.getString(R.string.nav_search))
        run.awaitText(activity, run.app.getString(R.string.cd_search_filters))
        run.typeInField(activity, 0, "nostr:" + Bech32.encodeEvent(HexCodec.decode(article.id), listOf(run.relay.url), ingrid.publicKeyEncoded))
        run.awaitText(activity, "Reading the tides")
        // cleared first, so the title below is the naddr's own match, not the nevent's still shown
        run.typeInField(activity, 0, "")
        run.awaitGone(activity, "Reading the tides")
        run.typeInField(activity, 0, "nostr:" + Bech32.naddr(30023, ingrid.publicKeyEncoded, "tidal-notes", listOf(run.relay.url)))
        run.awaitText(activity, "Reading the tides")
        run.click(activity, "Reading the tides")
        run.awaitText(activity, "Low water at dawn.")
    }
}
