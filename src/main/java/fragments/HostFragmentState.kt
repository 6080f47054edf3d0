package fragments

/** The store's state holder of one active fragment. */
class HostFragmentState(@JvmField val fragment: HostFragment)
