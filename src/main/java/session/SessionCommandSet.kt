package session

/** media3's SessionCommands: the session commands a controller may send. */
class SessionCommandSet(@JvmField val commands: Set<SessionCommand>) {
    companion object {
        @JvmField
        val EMPTY = SessionCommandSet(emptySet())
    }
}
