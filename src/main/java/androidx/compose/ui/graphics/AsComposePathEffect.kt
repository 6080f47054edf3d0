@file:JvmName("AsComposePathEffectJoin")

package androidx.compose.ui.graphics

/** toComposePathEffect, under the name the callers import. */
fun android.graphics.PathEffect.asComposePathEffect(): PathEffect = toComposePathEffect()
