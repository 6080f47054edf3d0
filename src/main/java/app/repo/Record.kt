/*
 * Pairs a value with a timestamp, with equality and hashing over both fields and a null value
 * hashing as 0.
 */
package app.repo

data class Record(
    val value: Any?,
    val timestamp: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Record) return false
        if (value != other.value) return false
        if (timestamp != other.timestamp) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        // For example, a null value at timestamp 5 hashes to 0 * 31 + 5 = 5.
        result = result * 31 + timestamp.hashCode()
        return result
    }
}
