@file:JvmName("x2_2")

package b1

import androidx.compose.material3.ColorScheme

/**
 * material3's ColorScheme. The decompiled callers read its colours under the obfuscated field
 * names, which follow the order of the class's fields (a = primary ... J = surfaceContainerLowest),
 * as the Long of the packed colour value. Kotlin files reach them with an import line
 * (`import b1.s`); Java files, which can't cast to a typealias, call the getters of the class
 * b1.x2_2 on the ColorScheme (`b1.x2_2.getS(colorScheme)`; A..J are getAUpper..getJUpper).
 */
typealias x2_2 = ColorScheme

/** primary */
val ColorScheme.a: Long get() = primary.value.toLong()

/** onPrimary */
val ColorScheme.b: Long get() = onPrimary.value.toLong()

/** primaryContainer */
val ColorScheme.c: Long get() = primaryContainer.value.toLong()

/** onPrimaryContainer */
val ColorScheme.d: Long get() = onPrimaryContainer.value.toLong()

/** inversePrimary */
val ColorScheme.e: Long get() = inversePrimary.value.toLong()

/** secondary */
val ColorScheme.f: Long get() = secondary.value.toLong()

/** onSecondary */
val ColorScheme.g: Long get() = onSecondary.value.toLong()

/** secondaryContainer */
val ColorScheme.h: Long get() = secondaryContainer.value.toLong()

/** onSecondaryContainer */
val ColorScheme.i: Long get() = onSecondaryContainer.value.toLong()

/** tertiary */
val ColorScheme.j: Long get() = tertiary.value.toLong()

/** onTertiary */
val ColorScheme.k: Long get() = onTertiary.value.toLong()

/** tertiaryContainer */
val ColorScheme.l: Long get() = tertiaryContainer.value.toLong()

/** onTertiaryContainer */
val ColorScheme.m: Long get() = onTertiaryContainer.value.toLong()

/** background */
val ColorScheme.n: Long get() = background.value.toLong()

/** onBackground */
val ColorScheme.o: Long get() = onBackground.value.toLong()

/** surface */
val ColorScheme.p: Long get() = surface.value.toLong()

/** onSurface */
val ColorScheme.q: Long get() = onSurface.value.toLong()

/** surfaceVariant */
val ColorScheme.r: Long get() = surfaceVariant.value.toLong()

/** onSurfaceVariant */
val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()

/** surfaceTint */
val ColorScheme.t: Long get() = surfaceTint.value.toLong()

/** inverseSurface */
val ColorScheme.u: Long get() = inverseSurface.value.toLong()

/** inverseOnSurface */
val ColorScheme.v: Long get() = inverseOnSurface.value.toLong()

/** error */
val ColorScheme.w: Long get() = error.value.toLong()

/** onError */
val ColorScheme.x: Long get() = onError.value.toLong()

/** errorContainer */
val ColorScheme.y: Long get() = errorContainer.value.toLong()

/** onErrorContainer */
val ColorScheme.z: Long get() = onErrorContainer.value.toLong()

/** outline */
@get:JvmName("getAUpper")
val ColorScheme.A: Long get() = outline.value.toLong()

/** outlineVariant */
@get:JvmName("getBUpper")
val ColorScheme.B: Long get() = outlineVariant.value.toLong()

/** scrim */
@get:JvmName("getCUpper")
val ColorScheme.C: Long get() = scrim.value.toLong()

/** surfaceBright */
@get:JvmName("getDUpper")
val ColorScheme.D: Long get() = surfaceBright.value.toLong()

/** surfaceDim */
@get:JvmName("getEUpper")
val ColorScheme.E: Long get() = surfaceDim.value.toLong()

/** surfaceContainer */
@get:JvmName("getFUpper")
val ColorScheme.F: Long get() = surfaceContainer.value.toLong()

/** surfaceContainerHigh */
@get:JvmName("getGUpper")
val ColorScheme.G: Long get() = surfaceContainerHigh.value.toLong()

/** surfaceContainerHighest */
@get:JvmName("getHUpper")
val ColorScheme.H: Long get() = surfaceContainerHighest.value.toLong()

/** surfaceContainerLow */
@get:JvmName("getIUpper")
val ColorScheme.I: Long get() = surfaceContainerLow.value.toLong()

/** surfaceContainerLowest */
@get:JvmName("getJUpper")
val ColorScheme.J: Long get() = surfaceContainerLowest.value.toLong()
