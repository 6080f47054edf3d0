package app.ui

/** ML Kit's log event (kind 3's encoding): [a] the metadata the store holds. */
class qd(store: c9.g_2) {
    @JvmField
    val a: Any? = store.a
}
