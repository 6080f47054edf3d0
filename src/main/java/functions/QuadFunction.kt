package functions

/**
 * A four-argument function (Kotlin's Function4) whose body the decompiled lambdas write as
 * `call`: a lazy list item's content (item scope, index, composer, changed flags). invoke hands on
 * to call.
 */
interface QuadFunction : (Any?, Any?, Any?, Any?) -> Any? {
    fun call(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = call(p1, p2, p3, p4)
}
