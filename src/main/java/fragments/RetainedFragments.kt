/*
 * Keeps the retained fragments keyed by who, in insertion order, so adding another fragment with
 * the same who replaces the earlier one.
 */
package fragments

/** The fragments kept across configuration changes, by who. */
class RetainedFragments {
    private val retained = LinkedHashMap<String, HostFragment>()

    fun addRetainedFragment(fragment: HostFragment) {
        retained[fragment.who] = fragment
    }

    fun removeRetainedFragment(fragment: HostFragment) {
        retained.remove(fragment.who)
    }

    /**
     * Returns a copy, so callers can iterate while fragments are added or removed.
     */
    fun retainedFragments(): Collection<HostFragment> = ArrayList(retained.values)
}
