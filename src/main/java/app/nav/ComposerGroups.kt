package app.nav

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * Compose's group calls as the optimiser outlined them: each closes the current replace group
 * (the Boolean is the isNode flag of that end, always false here), opens the next one under key,
 * and then reads the remembered slot or compares an argument, as the name says.
 */
object ComposerGroups {
    private fun next(composer: Composer, isNode: Boolean, key: Int) {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
    }

    /** Next group, then the remembered slot. */
    @JvmStatic
    fun nextGroup(key: Int, composer: Composer, isNode: Boolean): Any? {
        next(composer, isNode, key)
        return composer.rememberedValue()
    }

    @JvmStatic
    fun nextGroupValue(key: Int, composer: Composer, isNode: Boolean): Any? = nextGroup(key, composer, isNode)

    @JvmStatic
    fun rememberedInNextGroup(key: Int, composer: Composer, isNode: Boolean): Any? = nextGroup(key, composer, isNode)

    /** Next group, then composer.changed(value). */
    @JvmStatic
    fun nextGroupChanged(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean {
        next(composer, isNode, key)
        return composer.changed(value)
    }

    /** Next group, then composer.changedInstance(value). */
    @JvmStatic
    fun nextGroupChangedInstance(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean {
        next(composer, isNode, key)
        return composer.changedInstance(value)
    }

    @JvmStatic
    fun changedInNextGroup(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean =
        nextGroupChanged(composer, isNode, key, value)

    @JvmStatic
    fun navChangedInNextGroup(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean =
        nextGroupChangedInstance(composer, isNode, key, value)

    @JvmStatic
    fun viewModelChangedInNextGroup(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean =
        nextGroupChangedInstance(composer, isNode, key, value)

    /** Next group, then the value of state. */
    @JvmStatic
    fun stateValueInNextGroup(composer: Composer, isNode: Boolean, key: Int, state: State<*>): Any? {
        next(composer, isNode, key)
        return state.value
    }

    // The same calls under the names ComposerSteps gives them (a typealias of this object).

    @JvmStatic
    fun endAndStart(key: Int, composer: Composer, isNode: Boolean): Any? = nextGroup(key, composer, isNode)

    @JvmStatic
    fun endStartRemembered(key: Int, composer: Composer, isNode: Boolean): Any? = nextGroup(key, composer, isNode)

    @JvmStatic
    fun endStartAndRead(composer: Composer, isNode: Boolean, key: Int, state: State<*>): Any? =
        stateValueInNextGroup(composer, isNode, key, state)

    @JvmStatic
    fun restartGroupForKey(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean =
        nextGroupChanged(composer, isNode, key, value)

    @JvmStatic
    fun restartGroupForNav(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean =
        nextGroupChangedInstance(composer, isNode, key, value)

    @JvmStatic
    fun restartGroupForViewModel(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean =
        nextGroupChangedInstance(composer, isNode, key, value)

    // The same under the names GroupOutlines gives them (a typealias of this object).

    @JvmStatic
    fun nextGroupRemembered(key: Int, composer: Composer, isNode: Boolean): Any? = nextGroup(key, composer, isNode)

    @JvmStatic
    fun nextRememberedValue(key: Int, composer: Composer, isNode: Boolean): Any? = nextGroup(key, composer, isNode)

    @JvmStatic
    fun openAndRemembered(key: Int, composer: Composer, isNode: Boolean): Any? = nextGroup(key, composer, isNode)
}
