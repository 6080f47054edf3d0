package fragments

/**
 * A fragment as the fragment store keeps it: its unique id (who), whether it is retained across
 * configuration changes, whether it is added, and the manager of its child fragments.
 */
open class HostFragment(@JvmField val who: String) {
    @JvmField
    var retainInstance: Boolean = false

    @JvmField
    var added: Boolean = false

    @JvmField
    val childManager: HostFragmentManager = HostFragmentManager()

    override fun toString(): String = "HostFragment{$who}"
}
