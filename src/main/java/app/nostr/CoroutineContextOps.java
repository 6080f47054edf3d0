/*
 * Implements context operations for a lone element and, through Combined, for a list of elements.
 * Keys are compared by reference. Joining drops any earlier element of the same key before
 * appending the newer one, and a one-element result is returned as that bare element.
 */
package app.nostr;

import app.context.CoroutineContext;
import app.context.CoroutineContextElement;
import app.context.CoroutineKey;
import app.context.EmptyCoroutineContext;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The single-element operations of app.context's CoroutineContext: find an element by key, drop
 * it, and join a context to an element (a later element replaces an earlier one of the same key).
 */
public final class CoroutineContextOps {

    private CoroutineContextOps() {
    }

    /**
     * Returns null unless key is this exact key object, so an equal but distinct key instance
     * doesn't match.
     */
    public static CoroutineContextElement getElement(CoroutineContextElement element, CoroutineKey key) {
        return element.getKey() == key ? element : null;
    }

    public static CoroutineContext minusKey(CoroutineContextElement element, CoroutineKey key) {
        return element.getKey() == key ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * For example, A(key1) plus a context folding B(key2) then A2(key1) goes [A], [A, B], then [B,
     * A2], and is returned as Combined.
     */
    public static CoroutineContext plus(CoroutineContextElement element, CoroutineContext context) {
        if (context == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        List<CoroutineContextElement> elements = new ArrayList<>();
        elements.add(element);
        // The fold's accumulator is passed through untouched, because the lambda changes elements
        // directly.
        context.fold(elements, (Function2<Object, Object, Object>) (acc, next) -> {
            CoroutineContextElement added = (CoroutineContextElement) next;
            elements.removeIf(e -> e.getKey() == added.getKey());
            elements.add(added);
            return acc;
        });
        // When all of the context's elements share element's key, only the last of them survives
        // and is returned bare.
        return elements.size() == 1 ? elements.get(0) : new Combined(elements);
    }

    /** Several elements of different keys, in the order they were added. */
    static final class Combined implements CoroutineContext {
        final List<CoroutineContextElement> elements;

        Combined(List<CoroutineContextElement> elements) {
            this.elements = elements;
        }

        @Override
        public CoroutineContext plus(CoroutineKey pattern) {
            // Works on a copy so this Combined's list stays as it is, and removes every element
            // whose key is pattern.
            List<CoroutineContextElement> rest = new ArrayList<>(elements);
            rest.removeIf(e -> e.getKey() == pattern);
            // Removing the only key present leaves nothing, which becomes the empty context.
            if (rest.isEmpty()) {
                return EmptyCoroutineContext.INSTANCE;
            }
            return rest.size() == 1 ? rest.get(0) : new Combined(rest);
        }

        @Override
        public Object fold(Object initial, Function2 operation) {
            Object acc = initial;
            for (CoroutineContextElement element : elements) {
                acc = operation.invoke(acc, element);
            }
            return acc;
        }

        @Override
        public CoroutineContextElement get(CoroutineKey pattern) {
            for (CoroutineContextElement element : elements) {
                if (element.getKey() == pattern) {
                    return element;
                }
            }
            return null;
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext context) {
            List<CoroutineContextElement> next = new ArrayList<>(elements);
            context.fold(next, (Function2<Object, Object, Object>) (acc, e) -> {
                CoroutineContextElement added = (CoroutineContextElement) e;
                next.removeIf(old -> old.getKey() == added.getKey());
                next.add(added);
                return acc;
            });
            return new Combined(next);
        }
    }
}
