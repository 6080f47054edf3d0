package startup

/** combine's transform that pairs the latest values of two flows (arity 3: two values and the continuation). */
class PairTransform(private val arity: Int, private val kind: Int, private val unused: Any?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = Pair(first, second)
}
