/*
 * Wraps a Guava immutable set of custom commands in a read-only java.util.Set view, and EMPTY is a
 * shared instance holding none. Size, membership and iteration all forward to the Guava set.
 */
package session;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.UnmodifiableIterator;

import java.util.AbstractSet;
import java.util.Iterator;

/** media3's SessionCommands: the commands a controller may send; EMPTY has none. */
public final class EmptySessionCommands {
    public static final EmptySessionCommands EMPTY = new EmptySessionCommands(ImmutableSet.of());

    /** Guava's ImmutableSet as media3's compiled code iterates it (unmodifiableIterator is its iterator). */
    public static final class Commands extends AbstractSet<CustomCommand> {
        private final ImmutableSet<CustomCommand> set;

        Commands(ImmutableSet<CustomCommand> set) {
            this.set = set;
        }

        public UnmodifiableIterator<CustomCommand> unmodifiableIterator() {
            return set.iterator();
        }

        /**
         * Guava's unmodifiable iterator is returned here, so AbstractSet's removal methods, which
         * work through the iterator, throw instead of changing the set.
         */
        @Override
        public Iterator<CustomCommand> iterator() {
            return set.iterator();
        }

        @Override
        public int size() {
            return set.size();
        }

        @Override
        public boolean contains(Object o) {
            // Delegated so that membership uses the Guava set's hashed lookup rather than
            // AbstractSet's linear scan.
            return set.contains(o);
        }
    }

    public final Commands commands;

    public EmptySessionCommands(ImmutableSet<CustomCommand> commands) {
        this.commands = new Commands(commands);
    }
}
