package accessibility

/** Holds the value of the adapter that created it (the default target of a MultiRoleAdapter). */
class ValueHolder(val owner: Any?) {
    var value: Any? = null
}
