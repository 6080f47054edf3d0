/*
 * Two shared StartPolicy instances: kind 0 for eager start and kind 1 for lazy start.
 */
package app.flow2;

public final class StartPolicies {
    public static final StartPolicy eagerly = new StartPolicy(0);
    public static final StartPolicy lazily = new StartPolicy(1);
}
