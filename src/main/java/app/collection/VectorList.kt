/*
 * Keeps live elements packed in content from index 0 up to size, with later slots null, since
 * callers may read content directly.
 */
package app.collection

/** Compose's MutableVector: a growable array whose backing array (content) callers may read. */
class VectorList<T>(initial: Array<T?>) {
    @Suppress("UNCHECKED_CAST")
    var content: Array<Any?> = initial as Array<Any?>
        private set

    var size: Int = 0
        private set

    fun add(element: T): Boolean {
        // A full array doubles, with 16 as the minimum: capacity 0 becomes 16, and 16 becomes 32.
        if (size == content.size) content = content.copyOf(maxOf(size * 2, 16))
        content[size++] = element
        return true
    }

    @Suppress("UNCHECKED_CAST")
    fun removeAt(index: Int): T {
        val item = content[index] as T
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        // Nulls the vacated last slot so the array holds no reference to a removed element.
        content[--size] = null
        return item
    }

    fun clear() {
        java.util.Arrays.fill(content, 0, size, null)
        size = 0
    }

    fun isEmpty(): Boolean = size == 0

    fun isNotEmpty(): Boolean = size != 0
}
