package tasks;

/**
 * The source of a pending task, passed to callbacks that may complete it. Callers so far only
 * pass it along.
 */
public interface TaskSource {
}
