package posting

/** State of a media upload session (the compose screen is busy while one connects or runs). */
sealed class SessionState

/** No upload is under way. */
class SessionIdle private constructor() : SessionState() {
    companion object {
        @JvmField val INSTANCE = SessionIdle()
    }
}

/** The media server is being reached (its authorization is signed and sent). */
class SessionConnecting(@JvmField val server: String) : SessionState()

/** Files are going up: [done] of [total] finished. */
class SessionActive(@JvmField val done: Int, @JvmField val total: Int) : SessionState()
