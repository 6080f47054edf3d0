package animation

/** Compose's Animations: the float animation of each vector component. */
fun interface FloatAnimations {
    fun get(index: Int): FloatSpec
}
