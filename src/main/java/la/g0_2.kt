package la

/**
 * Guava's ImmutableMap as the compiled builder (app.base.TypedHolder kinds 12 and 20) makes it: its
 * maps are la.b1_2 (Guava's own constructors are package-private), read-only.
 */
abstract class g0_2<K, V> : java.util.AbstractMap<K, V>()
