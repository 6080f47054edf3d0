package state

/** The one-value holder app.multi.p1_2 under the name h_2 uses. */
typealias ValueHolder = app.multi.p1_2

/** The value held. */
val ValueHolder.value: Any?
    get() = b
