/*
 * Remembers a value in the composer and restores it from a saveable state registry. On the first
 * composition it makes a holder, seeding it from the registry through the saver or from init.
 * Later runs reuse the holder's value while inputs match. They also rebuild an effect object
 * whenever any argument changed and hand it to f1.d_2.j.
 */
package app.nostr

import f1.*
import o1.b
import o1.h

fun Any?.unsavableMessage(): String = "$this cannot be saved using the current " + "SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."


fun rememberSaveable2(
    vararg inputs: Any?,
    saver: o1.m_2?,
    init: () -> Any?,
    composer: f1.p_2,
    changed: Int,
    defaults: Int,
): Any? {
    // The 2 bit of the defaults mask selects the default saver.
    val resolvedSaver = (if ((defaults and 2) != 0) o1.n_2.a else saver) as o1.m_2
    // The key is the composer's P written in base 36, for example 100 becomes "2s".
    val key = composer.P.toString(36)
    val registry = composer.k(o1.l_2.a) as o1.j_2?
    var remembered = composer.M()
    val empty = f1.l_2.a
    if (remembered === empty) {
        // A null registry or a missing entry falls back to init().
        val restored = registry?.b(key)?.let { resolvedSaver.h(it) }
        val initial = restored ?: init()
        val newHolder = o1.b_2(resolvedSaver, registry, key, initial, inputs)
        composer.g0(newHolder)
        remembered = newHolder
    }
    val holder = remembered as o1.b_2
    // Different inputs, or a null stored value, cause init() to run again.
    var value = if (java.util.Arrays.equals(inputs, holder.e)) holder.d else null
    if (value == null) {
        value = init()
    }
    // This uses `or` rather than `||`, so every comparison call runs on every pass.
    val inputsChanged = composer.h(holder) or composer.h(resolvedSaver) or composer.h(registry) or
        composer.f(key) or composer.h(value) or composer.h(inputs)
    var effect = composer.M()
    if (inputsChanged || effect === empty) {
        effect = o1.a_2(holder, resolvedSaver, registry, key, value, inputs)
        composer.g0(effect)
    }
    f1.d_2.j(effect as () -> Unit, composer)
    return value
}
