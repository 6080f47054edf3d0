/*
 * Collects command codes in ascending order, each kept once, and hands out read-only snapshots of
 * them.
 */
package player

/** media3's Player.Commands.Builder over command codes. */
class CommandsBuilder {
    private val flags = java.util.TreeSet<Int>()

    fun add(command: Int): CommandsBuilder {
        flags.add(command)
        return this
    }

    fun addAll(commands: Set<Int>): CommandsBuilder {
        flags.addAll(commands)
        return this
    }

    /**
     * The copy keeps later add calls from changing sets already built.
     */
    fun build(): Set<Int> = java.util.Collections.unmodifiableSet(java.util.TreeSet(flags))
}
