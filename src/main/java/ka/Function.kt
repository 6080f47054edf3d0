package ka

/** Guava's Function, as the app's merged callback classes implement it (from and to any value). */
typealias Function = com.google.common.base.Function<Any?, Any?>
