package app.flow3;

import kotlin.coroutines.Continuation;

/**
 * Slot operating on a SlotScope.
 */
public abstract class SlotPolicy {

    /**
     * Returns whether this slot is enabled for the given scope.
     */
    public abstract boolean isEnabled(SlotScope scope);

    /**
     * Returns the continuations held for the given scope.
     */
    public abstract Continuation[] childrenFor(SlotScope scope);
}
