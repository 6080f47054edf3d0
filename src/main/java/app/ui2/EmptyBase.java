/*
 * Declares an abstract class with no members, so it can't be instantiated on its own.
 */
package app.ui2;

public abstract class EmptyBase {}
