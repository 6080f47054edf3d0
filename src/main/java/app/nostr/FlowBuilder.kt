/*
 * Wraps this function and pairs it with mapper in an i5.l_2.
 */
package app.nostr

fun ((Any?, Any?) -> Any?).toFlow(
    mapper: (Any?) -> Any?
): i5.l_2 {
    val wrapped = b1.a0_2(this)
    val defaultSaver: i5.l_2 = o1.n_2.a
    return i5.l_2(
        wrapped,
        mapper,
        false,
        23,
    )
}
