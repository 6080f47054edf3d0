@file:JvmName("xf")

package b1

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/**
 * material3's Typography. The decompiled callers read its styles under the obfuscated field names,
 * which follow the order of the class's fields (a = displayLarge ... o = labelSmall). Kotlin files
 * reach them with an import line (`import b1.k`); Java files call the getters of the class b1.xf
 * on the Typography (`b1.xf.getK(typography)`).
 */
typealias xf = Typography

/** displayLarge */
val Typography.a: TextStyle get() = displayLarge

/** displayMedium */
val Typography.b: TextStyle get() = displayMedium

/** displaySmall */
val Typography.c: TextStyle get() = displaySmall

/** headlineLarge */
val Typography.d: TextStyle get() = headlineLarge

/** headlineMedium */
val Typography.e: TextStyle get() = headlineMedium

/** headlineSmall */
val Typography.f: TextStyle get() = headlineSmall

/** titleLarge */
val Typography.g: TextStyle get() = titleLarge

/** titleMedium */
val Typography.h: TextStyle get() = titleMedium

/** titleSmall */
val Typography.i: TextStyle get() = titleSmall

/** bodyLarge */
val Typography.j: TextStyle get() = bodyLarge

/** bodyMedium */
val Typography.k: TextStyle get() = bodyMedium

/** bodySmall */
val Typography.l: TextStyle get() = bodySmall

/** labelLarge */
val Typography.m: TextStyle get() = labelLarge

/** labelMedium */
val Typography.n: TextStyle get() = labelMedium

/** labelSmall */
val Typography.o: TextStyle get() = labelSmall
