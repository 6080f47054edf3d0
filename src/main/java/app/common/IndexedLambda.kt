package app.common

/**
 * One of the compiled code's numbered lambda classes; KeyboardHelper keeps the instance with id 5
 * and no caller reads it, so it has no members but its id.
 */
class IndexedLambda(val id: Int)
