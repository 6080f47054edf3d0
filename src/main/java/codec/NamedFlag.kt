package codec

/** One named setting of an encoder's configuration, as its toString prints it ("name: value"). */
data class NamedFlag(val name: String, val value: Any?) {
    override fun toString(): String = "$name: $value"
}
