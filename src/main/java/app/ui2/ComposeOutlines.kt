package app.ui2

import androidx.compose.runtime.Composer
import f1.*

/**
 * Call sequences that the composables of this package share (the compiler's outlined steps of a
 * layout node and of replace groups). The call order inside each one is part of what it does.
 */
object ComposeOutlines {
    /**
     * Stores the node's compound key hash in the slot table and sets it on the node being built:
     * updateRememberedValue(hash), then apply(value, setter).
     */
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Any?) {
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }

    @JvmStatic
    fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Any?) = updateCompositeKeyHash(hash, composer, value, setter)

    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Any?) = updateCompositeKeyHash(hash, composer, value, setter)

    @JvmStatic
    fun setKeyHash(hash: Int, composer: Composer, value: Int, setter: Any?) = updateCompositeKeyHash(hash, composer, value, setter)

    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, value: Int, setter: Any?) = updateCompositeKeyHash(hash, composer, value, setter)

    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Any?) = updateCompositeKeyHash(hash, composer, value, setter)

    @JvmStatic
    fun applyCompoundKey(hash: Int, composer: Composer, value: Int, setter: Any?) = updateCompositeKeyHash(hash, composer, value, setter)

    @JvmStatic
    fun r(hash: Int, composer: Composer, value: Int, setter: Any?) = updateCompositeKeyHash(hash, composer, value, setter)

    /** Ends the current group (a node when isNode), starts the replace group key and tells whether value changed. */
    @JvmStatic
    fun z(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean {
        composer.p(isNode)
        composer.W(key)
        return composer.f(value)
    }

    @JvmStatic
    fun changedInGroup(key: Int, value: Any?, composer: Composer, isNode: Boolean): Boolean = z(composer, isNode, key, value)

    /** Ends three groups in turn, each a node when its flag is true. */
    @JvmStatic
    fun endNodes(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        composer.p(first)
        composer.p(second)
        composer.p(third)
    }

    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) = endNodes(composer, first, second, third)

    /** The string resource id read inside the replace group key, which is then ended. */
    @JvmStatic
    fun stringInGroup(composer: Composer, key: Int, id: Int, resources: Composer, isNode: Boolean): String {
        composer.W(key)
        val text = ca.z1_2.a(id, resources)
        composer.p(isNode)
        return text
    }

    @JvmStatic
    fun groupedString(composer: Composer, key: Int, id: Int, resources: Composer, isNode: Boolean): String =
        stringInGroup(composer, key, id, resources, isNode)

    /** The replace group key opened and closed, and the error of a when without a matching branch. */
    @JvmStatic
    fun noBranchMatched(key: Int, composer: Composer, isNode: Boolean): NoWhenBranchMatchedException {
        composer.W(key)
        composer.p(isNode)
        return NoWhenBranchMatchedException()
    }
}
