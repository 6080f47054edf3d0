/*
 * Read-only list that keeps the passed array itself rather than a copy, so later writes to that
 * array show through.
 */
package collect;

/** Guava's RegularImmutableList: a read-only list over an array. */
public final class ArrayBackedList extends ImmutableLists {
    private final Object[] elements;

    public ArrayBackedList(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        // A negative index or one at or past the end throws, and the message gives both the index
        // and the size.
        if (index < 0 || index >= elements.length) {
            throw new IndexOutOfBoundsException("index " + index + " size " + elements.length);
        }
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
