/*
 * Turns three arguments into a route string and passes it to the RouteNavigator, with caseId
 * choosing the route form. Cases 0, 2, 4, 5, 6 and 7 build "article/<id>/<author>/<encoded d
 * tag>". Cases 1, 3 and every other value build "live_stream/<host>/<encoded d tag>", followed by
 * a relayHint query when a hint is given. Cases that share a form build the same string from the
 * same arguments, so they differ only in the caseId the caller picks. Each invoke makes exactly
 * one navigate call.
 */
package app.nav

import android.net.Uri
import be.ComposeFunction3
import navigation.RouteNavigator
import java.net.URLEncoder

/**
 * CaseId is fixed at construction. Any value outside 0 to 7 takes the live-stream branch.
 */
class NavigateLambda(val navigator: RouteNavigator, val caseId: Int) : ComposeFunction3<Any?, Any?, Any?, Unit> {
    @Override
    override operator fun invoke(param1: Any?, param2: Any?, param3: Any?) {
        when (caseId) {
            // Param1 must be an Int and the other two must be Strings, or the casts throw.
            0 -> {
                val id = param1 as Int
                val articleAuthor = param2 as String
                val articleDTag = param3 as String
                // Only the d tag is encoded, because slashes or spaces in it would break the route
                // path; id and author are inserted raw. Uri.encode turns a space into %20 and '/'
                // into %2F, so "my post/1" becomes "my%20post%2F1"; navigation decodes it back.
                navigator.navigate("article/$id/$articleAuthor/" + Uri.encode(articleDTag))
            }
            1 -> {
                val hostPubkey = param1 as String
                val dTag = param2 as String
                // The hint may be null. In that case no query is added and the route ends at the
                // encoded d tag.
                val relayHint = param3 as String?
                val builder = StringBuilder()
                // Uri.encode turns a space into %20, so "my post" becomes "my%20post".
                builder.append("live_stream/$hostPubkey/" + Uri.encode(dTag))
                // The hint is also encoded. Uri.encode turns ':' into %3A and '/' into %2F, so a
                // hint containing them cannot split the path or the query.
                if (relayHint != null) {
                    builder.append("?relayHint=" + Uri.encode(relayHint))
                }
                navigator.navigate(builder.toString())
            }
            // This builds the same article route as case 0.
            2 -> {
                val id = param1 as Int
                val author = param2 as String
                val dTag = param3 as String
                navigator.navigate("article/$id/$author/" + Uri.encode(dTag))
            }
            // This builds the same live-stream route as case 1.
            3 -> {
                val hostPubkey = param1 as String
                val dTag = param2 as String
                val relayHint = param3 as String?
                val builder = StringBuilder()
                // HostPubkey goes into the path as given, while only the d tag is encoded.
                builder.append("live_stream/$hostPubkey/" + Uri.encode(dTag))
                if (relayHint != null) {
                    builder.append("?relayHint=" + Uri.encode(relayHint))
                }
                navigator.navigate(builder.toString())
            }
            // This builds the same article route as case 0.
            4 -> {
                val id = param1 as Int
                val author = param2 as String
                val dTag = param3 as String
                navigator.navigate("article/$id/$author/" + Uri.encode(dTag))
            }
            // This builds the same article route as case 0.
            5 -> {
                val id = param1 as Int
                val author = param2 as String
                val dTag = param3 as String
                navigator.navigate("article/$id/$author/" + Uri.encode(dTag))
            }
            // This builds the same article route as case 0.
            6 -> {
                val id = param1 as Int
                val a = param2 as String
                val d = param3 as String
                // Here a is the author segment and d is the encoded d tag.
                navigator.navigate("article/$id/$a/" + Uri.encode(d))
            }
            // This builds the same article route as case 0.
            7 -> {
                val id = param1 as Int
                val author = param2 as String
                val dTag = param3 as String
                navigator.navigate("article/$id/$author/" + Uri.encode(dTag))
            }
            else -> {
                // This builds the same live-stream route as case 1, with the same optional
                // relayHint query.
                val hostPubkey = param1 as String
                val dTag = param2 as String
                val relayHint = param3 as String?
                val builder = StringBuilder()
                builder.append("live_stream/$hostPubkey/" + Uri.encode(dTag))
                if (relayHint != null) {
                    builder.append("?relayHint=" + Uri.encode(relayHint))
                }
                navigator.navigate(builder.toString())
            }
        }
    }
}
