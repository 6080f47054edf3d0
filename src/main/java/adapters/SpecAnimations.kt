package adapters

import animation.FloatAnimations
import animation.FloatSpec

/** Animations that use one float spec for every component (kind 17). */
class SpecAnimations(@JvmField val spec: FloatSpec, @JvmField val kind: Int) : FloatAnimations {
    override fun get(index: Int): FloatSpec = spec
}
