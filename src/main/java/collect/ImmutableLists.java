package collect;

import java.util.AbstractList;
import java.util.Collection;

/** Guava's ImmutableList as media3's compiled analytics code names it: copyOf makes a read-only copy. */
public abstract class ImmutableLists extends AbstractList<Object> {
    public static ImmutableLists copyOf(Collection<?> elements) {
        if (elements instanceof ImmutableLists) {
            return (ImmutableLists) elements;
        }
        return new ArrayBackedList(elements.toArray());
    }
}
