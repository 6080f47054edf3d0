@file:JvmName("MaterializeModifierJoin")

package androidx.compose.ui

import androidx.compose.runtime.Composer

/** materialize, under the name the callers import: the modifier with its composed parts resolved. */
fun Composer.materializeModifier(modifier: Modifier): Modifier = materialize(modifier)

/** materialize, under the name the callers import. */
@JvmName("materializeModifierOf")
fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
