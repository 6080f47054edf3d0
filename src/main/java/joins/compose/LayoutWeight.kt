package joins.compose

import androidx.compose.ui.Modifier

/**
 * LayoutWeightElement(weight, fill) as the decompiled screens construct it: the weight modifier of
 * a Row or Column child (fill: take the whole weighted share), through LayoutWeights.
 */
fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier = LayoutWeights.element(weight, fill)
