/*
 * A PublishResult that carries a message; equality and hashing use only that message, and toString
 * prints it as Done(message=...).
 */
package app.feed

class Done(val message: String) : PublishResult() {
    override fun toString(): String = "Done(message=$message)"

    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Done) return false
        if (message != other.message) return false
        return true
    }
}
