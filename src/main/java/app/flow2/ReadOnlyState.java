package app.flow2;

/**
 * A shared flow that always holds a current value (the read side of a state flow).
 */
public interface ReadOnlyState extends SharedFlow {

    Object getValue();
}
