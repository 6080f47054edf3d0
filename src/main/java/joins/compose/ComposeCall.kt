package joins.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/*
 * Shared by the adapters that stand under obfuscated names for library composables (material3,
 * foundation, resources). The decompiled callers hand over the composer and the changed and
 * default ints themselves; an adapter builds a composable lambda that calls the real composable
 * and runs it here with that composer. A composable lambda is at run time a function of
 * (Composer, Int); the 1 asks it to run its body (the adapter's own argument checks are done
 * inside the real composable's call).
 */
@Suppress("UNCHECKED_CAST")
fun callComposable(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** True when the default mask says that parameter [index] takes its default value. */
fun isDefault(mask: Int, index: Int): Boolean = (mask and (1 shl index)) != 0

/** Decompiled callers pass colours as the Long of Color's packed value. */
fun colorOf(packed: Long): Color = Color(packed.toULong())

/** A colour that callers hold either as a Color or as the Long of its packed value. */
fun anyColor(color: Any?): Color = if (color is Color) color else colorOf(color as Long)

/** The Long that decompiled callers use for a colour. */
fun packedOf(color: Color): Long = color.value.toLong()

/** Decompiled callers pass text units as their packed Long: the type in bits 32-39, the value's float bits below. */
fun textUnitOf(packed: Long): TextUnit {
    val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> TextUnit(value, TextUnitType.Sp)
        0x200000000L -> TextUnit(value, TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
}

/** Dp values come as their Float. */
fun dpOf(value: Float): Dp = Dp(value)

/** Content that decompiled callers pass as a function object taking (composer, changed). */
@Suppress("UNCHECKED_CAST")
fun content0(content: Any?): @Composable () -> Unit = content.composableAs<@Composable () -> Unit>()

/** Content with a receiver scope (RowScope, ColumnScope, BoxScope ...) or one argument. */
@Suppress("UNCHECKED_CAST")
fun <S> content1(content: Any?): @Composable S.() -> Unit = content.composableAs<@Composable S.() -> Unit>()

/** Content taking one argument (e.g. Scaffold's PaddingValues). */
@Suppress("UNCHECKED_CAST")
fun <T> contentArg(content: Any?): @Composable (T) -> Unit = content.composableAs<@Composable (T) -> Unit>()

/** Content with a receiver scope and one more argument (e.g. a lazy list's item index). */
@Suppress("UNCHECKED_CAST")
fun <S, T> content2(content: Any?): @Composable S.(T) -> Unit = content.composableAs<@Composable S.(T) -> Unit>()

/** Runs a composable that returns a value with the given composer, and hands the value back. */
@Suppress("UNCHECKED_CAST")
fun <T> callComposableFor(composer: Composer, block: @Composable () -> T): T {
    var result: Any? = null
    callComposable(composer) { result = block() }
    return result as T
}

/**
 * A cast to a composable function type without Kotlin's arity check: the runtime's ComposableLambda
 * implements every FunctionN, and the check counts it as a Function2, so a checked cast to a scope
 * or item content (Function3, Function4) throws.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any?.composableAs(): T = composableContent(this) as T

/** Content that is a class implementing a composable function type is handed on through n1.composableBlock. */
fun composableContent(block: Any?): Any? = if (block == null) null else n1.composableBlock(block)
