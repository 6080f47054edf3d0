package common

/** Thrown by an exhaustive `when` that met a value none of its branches cover. */
class UnexpectedBranchException(val code: Int) : RuntimeException()
