/*
 * Shared holder for a cache, a regex and a helper that removes one escaping underscore.
 */
package app.nostr2

import app.base.CacheFactory
import app.nav.ActionHandler2

object Identifiers {
    val cache =        CacheFactory.create(ActionHandler2(16))
    val empty                 = Regex("")
    // Drops the leading '_' when the identifier starts with "_@".
    fun stripEscape(identifier: String): String {
        return if (identifier.startsWith("_@")) {
            identifier.substring(1)
        } else {
            identifier
        }
    }}
