package animation

/** Compose's AnimationVector: the float components of an animated value. */
class AnimationVector(size: Int) {
    private val values = FloatArray(size)

    fun size(): Int = values.size

    fun get(index: Int): Float = values[index]

    /** Sets component [index] to [value]. */
    fun update(value: Float, index: Int) {
        values[index] = value
    }

    /** A new vector of the same size, all components zero. */
    fun newVector(): AnimationVector = AnimationVector(values.size)

    override fun equals(other: Any?): Boolean = other is AnimationVector && other.values.contentEquals(values)

    override fun hashCode(): Int = values.contentHashCode()

    override fun toString(): String = values.joinToString(prefix = "AnimationVector(", postfix = ")")
}
