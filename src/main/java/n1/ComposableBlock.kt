package n1

import androidx.compose.runtime.Composer
import java.lang.reflect.Method

/**
 * The block of a composable lambda as the library calls it: through FunctionN's fully erased
 * invoke(Object, ..., Object). A class that implements a composable function type itself
 * (`class X : @Composable (A, B) -> Unit`, as the route contents AppNavGraph registers) gets from
 * the Compose compiler only the bridge invoke(Object, Object, Composer, int), so the library's call
 * would end in AbstractMethodError. Such a block is handed on through that bridge; any other block
 * (a lambda, a class with its own erased invoke) stays as it is.
 */
internal fun composableBlock(block: Any): Any {
    if (block is kotlin.jvm.internal.FunctionBase<*>) return block
    val bridge = composerBridge(block.javaClass) ?: return block
    val erased = block.javaClass.methods.any { m ->
        m.name == "invoke" && m.parameterCount == bridge.parameterCount && !java.lang.reflect.Modifier.isAbstract(m.modifiers) &&
            m.parameterTypes.all { it == Any::class.java }
    }
    if (erased) return block
    fun call(vararg args: Any?): Any? = try {
        bridge.invoke(block, *args)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }
    return when (bridge.parameterCount) {
        2 -> { a: Any?, b: Any? -> call(a, b) }
        3 -> { a: Any?, b: Any?, c: Any? -> call(a, b, c) }
        4 -> { a: Any?, b: Any?, c: Any?, d: Any? -> call(a, b, c, d) }
        5 -> { a: Any?, b: Any?, c: Any?, d: Any?, e: Any? -> call(a, b, c, d, e) }
        6 -> { a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any? -> call(a, b, c, d, e, f) }
        else -> block
    }
}

/** The class's public invoke whose last two parameters are the Composer and the changed flags. */
private fun composerBridge(type: Class<*>): Method? = type.methods.firstOrNull { m ->
    val p = m.parameterTypes
    m.name == "invoke" && p.size >= 2 && p[p.size - 2] == Composer::class.java && p[p.size - 1] == Int::class.javaPrimitiveType &&
        !java.lang.reflect.Modifier.isAbstract(m.modifiers)
}
