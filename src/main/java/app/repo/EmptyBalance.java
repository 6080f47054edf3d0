/*
 * Stateless CommandResult for an empty balance, shared through one INSTANCE.
 */
package app.repo;

public final class EmptyBalance extends CommandResult {
    public static final EmptyBalance INSTANCE = new EmptyBalance();
}
