/*
 * Navigates to a group room route built from a relay URL and a group id. caseIndex only chooses
 * between two Base64 implementations for the relay part of the route.
 */
package app.nav

import android.net.Uri
import androidx.navigation.NavController
import java.util.Base64

class RelayGroupUrlBuilder(
    val client: NavController,
    val caseIndex: Int
) : (Any?, Any?) -> Any? {

    /**
     * Both arguments must be Strings or the casts throw ClassCastException; the result is always
     * Unit.
     */
    override fun invoke(relayUrl: Any?, groupId: Any?): Any? {
        val url = relayUrl as String
        val id = groupId as String

        when (caseIndex) {
            // The relay URL's UTF-8 bytes go through java.util's URL-safe encoder without padding,
            // which emits no '/', '+' or '='. The value therefore fits in a single route segment.
            0 -> {
                val urlBytes = url.toByteArray(Charsets.UTF_8)
                val b64 = Base64.getUrlEncoder().withoutPadding().encodeToString(urlBytes)
                // Uri.encode escapes reserved characters in the id; for example, "my group/1"
                // becomes "my%20group%2F1".
                val encoded = Uri.encode(id)

                client.navigate("group_room/$b64/$encoded")
            }
            1 -> {
                val relayBytes = url.toByteArray(Charsets.UTF_8)
                // Cases 1, 3, 4, 5 and the default use android.util.Base64 with a flags argument
                // instead of the java.util encoder. The route shape is the same as in case 0.
                val base64 = android.util.Base64.encodeToString(relayBytes, 11)
                val encodedGroup = Uri.encode(id)

                client.navigate("group_room/$base64/$encodedGroup")
            }
            2 -> {
                val base64Url = Base64.getUrlEncoder()
                    .withoutPadding()
                    .encodeToString(url.toByteArray(Charsets.UTF_8))
                val groupId = Uri.encode(id)

                client.navigate("group_room/$base64Url/$groupId")
            }
            3 -> {
                val bytes = url.toByteArray(Charsets.UTF_8)
                val b64 = android.util.Base64.encodeToString(bytes, 11)
                val encodedId = Uri.encode(id)

                client.navigate("group_room/$b64/$encodedId")
            }
            4 -> {
                val bytes = url.toByteArray(Charsets.UTF_8)
                val b64 = android.util.Base64.encodeToString(bytes, 11)
                val eid = Uri.encode(id)

                client.navigate("group_room/$b64/$eid")
            }
            5 -> {
                val bytes = url.toByteArray(Charsets.UTF_8)
                val b64 = android.util.Base64.encodeToString(bytes, 11)
                val encodedId = Uri.encode(id)

                client.navigate("group_room/$b64/$encodedId")
            }
            6 -> {
                val encodedUrl = Base64.getUrlEncoder()
                    .withoutPadding()
                    .encodeToString(url.toByteArray(Charsets.UTF_8))
                val encodedId = Uri.encode(id)

                client.navigate("group_room/$encodedUrl/$encodedId")
            }
            else -> {
                val relayBytes = url.toByteArray(Charsets.UTF_8)
                val base64Url = android.util.Base64.encodeToString(relayBytes, 11)
                val encodedGroup = Uri.encode(id)

                client.navigate("group_room/$base64Url/$encodedGroup")
            }
        }
        return Unit
    }
}
