package app.arrays

/** androidx.collection's SimpleArrayMap: a small array-backed map (keys may be null). */
typealias SparseMap<K, V> = androidx.collection.SimpleArrayMap<K?, V>
