package app.ui

import com.cynoren.app.AppRun
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 6 (editing one's own profile): the drawer's Profile, then "Edit profile", opens the editor
 * ("profile/edit") with the account's metadata from the relay in its fields; a name and about
 * typed there and "Save profile" publish the account's kind-0 metadata with them to the relay.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun aChangedNameIsPublishedAsKind0() {
        run.createAccount()
        run.publish(run.accountSigner(), 0 to ("{\"name\":\"Ada\",\"about\":\"an old about\"}" to emptyList()))
        val activity = run.launch()
        run.click(activity, "Menu")
        run.click(activity, "Profile")
        run.click(activity, "Edit profile")
        run.awaitText(activity, "Lightning address")
        // the editor starts from the account's metadata on the relay
        run.awaitText(activity, "an old about")
        // a metadata event's created_at is in seconds: the new one must be of a later second to replace it
        Thread.sleep(1100)
        run.type(activity, "Name", "Ada Edited")
        run.type(activity, "About", "edits her profile")
        run.click(activity, "Save profile")
        val content = publishedMetadata(containing = "Ada Edited")
        assertEquals("Ada Edited", content["name"]!!.jsonPrimitive.content)
        assertEquals("edits her profile", content["about"]!!.jsonPrimitive.content)
    }

    /** Saving keeps the user name and the fields the editor doesn't show (website) of the old metadata. */
    @Test
    fun savingKeepsTheUserNameAndOtherFields() {
        run.createAccount()
        run.publish(run.accountSigner(), 0 to ("{\"name\":\"ada\",\"display_name\":\"Ada\",\"about\":\"an old about\",\"website\":\"https://ada.example\"}" to emptyList()))
        val activity = run.launch()
        run.click(activity, "Menu")
        run.click(activity, "Profile")
        run.click(activity, "Edit profile")
        run.awaitText(activity, "an old about")
        Thread.sleep(1100)
        run.type(activity, "About", "a new about")
        run.click(activity, "Save profile")
        val content = publishedMetadata(containing = "a new about")
        assertEquals("a new about", content["about"]!!.jsonPrimitive.content)
        assertEquals("ada", content["name"]!!.jsonPrimitive.content)
        assertEquals("Ada", content["display_name"]!!.jsonPrimitive.content)
        assertEquals("https://ada.example", content["website"]?.jsonPrimitive?.content)
    }

    /** The content of the account's newest kind-0 metadata on the relay, once it holds [containing] (10 s at most). */
    private fun publishedMetadata(containing: String): JsonObject {
        val pubkey = run.accountSigner().publicKeyEncoded
        val end = System.currentTimeMillis() + 10_000
        fun newest() = run.relay.storedOfKind(0).filter { it["pubkey"]!!.jsonPrimitive.content == pubkey }
            .maxByOrNull { it["created_at"]!!.jsonPrimitive.content.toLong() }!!
        while (containing !in newest()["content"]!!.jsonPrimitive.content && System.currentTimeMillis() < end) run.idle(200)
        return Json.parseToJsonElement(newest()["content"]!!.jsonPrimitive.content).jsonObject
    }
}
