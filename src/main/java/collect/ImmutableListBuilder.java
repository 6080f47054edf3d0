/*
 * Collects non-null elements in order. build snapshots them with toArray, so adds made after build
 * do not change lists already built.
 */
package collect;

import java.util.ArrayList;
import java.util.List;

/** Guava's ImmutableList.Builder: add collects the elements, build makes the list. */
public final class ImmutableListBuilder {
    private final List<Object> elements = new ArrayList<>();

    public ImmutableListBuilder add(Object element) {
        if (element == null) {
            // The message gives the index the null element would have taken; for example, a null
            // after two adds reports "at index 2".
            throw new NullPointerException("at index " + elements.size());
        }
        elements.add(element);
        return this;
    }

    public ArrayBackedList build() {
        return new ArrayBackedList(elements.toArray());
    }
}
