package app.nav

/**
 * A one-argument callback that captures nothing. Kind 2 is the feed's reply callback for a
 * read-only account (watch-only, npub): such an account can't publish, so a reply does nothing.
 */
class StatelessCallback(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Unit
}
