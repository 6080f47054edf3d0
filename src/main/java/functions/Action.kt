package functions

/**
 * A function of no argument that gives a value.
 */
interface Action : () -> Any?
