/*
 * Implementation of qe.h_2 whose e casts every value it gets to RelayEvent and appends it to the
 * list it was built with, returning Unit.
 */
package app.feed;

import app.relay.RelayEvent;

import java.util.ArrayList;

public final class ItemCollector implements qe.h_2 {
    public final int kind;
    /**
     * This is the caller's own list, stored without a copy, so the caller sees every appended
     * event.
     */
    public final ArrayList collected;

    public ItemCollector(int kind, ArrayList collected) {
        this.kind = kind;
        this.collected = collected;
    }

    @Override
    public final Object e(Object value, kotlin.coroutines.Continuation continuation) {
        // All four kind branches do the same work; a value that is not a RelayEvent throws
        // ClassCastException, while null is appended.
        switch (this.kind) {
            case 0: {
                this.collected.add((RelayEvent) value);
                kotlin.Unit unit = md.z_2.a;
                return unit;
            }

            case 1: {
                this.collected.add((RelayEvent) value);
                kotlin.Unit unit = md.z_2.a;
                return unit;
            }

            case 2: {
                this.collected.add((RelayEvent) value);
                kotlin.Unit unit = md.z_2.a;
                return unit;
            }

            default: {
                this.collected.add((RelayEvent) value);
                kotlin.Unit unit = md.z_2.a;
                return unit;
            }
        }
    }
}
