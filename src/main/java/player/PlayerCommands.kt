package player

/** media3's Player.Commands: the set of player command codes a controller may use. */
class PlayerCommands(@JvmField val flags: Set<Int>) {
    fun contains(command: Int): Boolean = flags.contains(command)

    override fun equals(other: Any?): Boolean = other is PlayerCommands && other.flags == flags

    override fun hashCode(): Int = flags.hashCode()

    companion object {
        @JvmField
        val EMPTY = PlayerCommands(emptySet())
    }
}
