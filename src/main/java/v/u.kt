package v

import androidx.collection.MutableLongIntMap

/** androidx.collection's MutableLongIntMap: [b] is get (the value of a key that must be present). */
typealias u = MutableLongIntMap

fun MutableLongIntMap.b(key: Long): Int = get(key)
