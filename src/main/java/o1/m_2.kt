package o1

import androidx.compose.runtime.saveable.Saver

/** Compose's Saver (a value to something a SaveableStateRegistry can keep, and back). */
typealias m_2 = Saver<Any?, Any>

/** Saver.restore: the value rebuilt from what was saved (null when it can't be). */
fun Saver<Any?, Any>.h(value: Any): Any? = restore(value)
