package l3

import androidx.compose.ui.unit.Density

/** Compose's DensityImpl (Density(density, fontScale)): [a] pixels per dp, font scale [b]. */
data class c_2(@JvmField val a: Float, @JvmField val b: Float) : Density {
    override val density: Float
        get() = a

    override val fontScale: Float
        get() = b
}
