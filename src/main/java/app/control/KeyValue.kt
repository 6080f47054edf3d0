/*
 * Holds an immutable pair of strings with value-based equality and hashing, printed as the key, a
 * space, then the value.
 */
package app.control

open class KeyValue(

    val key: String,
    val value: String) {


    /**
     * Final, and instances of any subclass compare equal to a base instance that holds the same
     * two strings.
     */
    final override fun equals(other: Any?): Boolean {
        var result = false
        if (other is KeyValue) {
            result = other.key == key && other.value == value
        }
        return result
    }

    final override fun hashCode(): Int {
        var result = 17
        result = 31 * result + key.hashCode()
        result = 31 * result + value.hashCode()

        return result
    }

    final override fun toString(): String {
        return key + ' ' + value
    }
}
