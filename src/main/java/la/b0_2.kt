package la

/** Guava's ImmutableList.Builder (add is [a] in ImmutableList.kt), under the name the app's code uses. */
typealias b0_2 = com.google.common.collect.ImmutableList.Builder<Any?>
