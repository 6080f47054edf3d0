package e3

import androidx.compose.ui.text.font.FontWeight

/**
 * Compose's FontWeight. Its named weights are read as k.a to k.g in the companion's order of
 * the weights the app uses: Thin, ExtraLight, Light, Normal, Medium, SemiBold, Bold.
 */
typealias k = FontWeight

/** Thin */
val FontWeight.Companion.a: FontWeight
    get() = FontWeight.Thin

/** ExtraLight */
val FontWeight.Companion.b: FontWeight
    get() = FontWeight.ExtraLight

/** Light */
val FontWeight.Companion.c: FontWeight
    get() = FontWeight.Light

/** Normal */
val FontWeight.Companion.d: FontWeight
    get() = FontWeight.Normal

/** Medium */
val FontWeight.Companion.e: FontWeight
    get() = FontWeight.Medium

/** SemiBold */
val FontWeight.Companion.f: FontWeight
    get() = FontWeight.SemiBold

/** Bold */
val FontWeight.Companion.g: FontWeight
    get() = FontWeight.Bold
